/*
 * Fills a sports-entity detail view from a CreativeWork and then hands off to a shared metadata
 * presenter. When the work is a sports team, present() sets each of league, coach, venue, location
 * and conference, and shows it or hides it depending on whether the value exists. The location
 * text is built by getLocationText from locality, region and country. Poster art loading and the
 * delegate's present() run after the team fields, and they run for every kind of work.
 */
package com.dalnenex.common.view.metadata

import android.content.res.Resources
import android.os.Handler
import android.view.View

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType
import com.dalnenex.common.image.ArtImageLoader

class SportsEntityPresenter(val sportsEntityView: SportsEntityView,
                            val creativeWork: CreativeWork,
                            val resources: Resources,
                            val handler: Handler,
                            val imageLoader: ArtImageLoader,
                            val presenterDelegate: MetadataPresenter) {
    /**
     * For works that are not sports teams, none of the field visibilities are touched, so they
     * keep whatever state the layout or an earlier bind left them in.
     */
    fun present() {
        if (creativeWork.creativeWorkType == CreativeWorkType.SPORTS_TEAM) {
            creativeWork.let {
                if (it.league != null) {
                    sportsEntityView.setLeague(it.league ?: "")
                    sportsEntityView.setLeagueVisibility(View.VISIBLE)
                } else {
                    sportsEntityView.setLeagueVisibility(View.GONE)
                }

                if (it.coach != null) {
                    sportsEntityView.setCoach(it.coach ?: "")
                    sportsEntityView.setCoachVisibility(View.VISIBLE)
                } else {
                    sportsEntityView.setCoachVisibility(View.GONE)
                }

                if (it.venue != null) {
                    sportsEntityView.setVenue(it.venue ?: "")
                    sportsEntityView.setVenueVisibility(View.VISIBLE)
                } else {
                    sportsEntityView.setVenueVisibility(View.GONE)
                }

                // The location is hidden both when it is null and when it is present but all three
                // of its parts are null, because the joined text is then empty.
                if (it.location != null) {
                    val locationString = getLocationText(creativeWork)
                    sportsEntityView.setLocation(locationString)
                    when(locationString.length) {
                        0 -> sportsEntityView.setLocationVisibility(View.GONE)
                        else -> sportsEntityView.setLocationVisibility(View.VISIBLE)
                    }
                } else {
                    sportsEntityView.setLocationVisibility(View.GONE)
                }

                if (it.conference != null) {
                    sportsEntityView.setConference(it.conference ?: "")
                    sportsEntityView.setConferenceVisibility(View.VISIBLE)
                } else {
                    sportsEntityView.setConferenceVisibility(View.GONE)
                }
            }
        }
        // The poster and the delegate run last and without conditions, so shared metadata is
        // presented even for non-team works.
        sportsEntityView.setupPosterArt(creativeWork, resources, imageLoader)
        presenterDelegate.present()
    }

    /**
     * Joins locality, region and country with ", ", adding a separator only when text already
     * precedes the part. For example, locality "Toronto", null region and country "Canada" give
     * "Toronto, Canada". The result is empty unless the presenter's own creativeWork is a sports
     * team.
     */
    fun getLocationText(sportsTeam: CreativeWork): String {
        if (creativeWork.creativeWorkType != CreativeWorkType.SPORTS_TEAM) {
            return ""
        }

        var locationString = ""

        // A null location leaves all three checks false, so the empty string is returned.
        sportsTeam.location.let { location ->

            if (location?.locality != null) {
                locationString = location.locality ?: ""
            }

            if (location?.region != null) {
                if (locationString.length > 0) {
                    locationString += ", "
                }
                locationString += location.region
            }

            if (location?.country != null) {
                if (locationString.length > 0) {
                    locationString += ", "
                }
                locationString += location.country
            }
        }

        return locationString
    }
}
