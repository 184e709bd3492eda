/*
 * Outlines a guide without listings: its channels, its chunks with millisecond bounds, and lookups
 * by time or channel id.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

interface HalGridShape {
    val partialChannels: List<PartialChannel>
    val partialChunks: List<PartialHalGridChunk>
    val startTimeInMillis: Long
    val endTimeInMillis: Long

    /**
     * The result is nullable, so a time may map to no chunk.
     */
    fun chunkForTime(timeInMillis: Long): PartialHalGridChunk?

    fun findChannelById(id: String): PartialChannel?

    interface PartialChannel {
        val selfLink: String?
        val listingStartTimeOffsetsSecs: IntArray?
    }

    interface PartialHalGridChunk {
        val selfLink: String?
        val startTimeInMillis: Long
        val endTimeInMillis: Long
    }
}
