/*
 * Describes a program: ids and titles, start and end times, duration, channel, creative work,
 * rating, air date, airing type, language, audio type and audio, video and caption flags.
 */
package com.comcast.cim.halrepository.xtvapi.program

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import java.util.Date

interface Program : Restrictable {
    val id: String?
    val title: String?
    val sortTitle: String?
    val type: String?
    val startTime: Date?
    val endTime: Date?
    val duration: Int
    val channel: LinearChannel?
    val creativeWork: CreativeWork?
    val detailedContentRating: DetailedContentRating?
    val airDate: String?
    val airingType: String?
    val inLanguage: String?
    val audioType: String?
    val isHD: Boolean
    val is3D: Boolean
    val isSap: Boolean
    val isDvs: Boolean
    val isCloseCaption: Boolean
    val audioTrackDetailsList: List<AudioTrackDetails>
}
