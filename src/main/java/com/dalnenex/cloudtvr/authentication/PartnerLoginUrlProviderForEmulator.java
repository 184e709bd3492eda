package com.dalnenex.cloudtvr.authentication;

import android.net.Uri;

import com.dalnenex.cloudtvr.config.XtvConfiguration;

/**
 * The emulator build signs in against the configured API root, naming the configured partner.
 */
public class PartnerLoginUrlProviderForEmulator implements PartnerLoginUrlProvider {
    private final XtvConfiguration configuration;

    public PartnerLoginUrlProviderForEmulator(XtvConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public String getUrl() {
        return Uri.parse(configuration.getRootUrl()).buildUpon()
                .appendPath("login")
                .appendQueryParameter("partner", configuration.getViperPartner())
                .build().toString();
    }
}
