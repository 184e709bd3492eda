/*
 * Recorder storage use as percentages and sizes, with recorded and scheduled counts.
 */
package com.comcast.cim.halrepository.xtvapi

interface RecorderSummary {
    val percentUsed: Int
    val percentFree: Int
    val spacedUsed: Long
    val spaceFree: Long
    val spaceTotal: Long
    val totalRecorded: Int
    val totalScheduled: Int
    val hasLocalDvr: Boolean
}
