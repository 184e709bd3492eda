/*
 * Callbacks for ad breaks and their ads, from start through progress to completion or exit, plus a
 * timeline refresh; being a PlayerPlatformEventListener, it can be added to PlayerEventDispatcher.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher;

import com.comcast.playerplatform.primetime.android.ads.Ad;
import com.comcast.playerplatform.primetime.android.ads.AdBreak;

public interface AdEventListener extends PlayerPlatformEventListener {
    void adBreakStart(AdBreak adBreak);

    void adBreakExited(AdBreak adBreak);

    void adBreakComplete(AdBreak adBreak);

    void adStart(Ad ad);

    void adProgress(AdBreak adBreak, Ad ad, long timeElapsedMS);

    void adComplete(Ad ad);

    void adExited(Ad ad);

    void onTimelineUpdated();
}
