package com.comcast.playerplatform.primetime.android.util;

/**
 * Marker interface denoting a parser of a bitfield.
 *
 * @param <T> the type produced by this parser
 */
public interface BitfieldParser<T> extends BitfieldConsumer {

}
