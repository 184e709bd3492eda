/*
 * Linear-channel details for a browse entry: start and end times as Long, an optional callsign,
 * channel and playable program, and station image and listing templates.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel

interface LinearInfo {
    val callSignVoiceOverHint: String
    val linearCallsign: String?
    val linearChannel: LinearChannel?
    val linearEndTime: Long
    val linearStartTime: Long
    val livodProgram: PlayableProgram?
    val stationImageLink: UriTemplate
    val tvListingLink: UriTemplate
}
