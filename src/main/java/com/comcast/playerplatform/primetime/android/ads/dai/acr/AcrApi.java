package com.comcast.playerplatform.primetime.android.ads.dai.acr;

/**
 * The service placement status notifications are sent to.
 */
public interface AcrApi {
    void sendPsn(PlacementStatusNotification notification);
}
