package com.comcast.playerplatform.primetime.android.ads;

import java.util.Collections;
import java.util.List;

/**
 * A run of ads played back to back, placed on the content timeline in milliseconds.
 */
public class AdBreak {
    private final String id;
    private final long startPosition;
    private final List<Ad> ads;

    public AdBreak(String id, long startPosition, List<Ad> ads) {
        this.id = id;
        this.startPosition = startPosition;
        this.ads = Collections.unmodifiableList(ads);
    }

    public String getId() {
        return id;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
