/*
 * Extends a playable program with download, checkout, provider, geofence and alternate-audio
 * details.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface DownloadableProgram : PlayableProgram {
    val mediaId: String?
    val checkoutLink: String?
    val assetProvider: String?
    val isDownloadable: Boolean
    val isGeofenced: Boolean
    val hasAlternateAudio: Boolean
}
