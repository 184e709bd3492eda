/*
 * Describes a VOD program that can be downloaded and resumed: ids and asset type, provider
 * details, streams, rental date and period, paid value and transaction detail, year and derived
 * air date, window and availability times, ad brand and fallback id, and adult, rental, purchase,
 * FF, RW and pause restriction, OTT, linear and restart flags.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.est.TransactionDetail
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.MediaObject
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram
import java.util.Date

interface VodProgram : DownloadableProgram, ResumableProgram {
    val creativeWorkLink: String?
    val programId: String?
    val assetId: String?
    val assetType: String?
    val mediaGuid: String?
    val providerName: String?
    val providerId: String?
    val contentProvider: DefaultContentProvider?
    val streams: List<MediaObject>
    val rentalDate: Date?
    val rentalPeriod: Int
    val paid: String?
    val year: Int
    val derivedAirDate: String?
    val vodWindowExpireTime: Long?
    val availableTime: Long
    val liveWindowEndTime: Long
    val transactionDetail: TransactionDetail?
    val adBrand: String?
    val freeWheelAssetFallbackId: String?
    val isAdult: Boolean
    val isRental: Boolean
    val isPurchased: Boolean
    val isFFRestricted: Boolean
    val isRWRestricted: Boolean
    val isPauseRestricted: Boolean
    val isOtt: Boolean
    val isCurrentlyLinear: Boolean
    val isRestartable: Boolean
}
