/*
 * Walks a fixed list of MediaResources in order, one per nextFallbackUrl call, using a cursor that
 * reset sets back to the start.
 */
package com.comcast.playerplatform.primetime.android.player.fallback;

import com.comcast.playerplatform.primetime.android.asset.MediaResource;

import java.util.List;

public class UrlListFallbackStrategy implements UrlFallbackStrategy {

    private List<MediaResource> fallbackUrls;

    private int currentFallbackIndex;

    public UrlListFallbackStrategy(List<MediaResource> fallbackUrls) {
        this.fallbackUrls = fallbackUrls;
        currentFallbackIndex = 0;
    }

    @Override
    public MediaResource nextFallbackUrl() {
        if (hasFallbackUrl()) {
            // The post-increment returns the current entry and then advances; with two entries,
            // successive calls return entry 0, entry 1, then null.
            return fallbackUrls.get(currentFallbackIndex++);
        }

        return null;
    }

    @Override
    public boolean hasFallbackUrl() {
        return currentFallbackIndex < fallbackUrls.size();
    }

    @Override
    public void reset() {
        currentFallbackIndex = 0;
    }
}
