/*
 * Describes one stream: its type, format, URL, ids, restart and geofence flags and ad info, with
 * stream type and support checks from StreamType.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface MediaObject : StreamType {
    val type: String?
    val encodingFormat: String?
    val contentUrl: String?
    val streamId: String?
    val streamMediaId: String?
    val auditudeId: String?
    val serviceZoneType: String?
    val isRestartable: Boolean
    val isGeofenced: Boolean
    val mediaId: String?
    val mediaObjectAdInfo: MediaObjectAdInfo?
}
