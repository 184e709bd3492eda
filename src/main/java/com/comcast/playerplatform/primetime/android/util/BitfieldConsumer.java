package com.comcast.playerplatform.primetime.android.util;

/**
 * Marker interface for bitfield consumers.
 */
public interface BitfieldConsumer {

}
