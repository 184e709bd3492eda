/*
 * A marker listener type that adds no methods to java.util.EventListener.
 */
package com.comcast.helio.playback;

import java.util.EventListener;

public interface PauseEventListener extends EventListener {

}
