/*
 * Declares the analytics calls the app makes: push registration and new-intent handling, tagging
 * of screens and user actions, error, data-issue and image-load reports, crash reporting, and
 * setting customer and network dimensions. Only signatures are given here, so any behaviour comes
 * from the implementing class.
 */
package com.dalnenex.common.analytics

import android.app.Activity
import android.content.Intent
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.dalnenex.common.utils.InternetConnection
import com.dalnenex.common.view.FormattedError

interface LocalyticsDelegate {

    fun registerForPush()
    fun onNewIntent(activity: Activity, intent: Intent)

    fun tagScreen(screenName: String)
    fun tagScreenViewEvent(screenTag: String)
    fun tagSideNavViewed(slideOpenFlyin: Boolean)
    fun tagWatchButtonTapped(topFragTag: String?, sourceFragTag: String?, skipNextTag: Boolean)
    fun tagEntityView(tabId: String)
    fun tagFavoriteChannelToggle(linearChannel: LinearChannel, toAdd: Boolean)

    /**
     * The two tagError overloads differ in input: this one takes a FormattedError, and the next
     * takes the shown title and description as plain strings.
     */
    fun tagError(className: String?, exception: Throwable?, shownToUser: Boolean, formattedError: FormattedError?)
    fun tagError(titleShown: String?, descriptionShown: String?, className: String?, exception: Throwable?, shownToUser: Boolean)
    fun tagDataIssue(selfLink: String?, dataClassName: String, cause: String?)
    fun tagImageLoaderError(imageUrl: String?)

    fun tagSignOut()

    fun sendCrashToService(throwable: Throwable?)
    fun tagCrash(throwable: Throwable?)

    fun setCustomerId(customerId: String?)
    /**
     * Both network methods read from the same InternetConnection value.
     */
    fun updateConnectivityDimension(internetConnection: InternetConnection)
    fun updateSSID(internetConnection: InternetConnection)
}
