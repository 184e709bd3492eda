package com.comcast.playerplatform.primetime.android.events;

/**
 * Ic3 specific event listener for handling various events coming back from an Ic3 stream.
 */
public interface Ic3EventListener {

}
