package com.dalnenex.cloudtvr.view.player;

/**
 * The playback heartbeat was refused; the cause is the heartbeat service's failure.
 */
public class HeartbeatException extends RuntimeException {

    public HeartbeatException(Throwable cause) {
        super(cause);
    }
}
