/*
 * Holds the access token, the device id it was issued for and its expiry, with Jackson property
 * names matching its getters so the token can be written out and read back by its creator.
 */
package com.dalnenex.cloudtvr.authentication.xacsa.authentication;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The device's access token from sign-in, kept across runs; session tokens are got with it.
 */
public class AmtToken {
    private final String accessToken;
    private final String deviceId;
    private final long expiresAtMillis;

    @JsonCreator
    public AmtToken(@JsonProperty("accessToken") String accessToken,
                    @JsonProperty("deviceId") String deviceId,
                    @JsonProperty("expiresAtMillis") long expiresAtMillis) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
        this.expiresAtMillis = expiresAtMillis;
    }

    @JsonProperty("accessToken")
    public String getAccessToken() {
        return accessToken;
    }

    @JsonProperty("deviceId")
    public String getDeviceId() {
        return deviceId;
    }

    @JsonProperty("expiresAtMillis")
    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    public boolean isExpired(long nowMillis) {
        // The boundary counts as expired: with an expiry of 5000, a now of 5000 is already
        // expired.
        return nowMillis >= expiresAtMillis;
    }
}
