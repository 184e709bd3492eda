package com.comcast.playerplatform.primetime.android.ads.dai.acr;

import com.comcast.playerplatform.primetime.android.ads.Ad;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Content;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Event;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.PlacementStatusEvent;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.SpotNpt;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.ViewerEvent;
import com.comcast.playerplatform.primetime.android.events.dispatcher.PlayerPlatformEventListener;
import com.comcast.playerplatform.primetime.android.util.TimeProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * What every PSN send strategy shares: building a notification for the ad playing now and sending
 * it. Subclasses decide from player events when to send.
 */
public abstract class CommonPsnSendStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(CommonPsnSendStrategy.class);
    private static final String NORMAL_SCALE = "1.0";

    private final AcrApi acrApi;
    private final PsnRequestFactory psnRequestFactory;
    private final TimeProvider timeProvider;
    private String identityAds;
    /**
     * Highest quartile reported for the current ad: 0 none, 1 first, 2 midpoint, 3 third.
     */
    private int quartilesSent;

    protected Ad currentAd;
    protected String lastTrackingId;
    protected String lastMessageRef;
    protected boolean endSent;
    protected boolean endAllSent;
    protected boolean stopSent;

    protected CommonPsnSendStrategy(AcrApi acrApi, PsnRequestFactory psnRequestFactory, TimeProvider timeProvider) {
        this.acrApi = acrApi;
        this.psnRequestFactory = psnRequestFactory;
        this.timeProvider = timeProvider;
    }

    /**
     * The listeners to register with the player so the strategy hears its events.
     */
    public abstract List<PlayerPlatformEventListener> getEventListeners();

    public void setIdentityAds(String identityAds) {
        this.identityAds = identityAds;
    }

    protected void sendStartPlacement(Ad ad, long secondsRemaining) {
        resetQuartiles();
        long secondsPlayed = Math.max(0, ad.getDuration() / 1000 - secondsRemaining);
        sendPlacementStatus(PlacementStatusEvent.Type.START_PLACEMENT, ad, secondsPlayed);
    }

    /**
     * Ends the placement at the ad's full duration, once per ad.
     */
    protected void sendEndPlacement(Ad ad) {
        if (!endSent) {
            endSent = true;
            sendPlacementStatus(PlacementStatusEvent.Type.END_PLACEMENT, ad, ad.getDuration() / 1000);
        }
    }

    /**
     * Ends the placement where the content was left, once per ad; a negative position leaves the
     * spot position out.
     */
    protected void sendEndPlacement(Ad ad, long position) {
        if (!endSent) {
            endSent = true;
            long secondsPlayed = position < 0 ? -1 : Math.max(0, position - ad.getStartPosition()) / 1000;
            sendPlacementStatus(PlacementStatusEvent.Type.END_PLACEMENT, ad, secondsPlayed);
        }
    }

    /**
     * Reports each quartile the ad has reached and not yet reported, in order.
     */
    protected void checkQuartileProgress(Ad ad, long timeElapsedMS) {
        if (ad.getDuration() <= 0) {
            return;
        }
        double progress = (double) timeElapsedMS / ad.getDuration();
        PlacementStatusEvent.Type[] quartiles = {
                PlacementStatusEvent.Type.FIRST_QUARTILE,
                PlacementStatusEvent.Type.MIDPOINT,
                PlacementStatusEvent.Type.THIRD_QUARTILE
        };
        while (quartilesSent < quartiles.length && progress >= 0.25 * (quartilesSent + 1)) {
            sendPlacementStatus(quartiles[quartilesSent], ad, timeElapsedMS / 1000);
            quartilesSent++;
        }
    }

    protected void resetQuartiles() {
        quartilesSent = 0;
    }

    protected void sendPsn(ViewerEvent.Type type, Ad ad) {
        if (type != null) {
            send(ad, new ViewerEvent(type, now(), lastMessageRef, null));
        }
    }

    /**
     * Playback stopped: ends the open placement, then sends end-all and stop once per stream.
     */
    protected void finishSession() {
        if (currentAd != null) {
            sendEndPlacement(currentAd);
            if (!endAllSent) {
                endAllSent = true;
                send(currentAd, new PlacementStatusEvent(PlacementStatusEvent.Type.END_ALL, now(), lastMessageRef, null));
            }
            if (!stopSent) {
                stopSent = true;
                sendPsn(ViewerEvent.Type.STOP, currentAd);
            }
        }
        currentAd = null;
    }

    private void sendPlacementStatus(PlacementStatusEvent.Type type, Ad ad, long spotSeconds) {
        SpotNpt spotNpt = spotSeconds < 0 ? null : new SpotNpt(NORMAL_SCALE, String.valueOf(spotSeconds));
        send(ad, new PlacementStatusEvent(type, now(), lastMessageRef, spotNpt));
    }

    private void send(Ad ad, Event event) {
        Content content = new Content(new Content.AssetRef(ad.getId(), ad.getProviderId()), lastTrackingId);
        try {
            acrApi.sendPsn(psnRequestFactory.newInstance(identityAds, content, Collections.singletonList(event)));
        } catch (Exception e) {
            LOG.error("Could not build the placement status notification for ad {}", ad.getId(), e);
        }
    }

    private String now() {
        return timeProvider.getTime(new Date());
    }
}
