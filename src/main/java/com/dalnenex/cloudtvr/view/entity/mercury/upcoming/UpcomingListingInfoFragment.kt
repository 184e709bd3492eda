/*
 * Renders one LinearProgram into a fixed layout when its view is created: the formatted airtime
 * range, the channel call sign, the description and the poster art. The listing comes only from
 * its field, which newInstance sets; if it is null, the inflated layout is left unfilled.
 * Dependencies are injected in onAttach, before onViewCreated reads them.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.upcoming

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.comcast.cim.android.util.system.AndroidDevice
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.ArtView
import javax.inject.Inject

/**
 * One upcoming airing of the entity: its poster, title, when and on which channel it airs, and
 * its description. The poster takes a third of the screen's longest side on tablets, half on
 * phones.
 */
class UpcomingListingInfoFragment : Fragment() {

    @Inject
    lateinit var androidDevice: AndroidDevice
    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory

    /**
     * Must be set before the view is created, because it is read only in onViewCreated.
     */
    var listing: LinearProgram? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.mercury_upcoming_listing_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listing = listing ?: return
        // Formats the range from start to end, with the date, weekday and time flags combined by
        // or.
        val airtime = DateUtils.formatDateRange(requireContext(), listing.startTimeInMillis, listing.endTimeInMillis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME)
        view.findViewById<TextView>(R.id.entity_title).text = listing.title
        view.findViewById<TextView>(R.id.entity_subtitle).text =
                listOfNotNull(airtime, listing.channel?.callSign).joinToString(getString(R.string.entity_detail_separator))
        view.findViewById<TextView>(R.id.entity_body_details).text = listing.creativeWork?.description
        // Uses integer division: a largest dimension of 2000 gives a width of 666 on a tablet and
        // 1000 on a phone. The height is then width * 3 / 2, which is 999 and 1500.
        val width = androidDevice.largestScreenDimension / if (androidDevice.isTabletDevice) 3 else 2
        artImageLoaderFactory.create(requireActivity())
                .loadArtFromCreativeWork(listing.creativeWork, width, width * 3 / 2, view.findViewById<ArtView>(R.id.entity_poster_art))
    }

    companion object {
        @JvmStatic
        fun newInstance(listing: LinearProgram) = UpcomingListingInfoFragment().apply { this.listing = listing }
    }
}
