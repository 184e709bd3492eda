// Stand-in for comScore's StreamSense streaming tracker (the served comScore 6.x has no
// StreamSense): a plain stand-in that takes what it is given. It keeps the playlist and clip
// labels and the state the last event put the stream in, and logs each event with its position;
// nothing is sent anywhere.
package com.comscore.streaming;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StreamSense {
    private static final Logger LOG = LoggerFactory.getLogger(StreamSense.class);

    private Map<String, String> playlistLabels = Collections.emptyMap();
    private Map<String, String> clipLabels = Collections.emptyMap();
    private StreamSenseEventType state;

    public void setPlaylist(Map<String, String> labels) {
        playlistLabels = labels == null ? Collections.<String, String>emptyMap() : new HashMap<>(labels);
    }

    public void setClip(Map<String, String> labels) {
        clipLabels = labels == null ? Collections.<String, String>emptyMap() : new HashMap<>(labels);
    }

    public Map<String, String> getClipLabels() {
        return Collections.unmodifiableMap(clipLabels);
    }

    public StreamSenseEventType getState() {
        return state;
    }

    public void notify(StreamSenseEventType event, long position) {
        state = event;
        LOG.debug("{} at {} ms for clip {} of playlist {}", event, position, clipLabels.get("ns_st_ci"), playlistLabels);
    }
}
