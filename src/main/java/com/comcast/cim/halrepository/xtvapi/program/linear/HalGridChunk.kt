/*
 * Holds one time slice of a guide: its bounds in milliseconds, program image templates, and each
 * channel's listings within the slice.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.UriTemplate

interface HalGridChunk {
    val selfLink: String?
    val partialChannels: List<PartialChannel>
    val startTimeInMillis: Long
    val endTimeInMillis: Long
    val programImageLink: UriTemplate?
    val programFallbackImageLink: UriTemplate?

    interface PartialChannel {
        val selfLink: String?
        val listings: List<LinearProgram>
    }
}
