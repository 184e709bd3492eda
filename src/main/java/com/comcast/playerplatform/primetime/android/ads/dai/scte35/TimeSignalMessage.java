/*
 * Represents a time signal message whose only payload is a SpliceTime. Its Parser hands the
 * reading to a new SpliceTime.Parser and copies that parser's byte count, so bytesConsumed reports
 * how far the reader moved.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import com.comcast.playerplatform.primetime.android.util.BitField;
import com.comcast.playerplatform.primetime.android.util.BitfieldParser;

public class TimeSignalMessage extends AbstractScte35Message {

    SpliceTime time;

    @Override
    public MessageType getType() {
        return MessageType.TIME_SIGNAL;
    }

    public SpliceTime getSpliceTime() {
        return time;
    }

    @Override
    public String toString() {
        return "TimeSignal{" +
                "time=" + time + ", " +
                super.toString() +
                '}';
    }

    public static class Parser implements BitfieldParser<TimeSignalMessage> {

        private int bytesUsed = 0;

        @Override
        public TimeSignalMessage parse(BitField.Parser parser) {
            TimeSignalMessage instance = new TimeSignalMessage();

            SpliceTime.Parser spliceTimeParser = new SpliceTime.Parser();
            instance.time = spliceTimeParser.parse(parser);
            // The count is assigned, not added, so it holds the latest parse: 5 bytes when a time
            // is specified and 1 when not.
            bytesUsed = spliceTimeParser.bytesConsumed();

            return instance;
        }

        @Override
        public int bytesConsumed() {
            return bytesUsed;
        }
    }
}
