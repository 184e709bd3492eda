/*
 * Contract for stepping through alternate MediaResources: check hasFallbackUrl, take
 * nextFallbackUrl, and call reset to restart.
 */
package com.comcast.playerplatform.primetime.android.player.fallback;

import com.comcast.playerplatform.primetime.android.asset.MediaResource;

public interface UrlFallbackStrategy {

    public MediaResource nextFallbackUrl();

    public boolean hasFallbackUrl();

    public void reset();
}
