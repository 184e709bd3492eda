package com.dalnenex.cloudtvr.video;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.dalnenex.cloudtvr.config.XtvConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * The player platform's settings taken from the app's configuration: the partner the video
 * platform is asked for and whether SSL verification is off.
 */
public class XtvPlayerPlatformConfiguration extends PlayerPlatformConfiguration {
    static final String PARTNER = "partner";
    static final String DISABLE_SSL_VERIFICATION = "disableSslVerification";

    public XtvPlayerPlatformConfiguration(XtvConfiguration configuration) {
        super(values(configuration));
    }

    private static Map<String, Object> values(XtvConfiguration configuration) {
        Map<String, Object> values = new HashMap<>();
        values.put(PARTNER, configuration.getViperPartner());
        values.put(DISABLE_SSL_VERIFICATION, configuration.shouldDisableSSLVerification());
        return values;
    }
}
