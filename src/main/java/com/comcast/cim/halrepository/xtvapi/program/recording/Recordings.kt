/*
 * Holds a plain list of recordings, without groups or deletion details.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

interface Recordings {
    val recordings: List<Recording>
}
