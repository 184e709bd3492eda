/*
 * Reads the parent fragment's MercuryMovieViewModel states and renders them in two views: a
 * horizontal RecyclerView of the bundle's people-also-watched results, and a TextView for the
 * empty or error message. Injection and the art loader are set up in onAttach. The state
 * subscription is opened in onViewCreated and disposed in onDestroyView, which ties it to the view
 * it writes to.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.related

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
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedAdapter
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieViewModel
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.ErrorFormatter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The movie's related entities, what people who watched it also watched, as a row of posters
 * under the movie screen that holds it. The movie comes from that screen's view model; a failed
 * load shows its error in place of the row. Tapping a poster opens that entity.
 */
class RelatedEntitiesFragment : Fragment() {

    @Inject
    lateinit var entityViewModelFactory: MercuryEntityViewModelFactory
    @Inject
    lateinit var errorFormatter: ErrorFormatter
    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory

    /**
     * Created in onAttach from the hosting activity, and shared by every adapter this fragment
     * builds.
     */
    private lateinit var artImageLoader: ArtImageLoader
    /**
     * Subscription to the view model's states; it stays null until onViewCreated.
     */
    private var states: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
        artImageLoader = artImageLoaderFactory.create(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.entity_related, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.people_also_watched_scrollview)
        val empty = view.findViewById<TextView>(R.id.entity_related_empty)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Scoping to the parent fragment returns the movie screen's view model instead of creating
        // one for this fragment. parentFragment!! throws if this fragment is not nested in another
        // one.
        val viewModel = ViewModelProviders.of(parentFragment!!, entityViewModelFactory).get(MercuryMovieViewModel::class.java)
        states = viewModel.states.subscribe { state ->
            val error = state.error
            val bundle = state.entityBundle
            // An error counts only while no bundle has loaded; once a bundle is present it wins
            // and the error is ignored. With neither, as while loading, the views are left
            // unchanged.
            if (bundle == null && error != null) {
                empty.text = errorFormatter.formatError(error).description
                empty.visibility = View.VISIBLE
            } else if (bundle != null) {
                val results = bundle.entityResource.peopleAlsoWatched?.results.orEmpty()
                list.adapter = PeopleAlsoWatchedAdapter(this, artImageLoader, results)
                // Resets the text, which may still hold an earlier error message. The text then
                // shows only when the results are empty, including when peopleAlsoWatched is null.
                empty.setText(R.string.entity_no_related)
                empty.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops the subscriber from writing to the list and text of a destroyed
        // view.
        states?.dispose()
    }
}
