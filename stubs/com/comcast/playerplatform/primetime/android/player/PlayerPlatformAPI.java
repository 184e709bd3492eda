// Stand-in for PlayerPlatformAPI, the front of the playback engine (Adobe Primetime / helio).
// It plays nothing; it keeps the asset it is given and whether it was told to play, and moves its
// position on with the clock while playing.
package com.comcast.playerplatform.primetime.android.player;

import android.os.SystemClock;

import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.asset.Asset;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.util.AuthDelegate;

public class PlayerPlatformAPI implements Player {
    private final PlayerPlatformConfiguration configuration;
    private final PlayerPlatformAnalytics analytics;
    private final AuthDelegate authDelegate;
    private Asset asset;
    private long startPosition;
    private boolean playing;
    private long position;
    private long playingSince;

    public PlayerPlatformAPI(PlayerPlatformConfiguration configuration, PlayerPlatformAnalytics analytics, AuthDelegate authDelegate) {
        this.configuration = configuration;
        this.analytics = analytics;
        this.authDelegate = authDelegate;
    }

    /**
     * A negative startPosition means the live point or the resume point.
     */
    public void setAsset(Asset asset, long startPosition) {
        this.asset = asset;
        this.startPosition = startPosition;
        position = Math.max(startPosition, 0);
    }

    public void play() {
        if (asset != null && !playing) {
            playingSince = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public void stop() {
        pause();
        asset = null;
    }

    /**
     * Milliseconds into the asset.
     */
    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public Asset getCurrentChannel() {
        return asset;
    }
}
