/*
 * Decides when PSN requests go out during VOD playback by reacting to player events. A media
 * listener tracks the playhead. A seek listener saves the position before a seek and calls
 * resetQuartiles after one. An ad listener starts and ends placements and checks quartile progress
 * for the current ad. A playback listener sends play or pause viewer events while an ad is
 * current, and calls finishSession on idle or error. The four listeners share currentPosition,
 * positionBeforeSeek and the inherited ad state. getEventListeners hands all four over together.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.mm;

import com.comcast.playerplatform.primetime.android.ads.Ad;
import com.comcast.playerplatform.primetime.android.ads.AdBreak;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.AcrApi;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.CommonPsnSendStrategy;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.PsnRequestFactory;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.ViewerEvent;
import com.comcast.playerplatform.primetime.android.enums.PlayerStatus;
import com.comcast.playerplatform.primetime.android.events.dispatcher.AdEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.MediaEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.PlaybackEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.PlayerPlatformEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.SeekEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.SimpleMediaEventListener;
import com.comcast.playerplatform.primetime.android.events.dispatcher.SimplePlaybackEventListener;
import com.comcast.playerplatform.primetime.android.util.TimeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * VOD send strategy for PSN requests. Listens to various events on the player to
 * determine when to send a PSN request.
 */
public class VodPsnSendStrategy extends CommonPsnSendStrategy {

    /**
     * Last known playhead, set by mediaProgress and by seek completion; adStart reads it to work
     * out the ad's remaining seconds.
     */
    private long currentPosition = 0;
    /**
     * Stays -1 until the first seek starts, so an ad exit before any seek passes -1 as the end
     * position.
     */
    private long positionBeforeSeek = -1;

    /**
     * Create a new instance of the strategy with its dependencies.
     * @param acrApi Service to send the PSN to.
     * @param psnRequestFactory Used to create a PSN xml document request.
     * @param timeProvider Used to provide the current time
     */
    public VodPsnSendStrategy(AcrApi acrApi, PsnRequestFactory psnRequestFactory, TimeProvider timeProvider) {

        super(acrApi, psnRequestFactory, timeProvider);
    }

    private final MediaEventListener mediaEventListener = new SimpleMediaEventListener() {
        @Override
        public void mediaProgress(long position, double bufferPercentage, long bytesDownloaded, long bytesEstimated, int timeEstimated) {

            currentPosition = position;
        }
    };

    private final SeekEventListener seekEventListener = new SeekEventListener() {
        @Override
        public void onSeekStart() {
            positionBeforeSeek = currentPosition;
        }

        @Override
        public void onSeekComplete(long endpos) {
            currentPosition = endpos;
            resetQuartiles();
        }
    };

    private final AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void adStart(Ad ad) {
            endSent = false;
            currentAd = ad;
            lastTrackingId = currentAd.getId();
            lastMessageRef = "";
            // The state above is reset first, so the new ad's id becomes lastTrackingId and the
            // message reference is cleared before the start placement goes out.
            sendStartPlacement(currentAd, ad.secondsRemaining(currentPosition));
        }

        @Override
        public void adComplete(final Ad ad) {
            // Ends the placement only when the finished ad matches the current one by id. After
            // adBreakComplete or adBreakExited has cleared currentAd, nothing is sent.
            if(currentAd != null && ad.getId().equals(currentAd.getId())) {
                sendEndPlacement(currentAd);
            }
        }

        @Override
        public void adExited(Ad ad) {
            if(currentAd != null && ad.getId().equals(currentAd.getId())) {
                // On exit, the position saved at the last seek start is passed, not the current
                // playhead.
                sendEndPlacement(currentAd, positionBeforeSeek);
            }
        }

        @Override
        public void adProgress(final AdBreak adBreak, final Ad ad, final long timeElapsedMS) {
            // Progress is checked against currentAd rather than the ad argument, so no check runs
            // once the break has cleared it.
            if (currentAd != null) {
                checkQuartileProgress(currentAd, timeElapsedMS);
            }
        }

        @Override
        public void adBreakStart(AdBreak adBreak) {

        }

        @Override
        public void adBreakExited(AdBreak adBreak) {
            // Clearing currentAd stops play or pause viewer events and quartile checks until the
            // next adStart.
            currentAd = null;
        }

        @Override
        public void adBreakComplete(AdBreak adBreak) {
            currentAd = null;
        }

        @Override
        public void onTimelineUpdated() {
        }
    };

    private final PlaybackEventListener playbackEventListener = new SimplePlaybackEventListener() {
        @Override
        public void playStateChanged(PlayerStatus playerStatus) {
            // PAUSED and PLAYING become viewer events through fromPlayerStatus, and only while an
            // ad is current. IDLE and ERROR call finishSession whether or not an ad is playing.
            // PREPARED clears endAllSent and stopSent for the next session. Other statuses are
            // ignored.
            switch (playerStatus) {
                case PAUSED:
                case PLAYING:
                    if (currentAd != null) {
                        sendPsn(ViewerEvent.Type.fromPlayerStatus(playerStatus), currentAd);
                    }
                    break;
                case IDLE:
                case ERROR:
                    finishSession();
                    break;
                case PREPARED:
                    endAllSent = false;
                    stopSent = false;
                    break;
            }
        }
    };

    @Override
    public List<PlayerPlatformEventListener> getEventListeners() {
        // A new list is built on each call, with capacity four for the four listeners.
        List<PlayerPlatformEventListener> playerPlatformEventListeners = new ArrayList<>(4);
        playerPlatformEventListeners.add(mediaEventListener);
        playerPlatformEventListeners.add(adEventListener);
        playerPlatformEventListeners.add(playbackEventListener);
        playerPlatformEventListeners.add(seekEventListener);
        return playerPlatformEventListeners;
    }
}
