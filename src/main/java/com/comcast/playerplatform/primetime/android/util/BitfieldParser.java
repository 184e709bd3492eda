package com.comcast.playerplatform.primetime.android.util;

/**
 * A parser of a bitfield: reads one T and reports how many bytes it read.
 *
 * @param <T> the type produced by this parser
 */
public interface BitfieldParser<T> extends BitfieldConsumer {
    T parse(BitField.Parser parser);

    int bytesConsumed();

}
