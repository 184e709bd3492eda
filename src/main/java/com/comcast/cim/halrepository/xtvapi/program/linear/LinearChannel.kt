/*
 * Describes a live channel: ids, number and call signs with their accessibility and voice-over
 * variants, the streams it offers (a list plus HLS, virtual and external ones), logo art and
 * network provider, HD, TVE, beta and entitlement flags, a rating and whether parental controls
 * apply, and links to offers, its variant and an associated channel. Streaming restrictions come
 * from Restrictable and the display name from NetworkChannel.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating
import com.comcast.cim.halrepository.xtvapi.program.MediaObject
import com.comcast.cim.halrepository.xtvapi.program.MediaObjectAdInfo
import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider
import com.comcast.cim.halrepository.xtvapi.program.Restrictable

interface LinearChannel : Restrictable, NetworkChannel {
    val id: String?
    val selfLink: String
    val streams: List<MediaObject>
    val number: String?
    val callSign: String?
    val callSignForAccessibility: String?
    val callSignVoiceOverHint: String?
    val streamId: String?
    val stationId: String?
    val isHd: Boolean
    val hlsStreamUrl: String?
    val adInfo: MediaObjectAdInfo?
    val hlsStream: MediaObject?
    val virtualStream: MediaObject?
    val externalStream: ExternalStream?
    val logoArtUrlTemplate: UriTemplate?
    val networkProvider: NetworkProvider?
    val isTve: Boolean
    val isBeta: Boolean
    val isEntitled: Boolean
    val offerLink: String?
    val detailedContentRating: DetailedContentRating?
    val tveVariantLink: String?
    val branchOfCompany: String?
    val enforceParentalControlsOnChannel: Boolean
    val network: String?
    val associatedChannelLink: String?
    val companyId: String?
    val halType: String?
    val streamType: String?
    val isLocationRequired: Boolean
    fun isStreamTypeSupported(includeVirtual: Boolean): Boolean
}
