package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

/**
 * A normal play time within a spot, with the scale it was measured at ("1.0" for normal speed).
 */
public class SpotNpt {

    private final String scale;
    private final String value;

    public SpotNpt(String scale, String value) {
        this.scale = scale;
        this.value = value;
    }

    public String getScale() {
        return scale;
    }

    public String getValue() {
        return value;
    }
}
