// Stand-in for comScore StreamSense, the streaming measurement service (the served comScore 6.x
// has none). It sends nothing; it keeps the clip and the last state it was told of.
package com.comscore.streaming;

import java.util.HashMap;
import java.util.Map;

public class StreamSense {
    private Map<String, String> playlist;
    private Map<String, String> clip = new HashMap<>();
    private StreamSenseEventType lastEvent;
    private long lastPosition;

    public void setPlaylist(Map<String, String> playlist) {
        this.playlist = playlist;
    }

    public void setClip(Map<String, String> clip) {
        this.clip = new HashMap<>(clip);
    }

    public void notify(StreamSenseEventType eventType, long position) {
        lastEvent = eventType;
        lastPosition = position;
    }
}
