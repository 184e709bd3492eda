/*
 * Treats accessibility as on only when the manager is enabled and an enabled service's id contains
 * "TalkBackService". Any other service alone gives false.
 */
package com.dalnenex.common.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

class AccessibilityHelper(
        val accessibilityManager: AccessibilityManager) {

    fun isAccessibilityEnabled(): Boolean {
        // The && skips the service query when the manager is disabled, and any returns false for
        // an empty service list.
        val talkbackServiceAvailable = accessibilityManager.isEnabled &&
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                        .any { accessibilityServiceInfo: AccessibilityServiceInfo ->
                            accessibilityServiceInfo.id.contains("TalkBackService")
                        }
        return talkbackServiceAvailable
    }
}
