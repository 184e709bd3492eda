/*
 * Adds a self link, playback URL and last resume position to a program.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface PlayableProgram : Program {
    val selfLink: String?
    val playbackUrl: String?
    val halLastUpdatedResumePosition: Long
}
