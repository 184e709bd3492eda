/*
 * Describes a TVE program that can be downloaded and resumed: its creative work link, streams and
 * ids, provider details, availability and expiration times, C3 ad breaks, ad brand and fallback
 * id, and adult, FF, RW and pause restriction, OTT, linear and restart flags.
 */
package com.comcast.cim.halrepository.xtvapi.tve

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdBreak
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.MediaObject
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram

interface TveProgram : DownloadableProgram, ResumableProgram {
    val creativeWorkLink: String?
    val streams: List<MediaObject>
    /**
     * These three names match fields each MediaObject carries per stream, here held once for the
     * program.
     */
    val streamId: String?
    val streamMediaId: String?
    val auditudeId: String?
    val mediaGuid: String?
    val providerName: String?
    val providerId: String?
    val contentProvider: DefaultContentProvider?
    val expirationTime: Long
    val availableTime: Long
    val c3AdBreaks: List<XtvAdBreak>
    val adBrand: String?
    val freeWheelAssetFallbackId: String?
    val isAdult: Boolean
    val isFFRestricted: Boolean
    val isRWRestricted: Boolean
    val isPauseRestricted: Boolean
    val isOtt: Boolean
    val isCurrentlyLinear: Boolean
    val isRestartable: Boolean
    fun hasC3Ads(): Boolean
}
