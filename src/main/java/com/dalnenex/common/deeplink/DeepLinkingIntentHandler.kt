/*
 * Contract for turning an incoming intent into a deep-linking intent and picking a channel by
 * company id and call sign.
 */
package com.dalnenex.common.deeplink

import android.content.Intent

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel

interface DeepLinkingIntentHandler {
    fun createDeepLinkingIntentIfApplicable(intent: Intent?): Intent?
    fun findBestChannel(channels: List<LinearChannel>, deepLinkCompanyId: String?, deepLinkCallSign: String?): LinearChannel?
}
