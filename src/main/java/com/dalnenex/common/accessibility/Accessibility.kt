/*
 * View extensions for screen reader announcements: spoken now, posted to the view's queue, posted
 * after interrupting current speech, or read from a string resource. The JvmName lets Java call
 * them as static methods on Accessibility.
 */
@file:JvmName("Accessibility")

package com.dalnenex.common.accessibility

import android.content.Context
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager

fun View.announce(announcement:String) {
    this.announceForAccessibility(announcement)
}

fun View.postAnnouncement(announcement:String) {
    // post defers the announcement to the view's UI thread queue, so it runs after the work
    // already queued there.
    this.post { this.announceForAccessibility(announcement) }
}

fun View.postAnnouncementWithInterrupt(announcement:String) {
    this.post {
        val accMgr = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if(accMgr.isEnabled) {
            // A NullPointerException from interrupt is logged and swallowed, so the announcement
            // on the next step is still made.
            try {
                accMgr.interrupt()
            } catch (e:NullPointerException) {
                Log.w("Accessibility.kt", "AccessibilityManager.interrupt() failed")
            }
        }
        this.announceForAccessibility(announcement)
    }
}

fun View.announceWithResourceId(resourceId:Int) {
    val announcementText = this.resources.getString(resourceId)
    this.announce(announcementText)
}
