/*
 * A device's id and name; its current, download and streaming flags; its checkout counts per
 * content kind; and its check-in-all form.
 */
package com.comcast.cim.halrepository.xtvapi.downloads

import com.comcast.cim.halrepository.HalForm

interface XtvDevice {
    val deviceId: String?
    val deviceName: String?
    val isCurrentDevice: Boolean
    val isDownloadAuthorized: Boolean
    val isStreaming: Boolean
    val recordingCheckoutCount: Int
    val tveCheckoutCount: Int
    val purchasedVodCheckoutCount: Int
    val checkInAllForm: HalForm?
    val deviceStreamingType: DeviceStreamingType?
}
