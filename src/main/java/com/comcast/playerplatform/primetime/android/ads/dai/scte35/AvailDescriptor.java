/*
 * Holds one avail splice descriptor and decodes it with the nested Parser. The Parser takes the
 * already-read tag byte through its constructor, then reads the remaining fixed-size fields from a
 * BitField.Parser in stream order. Callers read the result through the SpliceDescriptor getters
 * plus getProviderAvailId.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import com.comcast.playerplatform.primetime.android.util.BitField;
import com.comcast.playerplatform.primetime.android.util.BitfieldParser;

public class AvailDescriptor implements SpliceDescriptor{

    byte descriptorTag;
    byte descriptorLength;
    int identifier;
    int providerAvailId;

    @Override
    public byte getSpliceDescriptorTag() {
        return descriptorTag;
    }

    @Override
    public byte getDescriptorLength() {
        return descriptorLength;
    }

    @Override
    public int getIdentifier() {
        return identifier;
    }

    public int getProviderAvailId() {
        return providerAvailId;
    }

    @Override
    public String toString() {
        return "AvailDescriptor{" +
                "descriptorTag=" + descriptorTag +
                ", descriptorLength=" + descriptorLength +
                ", identifier=" + identifier +
                ", providerAvailId=" + providerAvailId +
                '}';
    }

    public static class Parser implements BitfieldParser<AvailDescriptor> {

        private byte tag;

        public Parser(byte tag) {
            this.tag = tag;
        }

        @Override
        public AvailDescriptor parse(BitField.Parser parser) {
            // The tag is not read here; it comes from the constructor, so the reader must already
            // be positioned just after the tag byte.
            AvailDescriptor instance = new AvailDescriptor();

            instance.descriptorTag = tag;
            instance.descriptorLength = parser.nextByte();
            instance.identifier = parser.nextInt(32);
            instance.providerAvailId = parser.nextInt(32);

            return instance;
        }

        @Override
        public int bytesConsumed() {
            // This is a fixed count: the length byte (1) plus two 32-bit fields (4 + 4) gives 9,
            // and descriptorLength is never used to adjust it.
            return 9;
        }
    }
}
