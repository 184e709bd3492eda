/*
 * Collects the app's analytics reports and fans them out to three delegates: Localytics tagging,
 * Splunk error lines and telemetry metric events. The constructor only stores the delegates and
 * the Otto bus. initialize must then run once to set the auth manager and connection, tag the
 * customer and subscribe to connection changes. Error reports go to both Localytics and Splunk.
 * Request metrics are built as ordered property maps and sent to telemetry. Each Splunk and
 * telemetry send carries the latest session token if one is held.
 */
package com.dalnenex.cloudtvr.analytics;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.inhome.ConnectionChangeEvent;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.FormattedError;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one place screens and clients report to: passes each report on to Localytics, and errors
 * and request metrics to Splunk and telemetry.
 */
public class XtvAnalyticsManager {
    /**
     * Metric type names sent to telemetry. Each names the request whose url, status, latency,
     * sub-code and reason are reported.
     */
    private static final String METRIC_HOMEPAGE = "HOMEPAGE";
    private static final String METRIC_CHANNEL_MAP_UPDATE = "CHANNEL_MAP_UPDATE";

    private final XtvLocalyticsDelegate localyticsDelegate;
    private final XtvTelemetryDelegate telemetryDelegate;
    private final XtvSplunkDelegate splunkDelegate;
    private final Bus messageBus;

    /**
     * Not final, because initialize sets these two after construction.
     */
    private AuthManager authManager;
    private InternetConnection internetConnection;

    public XtvAnalyticsManager(XtvLocalyticsDelegate localyticsDelegate, XtvTelemetryDelegate telemetryDelegate,
                               XtvSplunkDelegate splunkDelegate, Bus messageBus) {
        this.localyticsDelegate = localyticsDelegate;
        this.telemetryDelegate = telemetryDelegate;
        this.splunkDelegate = splunkDelegate;
        this.messageBus = messageBus;
    }

    /**
     * Order matters. The fields are set first, so the connectivity update right after reads the
     * given connection. Bus registration comes last, so onConnectionChanged cannot run before
     * internetConnection is set.
     */
    public void initialize(Application application, AuthManager authManager, AccessibilityManager accessibilityManager,
                           XtvUserManager userManager, InternetConnection internetConnection) {
        this.authManager = authManager;
        this.internetConnection = internetConnection;
        // The customer id is set only for a user who is already authenticated. This class sets it
        // nowhere else.
        if (authManager.isAuthenticated()) {
            localyticsDelegate.setCustomerId(userManager.getUser().getUserKey());
        }
        updateConnectionDimensions();
        messageBus.register(this);
    }

    /**
     * Called by the Otto bus for each ConnectionChangeEvent posted after initialize has registered
     * this object. It refreshes both connection dimensions.
     */
    @Subscribe
    public void onConnectionChanged(ConnectionChangeEvent event) {
        updateConnectionDimensions();
    }

    private void updateConnectionDimensions() {
        localyticsDelegate.updateConnectivityDimension(internetConnection);
        localyticsDelegate.updateSSID(internetConnection);
    }

    /**
     * Tags the error in Localytics with the formatted error and sends a Splunk line. Only the
     * class name, exception and shownToUser flag reach Splunk.
     */
    public void reportError(String className, Throwable exception, boolean shownToUser, FormattedError formattedError) {
        localyticsDelegate.tagError(className, exception, shownToUser, formattedError);
        splunkDelegate.reportError(className, exception, shownToUser, getServiceAccessToken());
    }

    /**
     * Same two sinks as the other overload, but Localytics gets the title and description the user
     * saw instead of a FormattedError.
     */
    public void reportError(String titleShown, String descriptionShown, String className, Throwable exception,
                            boolean shownToUser) {
        localyticsDelegate.tagError(titleShown, descriptionShown, className, exception, shownToUser);
        splunkDelegate.reportError(className, exception, shownToUser, getServiceAccessToken());
    }

    public void reportLocalyticsTagScreen(String screenName) {
        localyticsDelegate.tagScreen(screenName);
    }

    public void reportFavoriteChannelToggle(LinearChannel channel, boolean toAdd) {
        localyticsDelegate.tagFavoriteChannelToggle(channel, toAdd);
    }

    public void reportImageLoaderError(String imageUrl) {
        localyticsDelegate.tagImageLoaderError(imageUrl);
    }

    public void reportHomepageEvents(String requestUrl, int statusCode, long latencyInMillis, String subCode, String reason) {
        telemetryDelegate.reportEvent(METRIC_HOMEPAGE,
                requestProperties(requestUrl, statusCode, latencyInMillis, subCode, reason), getServiceAccessToken());
    }

    public void reportChannelMapUpdate(LinearChannelResource channelResource, String requestUrl, XtvUserManager userManager,
                                       int statusCode, long latencyInMillis, String subCode, String reason) {
        Map<String, Object> properties = requestProperties(requestUrl, statusCode, latencyInMillis, subCode, reason);
        // Added after the five request keys. A null channel resource yields a null count, which
        // XtvTelemetryDelegate sends as "NA"; otherwise 250 channels give "250".
        properties.put("channelCount", channelResource != null ? channelResource.getChannels().size() : null);
        telemetryDelegate.reportEvent(METRIC_CHANNEL_MAP_UPDATE, properties, getServiceAccessToken());
    }

    private Map<String, Object> requestProperties(String requestUrl, int statusCode, long latencyInMillis,
                                                  String subCode, String reason) {
        // A LinkedHashMap keeps insertion order, so telemetry receives the pairs as url,
        // statusCode, latency, subCode, reason. statusCode and latency are boxed, e.g. 200 and
        // 350L, and later sent as "200" and "350".
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("url", requestUrl);
        properties.put("statusCode", statusCode);
        properties.put("latency", latencyInMillis);
        properties.put("subCode", subCode);
        properties.put("reason", reason);
        return properties;
    }

    /**
     * The session token of the signed-in user, or null before initialize or sign-in; never fetches.
     */
    private String getServiceAccessToken() {
        XsctToken token = authManager != null ? authManager.getMostRecentXsctToken() : null;
        return token != null ? token.getToken() : null;
    }
}
