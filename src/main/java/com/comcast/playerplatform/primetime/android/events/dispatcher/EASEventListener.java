/*
 * Callback fired when an emergency alert starts, given the alert's identifier.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher;

public interface EASEventListener extends PlayerPlatformEventListener {
    void emergencyAlertStarted(String identifier);
}
