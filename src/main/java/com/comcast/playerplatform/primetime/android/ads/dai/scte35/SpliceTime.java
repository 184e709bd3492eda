/*
 * Decodes and holds a splice time: a flag bit and, only when the flag is set, a 33-bit PTS value
 * wrapped in MpegTime. The nested Parser reads these from a BitField.Parser and records the whole
 * bytes it used, which TimeSignalMessage.Parser reads afterward.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import com.comcast.playerplatform.primetime.android.util.BitField;
import com.comcast.playerplatform.primetime.android.util.BitfieldParser;

public class SpliceTime {

    boolean timeSpecifiedFlag;
    MpegTime ptsTime;

    public boolean getTimeSpecifiedFlag() {
        return timeSpecifiedFlag;
    }

    public MpegTime getPtsTime() {
        // Guards the unset case, where ptsTime was never assigned, so callers must check
        // getTimeSpecifiedFlag first.
        if(!timeSpecifiedFlag) {
            throw new IllegalStateException("Time was not specified.");
        } else {
            return ptsTime;
        }
    }

    @Override
    public String toString() {
        return "SpliceTime{" +
                "timeSpecifiedFlag=" + timeSpecifiedFlag +
                ", ptsTime=" + ptsTime +
                '}';
    }

    public static class Parser implements BitfieldParser<SpliceTime> {

        private int bytesUsed = 0;

        @Override
        public SpliceTime parse(BitField.Parser parser) {
            SpliceTime instance = new SpliceTime();

            instance.timeSpecifiedFlag = parser.nextBoolean();
            if(instance.timeSpecifiedFlag) {
                // skip 6 reserved bits, then read the 33-bit pts_time
                parser.nextBits(6);
                long timeVal = parser.nextLong(33);
                // One flag bit, 6 reserved bits and 33 time bits make 40 bits, which is 5 bytes;
                // the other branch is 1 + 7 = 8 bits, which is 1 byte.
                bytesUsed += 5;
                instance.ptsTime = new MpegTime(timeVal);
            } else {
                // skip 7 reserved bits
                parser.nextBits(7);
                bytesUsed += 1;
            }

            return instance;
        }

        @Override
        public int bytesConsumed() {
            return bytesUsed;
        }
    }
}
