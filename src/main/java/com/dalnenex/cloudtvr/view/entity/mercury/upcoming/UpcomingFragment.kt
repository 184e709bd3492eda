/*
 * Shows a vertical list of the LinearProgram listings given to newInstance, and separately watches
 * the parent fragment's MercuryMovieViewModel for a load error only. The listings are fixed when
 * the fragment is created. The state stream never changes the list; it can only replace the empty
 * text with an error message. The subscription opened in onViewCreated is disposed in
 * onDestroyView.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.upcoming

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieViewModel
import com.dalnenex.common.utils.DateTimeUtils
import com.dalnenex.common.view.ErrorFormatter
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The movie's upcoming airings: title and airtime of each, spoken in full to a screen reader.
 * When the movie screen holding it failed to load, its error shows instead.
 */
class UpcomingFragment : Fragment() {

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils
    @Inject
    lateinit var entityViewModelFactory: MercuryEntityViewModelFactory
    @Inject
    lateinit var errorFormatter: ErrorFormatter
    @Inject
    lateinit var entityDetailFormatterHelper: EntityDetailFormatterHelper
    @Inject
    lateinit var detailBadgeProvider: DetailBadgeProvider

    /**
     * Set only by newInstance. A fragment built any other way keeps this empty list and shows just
     * the empty text.
     */
    private var listings: List<LinearProgram> = emptyList()
    private var states: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.mercury_upcoming, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.mercury_upcoming_list)
        val empty = view.findViewById<TextView>(R.id.mercury_upcoming_empty)
        list.layoutManager = LinearLayoutManager(context)
        // The adapter is given the list once, so it renders exactly the listings present when the
        // view is created.
        list.adapter = Adapter(listings)
        // The empty text is visible exactly when there are no listings, before any state arrives.
        empty.visibility = if (listings.isEmpty()) View.VISIBLE else View.GONE
        // Without a parent fragment the list still shows, but no state subscription is made and no
        // error can appear.
        val parent = parentFragment ?: return
        val viewModel = ViewModelProviders.of(parent, entityViewModelFactory).get(MercuryMovieViewModel::class.java)
        states = viewModel.states.subscribe { state ->
            state.error?.takeIf { state.entityBundle == null }?.let {
                empty.text = errorFormatter.formatError(it).description
                empty.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        states?.dispose()
    }

    /**
     * An inner class so that binding can reach the fragment's formatter helper. It holds the list
     * reference it was given.
     */
    private inner class Adapter(private val listings: List<LinearProgram>) : RecyclerView.Adapter<Adapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The platform's two-line list item exposes its text views as text1 and text2.
             */
            val title: TextView = view.findViewById(android.R.id.text1)
            val airtime: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val listing = listings[position]
            holder.title.text = listing.title
            holder.airtime.text = entityDetailFormatterHelper.getAirtime(listing, false)
            // The spoken text uses the airtime call with true, unlike the visible one. A null
            // title or airtime is dropped: title "X" with airtime "Y" reads "X, Y", and a missing
            // title reads just "Y".
            holder.itemView.contentDescription =
                    listOfNotNull(listing.title, entityDetailFormatterHelper.getAirtime(listing, true)).joinToString(", ")
        }

        override fun getItemCount() = listings.size
    }

    companion object {
        @JvmStatic
        fun newInstance(listings: List<LinearProgram>) = UpcomingFragment().apply { this.listings = listings }
    }
}
