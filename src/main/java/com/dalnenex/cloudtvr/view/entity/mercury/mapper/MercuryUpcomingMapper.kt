/*
 * Maps each linear program to an UpcomingListingViewData row, keeping the input order and count;
 * an empty list gives an empty list.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.mapper

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager
import com.dalnenex.common.utils.DateTimeUtils
import java.util.Date

/**
 * Maps an entity's upcoming airings to list rows: the airtime and the channel, once as shown and
 * once as a screen reader speaks it.
 */
class MercuryUpcomingMapper(private val dateTimeUtils: DateTimeUtils,
                            private val resources: Resources,
                            private val userManager: XtvUserManager,
                            private val bestWatchOptionManager: BestWatchOptionManager) {

    fun map(listings: List<LinearProgram>): List<UpcomingListingViewData> = listings.map { listing ->
        val start = Date(listing.startTimeInMillis)
        // Milliseconds from start to end, so 20:00 to 21:30 gives 5,400,000; the formatter gets
        // the start plus this length.
        val duration = listing.endTimeInMillis - listing.startTimeInMillis
        val separator = resources.getString(R.string.entity_detail_separator)
        // Shown and spoken details differ only in the trailing true passed to the airtime
        // formatter; a null call sign drops that part, leaving no separator.
        UpcomingListingViewData(listing,
                listing.title,
                listOfNotNull(dateTimeUtils.getFormattedAirtimeRange(start, duration), listing.channel?.callSign)
                        .joinToString(separator),
                listOfNotNull(dateTimeUtils.getFormattedAirtimeRange(start, duration, true), listing.channel?.callSign)
                        .joinToString(separator))
    }
}
