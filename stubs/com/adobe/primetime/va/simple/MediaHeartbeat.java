// Stand-in for Adobe's MediaHeartbeat, the video analytics heartbeat service. It sends nothing;
// it keeps whether a session is open and logs what it is told.
package com.adobe.primetime.va.simple;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

public class MediaHeartbeat {
    private static final Logger LOG = LoggerFactory.getLogger(MediaHeartbeat.class);

    /**
     * Adobe's MediaHeartbeat.Event also has ad, chapter and bitrate change events; this stub has
     * only these buffer and seek ones.
     */
    public enum Event {
        BufferStart,
        BufferComplete,
        SeekStart,
        SeekComplete
    }

    private final MediaHeartbeatConfig config;
    private boolean sessionOpen;

    public MediaHeartbeat(MediaHeartbeatConfig config) {
        this.config = config;
    }

    public void trackSessionStart(MediaObject mediaInfo, Map<String, String> contextData) {
        sessionOpen = true;
        LOG.debug("session start on {}", config.trackingServer);
    }

    public void trackPlay() {
        track("play");
    }

    public void trackPause() {
        track("pause");
    }

    public void trackComplete() {
        track("complete");
    }

    /**
     * Adobe's MediaHeartbeat reports mediaObject and contextData to its tracking server; this stub
     * ignores both and logs only the event name.
     */
    public void trackEvent(Event event, MediaObject mediaObject, Map<String, String> contextData) {
        track(event.name());
    }

    public void trackSessionEnd() {
        track("session end");
        sessionOpen = false;
    }

    private void track(String what) {
        if (sessionOpen) {
            LOG.debug(what);
        } else {
            LOG.warn("{} outside a session", what);
        }
    }
}
