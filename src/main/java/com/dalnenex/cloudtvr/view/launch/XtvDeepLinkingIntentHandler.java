package com.dalnenex.cloudtvr.view.launch;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * Turns a launch intent that carries a deep link (data URI) into the intent for the browse screen,
 * with that link and the launch intent's extras, so that the browse screen opens the linked
 * section; a launch without a deep link gets null and goes to the default screen. Also picks the
 * channel a live deep link names.
 */
public class XtvDeepLinkingIntentHandler implements DeepLinkingIntentHandler {
    private static final Logger LOG = LoggerFactory.getLogger(XtvDeepLinkingIntentHandler.class);

    private final Application application;
    private final AppFlowManager appFlowManager;
    private final XtvUserManager userManager;
    private final RestrictionsManager restrictionsManager;

    public XtvDeepLinkingIntentHandler(Application application, AppFlowManager appFlowManager,
                                       XtvUserManager userManager, RestrictionsManager restrictionsManager) {
        this.application = application;
        this.appFlowManager = appFlowManager;
        this.userManager = userManager;
        this.restrictionsManager = restrictionsManager;
    }

    @Override
    public Intent createDeepLinkingIntentIfApplicable(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null) {
            return null;
        }
        LOG.debug("Deep link {}", data);
        Intent deepLinkIntent = new Intent(application, BrowseActivity.class);
        deepLinkIntent.setAction(Intent.ACTION_VIEW);
        deepLinkIntent.setData(data);
        if (intent.getExtras() != null) {
            deepLinkIntent.putExtras(intent.getExtras());
        }
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return deepLinkIntent;
    }

    /**
     * The channel of the given company (and call sign, when one is given) that the user may watch
     * here; failing that, the first channel of that company; null when none matches.
     */
    @Override
    public LinearChannel findBestChannel(List<? extends LinearChannel> channels, String deepLinkCompanyId, String deepLinkCallSign) {
        LinearChannel fallback = null;
        for (LinearChannel channel : channels) {
            if (deepLinkCompanyId == null || !deepLinkCompanyId.equals(channel.getCompanyId())) {
                continue;
            }
            if (deepLinkCallSign != null && !deepLinkCallSign.equalsIgnoreCase(channel.getCallSign())) {
                continue;
            }
            if (channel.isEntitled() && !restrictionsManager.resourceIsRestricted(channel)) {
                return channel;
            }
            if (fallback == null) {
                fallback = channel;
            }
        }
        return fallback;
    }
}
