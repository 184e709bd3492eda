/*
 * Wraps an inflated sports-entity layout and resolves its poster, value text views and label text
 * views once, at construction. The presenter then pushes text and visibility into it through small
 * setters. Each visibility setter keeps a field and its label in step, so a hidden value never
 * leaves an orphaned caption. Poster art is delegated to the image loader at sizes read from
 * resources.
 */
package com.dalnenex.common.view.metadata

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import ca.shaw.freerangetv.R

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.view.ArtView

/**
 * Every lookup uses an unsafe cast, so a layout missing any of these ids makes construction throw
 * instead of yielding null fields.
 */
class SportsEntityView(val view: View) {
    val posterArt: ArtView = this.view.findViewById(R.id.entity_poster_art) as ArtView
    val leagueTextView: TextView = this.view.findViewById(R.id.entity_league) as TextView
    val coachTextView: TextView = this.view.findViewById(R.id.entity_team_coach) as TextView
    val venueTextView: TextView = this.view.findViewById(R.id.entity_team_venue) as TextView
    val locationTextView: TextView = this.view.findViewById(R.id.entity_team_location) as TextView
    val conferenceTextView: TextView = this.view.findViewById(R.id.entity_team_conference) as TextView
    val coachTextViewLabel: TextView = this.view.findViewById(R.id.entity_team_coach_label) as TextView
    val venueTextViewLabel: TextView = this.view.findViewById(R.id.entity_team_venue_label) as TextView
    val locationTextViewLabel: TextView = this.view.findViewById(R.id.entity_team_location_label) as TextView
    val conferenceTextViewLabel: TextView = this.view.findViewById(R.id.entity_team_conference_label) as TextView

    fun setConference(conference: String) {
        conferenceTextView.text = conference
    }

    fun setLeague(league: String) {
        leagueTextView.text = league
    }

    fun setCoach(coach: String) {
        coachTextView.text = coach
    }

    fun setVenue(venue: String) {
        venueTextView.text = venue
    }

    fun setLocation(location: String) {
        locationTextView.text = location
    }

    /**
     * The value and its label always share one visibility. Pass View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    fun setConferenceVisibility(visibility: Int) {
        conferenceTextView.visibility = visibility
        conferenceTextViewLabel.visibility = visibility
    }

    /**
     * League has no label view, so only the text itself is toggled.
     */
    fun setLeagueVisibility(visibility: Int) {
        leagueTextView.visibility = visibility
    }

    fun setCoachVisibility(visibility: Int) {
        coachTextView.visibility = visibility
        coachTextViewLabel.visibility = visibility
    }

    fun setVenueVisibility(visibility: Int) {
        venueTextView.visibility = visibility
        venueTextViewLabel.visibility = visibility
    }

    fun setLocationVisibility(visibility: Int) {
        locationTextView.visibility = visibility
        locationTextViewLabel.visibility = visibility
    }

    /**
     * Width and height come from integer resources, so the requested image size can vary by device
     * configuration without code changes.
     */
    fun setupPosterArt(creativeWork: CreativeWork, resources: Resources, artImageLoader: ArtImageLoader) {
        artImageLoader.loadArtFromCreativeWork(creativeWork,
                resources.getInteger(R.integer.metadata_image_src_width),
                resources.getInteger(R.integer.metadata_image_src_height),
                posterArt)
    }
}
