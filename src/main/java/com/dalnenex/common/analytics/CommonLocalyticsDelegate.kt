/*
 * Forwards app analytics to the Localytics SDK by turning screen views, errors, crashes, data
 * issues and UI actions into named events with string attribute maps. autoIntegrate hooks the SDK
 * into the Application, seeds the two custom dimensions with "NA" and sets the push icon;
 * updateConnectivityDimension and updateSSID later overwrite those dimensions. Crashes have two
 * routes: sendCrashToService hands the throwable to an intent service, while tagCrash builds the
 * Crash event itself. The only mutable instance state is skipNextTag, which lets one watch-button
 * call suppress the next call's event. Missing values are reported as "NA" rather than being left
 * out.
 */
package com.dalnenex.common.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat

import ca.shaw.freerangetv.R

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.http.exceptions.HttpException
import com.localytics.android.Localytics
import com.localytics.android.MessagingListenerV2Adapter
import com.localytics.android.PushCampaign
import com.dalnenex.cloudtvr.error.AdobeDrmOperationException
import com.dalnenex.cloudtvr.error.PlaybackException
import com.dalnenex.common.http.XtvHttpException
import com.dalnenex.common.utils.InternetConnection
import com.dalnenex.common.view.FormattedError

/**
 * The context is used only to start the crash-reporting service.
 */
class CommonLocalyticsDelegate(private val context: Context) : LocalyticsDelegate {
    /**
     * BROWSE_SCREEN_PREFIX and ENTITY_SCREEN are declared var, so unlike the const names they can
     * be reassigned at runtime, and the change is seen through every reference to the companion.
     */
    companion object {
        const val RECORDINGS_SCREEN = "Recordings"
        const val SEARCH_SCREEN = "Search"
        const val SCHEDULED_SCREEN = "Scheduled"
        const val ALL_CHANNELS_SCREEN = "Live TV: All Channels"
        const val FAVORITE_CHANNELS_SCREEN = "Live TV: Favorite Channels"
        const val TVGO_CHANNELS_SCREEN = "Live TV: TV Go Channels"
        var BROWSE_SCREEN_PREFIX = "Browse: "
        var ENTITY_SCREEN = "Entity"
    }

    /**
     * Written at the end of each tagWatchButtonTapped call; while true, the next call sends no
     * event.
     */
    private var skipNextTag = false

    /**
     * Custom dimension indexes passed to Localytics.setCustomDimension: the connection type goes
     * in one slot and the Wi-Fi SSID in the other.
     */
    val LOCALYTICS_DIMENSION_CONNECTION_TYPE = 1
    val LOCALYTICS_DIMENSION_SSID = 12

    /**
     * Event names passed to Localytics.tagEvent.
     */
    private val SCREEN_VIEWED = "Screen Viewed"
    private val ENTITY_VIEWED = "Entity Viewed"
    private val SIGN_OUT = "Sign Out"
    private val CRASH = "Crash"
    private val ERROR = "Error"
    private val DATA_ISSUE = "Data Issue"
    private val WATCH_BUTTON_TAPPED = "Watch Button Tapped"
    private val SIDE_NAV_VIEWED = "Side Nav Viewed"
    private val IMAGE_LOAD_ERROR = "Image Load Error"
    private val ATTRIBUTE_SCREEN = "Screen"
    private val ATTRIBUTE_TAB_NAME = "Tab Name"
    private val ATTRIBUTE_STACKTRACE_LINE = "Trace Line"
    private val ATTRIBUTE_DALNENEX_STACKTRACE_LINE = "DALNENEX Trace Line"
    private val ATTRIBUTE_CAUSE = "Cause"
    private val ATTRIBUTE_MESSAGE = "Message"
    private val ATTRIBUTE_CODE = "Code"
    private val ATTRIBUTE_SUBCODE = "Subcode"
    private val ATTRIBUTE_SHOWN_TO_USER = "Shown to User"
    private val ATTRIBUTE_SELF_LINK = "Self Link"
    private val ATTRIBUTE_CLASS_NAME = "Class Name"
    private val ATTRIBUTE_WATCH_SOURCE = "Source"
    private val ATTRIBUTE_WATCH_RECENT = "Most Recent Fragment"
    private val ATTRIBUTE_ERROR_DOMAIN = "Error Domain"
    private val ATTRIBUTE_ERROR_TITLE_SHOWN = "Error Title Shown"
    private val ATTRIBUTE_ERROR_DESCRIPTION_SHOWN = "Error Description Shown"
    private val ATTRIBUTE_SIDE_NAV_VIEWED_METHOD = "Method"
    private val ATTRIBUTE_IMAGE_URL = "Image Url"
    /**
     * Values written to the connection-type dimension by updateConnectivityDimension.
     */
    private val ETHERNET = "Ethernet"
    private val MOBILE = "Mobile"
    private val WIFI = "WiFi"
    private val OFFLINE = "Offline"
    private val LOCALYTICS_OPTION_SESSION_TIMEOUT = "session_timeout"

    /**
     * Yes/No and the side-nav strings are attribute values; NA fills any missing attribute or
     * unknown dimension value.
     */
    private val YES = "Yes"
    private val NO = "No"
    private val SLIDE = "Slid to open side nav"
    private val TAPPED = "Tapped to open side nav"
    private val NA = "NA"

    /**
     * The dimension defaults are set only after the SDK is integrated, so both dimensions read NA
     * until a connectivity or SSID update supplies a real value.
     */
    fun autoIntegrate(application: Application) {
        Localytics.autoIntegrate(application)

        setDefaultDimensionValues()

        // The adapter lets only the push-notification hook be overridden; the builder keeps its
        // other settings and only its small icon is replaced.
        Localytics.setMessagingListener(object : MessagingListenerV2Adapter() {
            override fun localyticsWillShowPushNotification(builder: NotificationCompat.Builder, campaign: PushCampaign): NotificationCompat.Builder {
                return builder.setSmallIcon(R.drawable.ic_stat)
            }
        })
    }

    private fun setDefaultDimensionValues() {
        Localytics.setCustomDimension(LOCALYTICS_DIMENSION_CONNECTION_TYPE, NA)
        Localytics.setCustomDimension(LOCALYTICS_DIMENSION_SSID, NA)
    }

    override fun registerForPush() {
        Localytics.registerPush()
    }

    override fun onNewIntent(activity: Activity, intent: Intent) {
        Localytics.onNewIntent(activity, intent)
    }

    override fun updateConnectivityDimension(internetConnection: InternetConnection) {
        // The first matching branch wins, so the checks rank Ethernet over WiFi over Mobile; NA is
        // reported only when the device is connected but none of the three types matches.
        val connectionValue = when {
            internetConnection.isConnectedOnEthernet() -> ETHERNET
            internetConnection.isConnectedOnWiFi() -> WIFI
            internetConnection.isConnectedOnMobile() -> MOBILE
            !internetConnection.isConnected() -> OFFLINE
            else -> NA
        }
        Localytics.setCustomDimension(LOCALYTICS_DIMENSION_CONNECTION_TYPE, connectionValue)
    }

    override fun updateSSID(internetConnection: InternetConnection) {
        // An SSID is reported only on Wi-Fi, so moving to mobile or going offline replaces any
        // earlier SSID with NA.
        val wifiSsid = when {
            internetConnection.isConnectedOnWiFi() -> internetConnection.getWifiSSID()
            else -> NA
        }
        Localytics.setCustomDimension(LOCALYTICS_DIMENSION_SSID, wifiSsid)
    }

    override fun setCustomerId(customerId: String?) {
        Localytics.setCustomerId(customerId)
    }

    override fun tagSignOut() {
        Localytics.tagEvent(SIGN_OUT)
    }

    /**
     * Records the name through the SDK's screen flow; tagScreenViewEvent instead sends a separate
     * Screen Viewed event with the name as an attribute.
     */
    override fun tagScreen(screenName: String) {
        Localytics.tagScreen(screenName)
    }

    override fun tagScreenViewEvent(screenTag: String) {
        val attributes: MutableMap<String, String> = HashMap()
        attributes.put(ATTRIBUTE_SCREEN, screenTag)
        Localytics.tagEvent(SCREEN_VIEWED, attributes)
    }

    /**
     * Throwable is Serializable, so it travels as a serializable extra under "THROWABLE_EXTRA"; a
     * null throwable still starts the service.
     */
    override fun sendCrashToService(throwable: Throwable?) {
        val intent = Intent(context, LocalyticsCrashReportingIntentService::class.java);
        intent.putExtra("THROWABLE_EXTRA", throwable)
        context.startService(intent)
    }

    /**
     * A null link or cause becomes NA; the class name must be non-null.
     */
    override fun tagDataIssue(selfLink: String?, dataClassName: String, cause: String?) {
        val attributes = mapOf(Pair(ATTRIBUTE_SELF_LINK, selfLink ?: NA),
                Pair(ATTRIBUTE_CLASS_NAME, dataClassName),
                Pair(ATTRIBUTE_CAUSE, cause ?: NA))

        Localytics.tagEvent(DATA_ISSUE, attributes)
    }

    /**
     * With a null throwable the Crash event is still sent, with an empty attribute map.
     */
    override fun tagCrash(throwable: Throwable?) {
        val attributes: MutableMap<String, String> = HashMap()

        if(throwable != null) {
            // Takes the first three raw frames, each cut to 254 characters, under indexes 0 to 2;
            // a shorter trace yields fewer keys.
            throwable.stackTrace.take(3).forEachIndexed { i, stackTraceElement ->
                attributes.put("$ATTRIBUTE_STACKTRACE_LINE $i", stackTraceElement.toString().take(254))
            }

            val stackTraceCutoff = 2
            val comCastMatcher = "com.dalnenex"

            val detectedStackElements: MutableList<StackTraceElement?> = ArrayList()

            // Keeps every frame whose text contains "com.dalnenex", in trace order. Only the first
            // two are reported.
            throwable.stackTrace.forEach({ stackTraceElement ->
                if (stackTraceElement.toString().contains(comCastMatcher)) {
                    detectedStackElements.add(stackTraceElement)
                }
            })

            // Padding with nulls keeps get(i) in range for i = 0 and 1 even when no frame matches.
            while(detectedStackElements.size < stackTraceCutoff) {
                detectedStackElements.add(null)
            }

            for(i in 0..stackTraceCutoff-1) {
                attributes.put("$ATTRIBUTE_DALNENEX_STACKTRACE_LINE $i", detectedStackElements.get(i)?.toString()?.take(254) ?: NA)
            }

            // The cause's toString and the message are each cut to 254 characters, with NA when
            // absent.
            attributes.put(ATTRIBUTE_CAUSE, throwable.cause?.toString()?.take(254) ?: NA)
            attributes.put(ATTRIBUTE_MESSAGE, throwable.message?.take(254) ?: NA)
        }

        Localytics.tagEvent(CRASH, attributes)
    }

    override fun tagEntityView(tabId: String) {
        Localytics.tagEvent(ENTITY_VIEWED, mapOf(ATTRIBUTE_TAB_NAME to tabId))
    }

    /**
     * Every Error event carries the same keys, because Code and Subcode are always set, using NA
     * when the exception type gives no codes.
     */
    override fun tagError(className: String?, exception: Throwable?, shownToUser: Boolean, formattedError: FormattedError?) {
        val attributes = HashMap<String, String>()
        attributes.put(ATTRIBUTE_CLASS_NAME, className ?: NA)
        attributes.put(ATTRIBUTE_ERROR_DOMAIN, exception?.javaClass?.name ?: NA)
        attributes.put(ATTRIBUTE_ERROR_TITLE_SHOWN, formattedError?.title ?: NA)
        attributes.put(ATTRIBUTE_ERROR_DESCRIPTION_SHOWN, formattedError?.description ?: NA)

        // XtvHttpException is tested before HttpException, so its subcode is kept; any other
        // HttpException gets its status code with an NA subcode.
        when (exception) {
            is XtvHttpException -> {
                attributes.put(ATTRIBUTE_CODE, exception.statusCode.toString())
                attributes.put(ATTRIBUTE_SUBCODE, exception.subCode)
            }
            is HttpException -> {
                attributes.put(ATTRIBUTE_CODE, exception.statusCode.toString())
                attributes.put(ATTRIBUTE_SUBCODE, NA)
            }
            else -> {
                attributes.put(ATTRIBUTE_CODE, NA)
                attributes.put(ATTRIBUTE_SUBCODE, NA)
            }
        }

        attributes.put(ATTRIBUTE_SHOWN_TO_USER, shownToUser.toYesNoString())

        Localytics.tagEvent(ERROR, attributes)
    }

    /**
     * Same event as the FormattedError overload, but the title and description come in as strings,
     * and DRM and playback exceptions also report their major and minor codes.
     */
    override fun tagError(titleShown: String?, descriptionShown: String?, className: String?, exception: Throwable?, shownToUser: Boolean) {
        val attributes = HashMap<String, String>()
        attributes.put(ATTRIBUTE_CLASS_NAME, className ?: NA)
        attributes.put(ATTRIBUTE_ERROR_DOMAIN, exception?.javaClass?.name ?: NA)
        attributes.put(ATTRIBUTE_ERROR_TITLE_SHOWN, titleShown ?: NA)
        attributes.put(ATTRIBUTE_ERROR_DESCRIPTION_SHOWN, descriptionShown ?: NA)

        when (exception) {
            is XtvHttpException -> {
                attributes.put(ATTRIBUTE_CODE, exception.statusCode.toString())
                attributes.put(ATTRIBUTE_SUBCODE, exception.subCode)
            }
            is HttpException -> {
                attributes.put(ATTRIBUTE_CODE, exception.statusCode.toString())
                attributes.put(ATTRIBUTE_SUBCODE, NA)
            }
            is AdobeDrmOperationException -> {
                attributes.put(ATTRIBUTE_CODE, exception.majorCode.toString())
                attributes.put(ATTRIBUTE_SUBCODE, exception.minorCode.toString())
            }
            is PlaybackException -> {
                attributes.put(ATTRIBUTE_CODE, exception.majorCode.toString())
                attributes.put(ATTRIBUTE_SUBCODE, exception.minorCode.toString())
            }
            else -> {
                attributes.put(ATTRIBUTE_CODE, NA)
                attributes.put(ATTRIBUTE_SUBCODE, NA)
            }
        }

        attributes.put(ATTRIBUTE_SHOWN_TO_USER, shownToUser.toYesNoString())

        Localytics.tagEvent(ERROR, attributes)
    }

    /**
     * The parameter shadows the field, so this.skipNextTag is the flag left by the previous call.
     * Example: a call passing true sends its event if the flag was false and then sets the flag;
     * the next call sends nothing, and its own argument decides the flag for the call after it.
     */
    override fun tagWatchButtonTapped(topFragTag: String?, sourceFragTag: String?, skipNextTag: Boolean) {
        if (!this.skipNextTag) {
            val attributes = HashMap<String, String>()
            attributes.put(ATTRIBUTE_WATCH_SOURCE, sourceFragTag ?: NA)
            attributes.put(ATTRIBUTE_WATCH_RECENT, topFragTag ?: NA)

            Localytics.tagEvent(WATCH_BUTTON_TAPPED, attributes)
        }

        this.skipNextTag = skipNextTag
    }

    override fun tagFavoriteChannelToggle(linearChannel: LinearChannel, toAdd: Boolean) {
        // Favorite channel toggles are not tagged
    }

    override fun tagSideNavViewed(slideOpenFlyin: Boolean) {
        // true reports "Slid to open side nav", false reports "Tapped to open side nav".
        Localytics.tagEvent(SIDE_NAV_VIEWED, mapOf(ATTRIBUTE_SIDE_NAV_VIEWED_METHOD to slideOpenFlyin.toSlideTapString()))
    }

    override fun tagImageLoaderError(imageUrl: String?) {
        // A null URL is reported as NA.
        Localytics.tagEvent(IMAGE_LOAD_ERROR, mapOf(ATTRIBUTE_IMAGE_URL to (imageUrl ?: NA)))
    }

    /**
     * Maps true to "Yes" and false to "No" for the Shown to User attribute.
     */
    private fun Boolean.toYesNoString(): String {
        if (this) {
            return YES
        } else {
            return NO
        }
    }

    private fun Boolean.toSlideTapString(): String {
        if(this) {
            return SLIDE
        } else {
            return TAPPED
        }
    }
}
