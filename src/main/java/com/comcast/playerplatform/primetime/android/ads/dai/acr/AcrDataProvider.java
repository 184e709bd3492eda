package com.comcast.playerplatform.primetime.android.ads.dai.acr;

/**
 * Supplies the identity, session and device values a placement status notification carries.
 */
public interface AcrDataProvider {
    String identity();

    String system();

    String messageId();

    String acrVersion();

    String sessionId();

    String deviceId();

    String currentDateTime();
}
