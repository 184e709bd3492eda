// Stand-in for comScore StreamSense's event types (the served comScore 6.x has no StreamSense).
package com.comscore.streaming;

public enum StreamSenseEventType {
    BUFFER,
    PLAY,
    PAUSE,
    END
}
