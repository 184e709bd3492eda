/*
 * Playback resume position recorded by one device, with its update time.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

import java.util.Date

interface HalResumePoint {
    val dateUpdated: Date
    val deviceId: String
    val deviceName: String
    val positionInMillis: Long
}
