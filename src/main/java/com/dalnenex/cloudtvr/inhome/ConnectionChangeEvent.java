package com.dalnenex.cloudtvr.inhome;

/**
 * Posted on the message bus when the device's network connection changes.
 */
public class ConnectionChangeEvent {
    private final boolean connected;

    public ConnectionChangeEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return "ConnectionChangeEvent{connected=" + connected + '}';
    }
}
