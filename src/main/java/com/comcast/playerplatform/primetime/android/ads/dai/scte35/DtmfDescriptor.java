/*
 * Represents a DTMF splice descriptor, decoded by the nested Parser after the caller has read the
 * tag byte and passed it in. Parsing reads the length, identifier, preroll and a packed count
 * byte, then exactly as many DTMF bytes as the count says. Meanwhile bytesUsed tallies the whole
 * bytes read, so bytesConsumed reports how far the reader advanced.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import com.comcast.playerplatform.primetime.android.util.BitField;
import com.comcast.playerplatform.primetime.android.util.BitfieldParser;

import java.util.Arrays;

public class DtmfDescriptor implements SpliceDescriptor {
    byte descriptorTag;
    byte descriptorLength;
    int identifier;

    byte preroll;
    byte dtmfCount;
    byte[] dtmfBytes;

    public byte getPreroll() {
        return preroll;
    }

    public byte getDtmfCount() {
        return dtmfCount;
    }

    public byte[] getDtmfBytes() {
        return dtmfBytes;
    }

    @Override
    public String toString() {
        return "DtmfDescriptor{" +
                "descriptorTag=" + descriptorTag +
                ", descriptorLength=" + descriptorLength +
                ", identifier=" + identifier +
                ", preroll=" + preroll +
                ", dtmfCount=" + dtmfCount +
                ", dtmfBytes=" + Arrays.toString(dtmfBytes) +
                '}';
    }

    @Override
    public byte getDescriptorLength() {
        return descriptorLength;
    }

    @Override
    public int getIdentifier() {
        return identifier;
    }

    @Override
    public byte getSpliceDescriptorTag() {
        return descriptorTag;
    }

    public static class Parser implements BitfieldParser<DtmfDescriptor> {

        private byte tag;
        /**
         * This is counted in whole bytes; the two bit reads for the count and the reserved bits
         * make one byte together, so it is counted once after both.
         */
        private int bytesUsed = 0;

        public Parser(byte tag) {
            this.tag = tag;
        }

        @Override
        public DtmfDescriptor parse(BitField.Parser parser) {
            DtmfDescriptor instance = new DtmfDescriptor();

            instance.descriptorTag = tag;
            instance.descriptorLength = parser.nextByte();
            bytesUsed++;
            instance.identifier = parser.nextInt(32);
            bytesUsed += 4;
            instance.preroll = parser.nextByte();
            bytesUsed++;
            // 3-bit count followed by 5 reserved bits
            instance.dtmfCount = parser.nextBits(3).value().byteValue();
            parser.nextBits(5);
            bytesUsed++;

            // The count comes from 3 bits, so it is 0 to 7 and the array is never negative-sized;
            // a count of 0 gives an empty array and no further reads.
            instance.dtmfBytes = new byte[instance.dtmfCount];
            for(int i = 0; i < instance.dtmfCount; i++) {
                instance.dtmfBytes[i] = parser.nextByte();
                bytesUsed++;
            }

            return instance;
        }

        @Override
        public int bytesConsumed() {
            // For example, with a count of 3 one parse adds 1 + 4 + 1 + 1 + 3 = 10.
            return bytesUsed;
        }
    }
}
