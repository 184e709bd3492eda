/*
 * Holds the decoded header, command metadata, descriptor list and CRC of one splice info section.
 * The fields are package-private with no setters, so code in this package fills them in after
 * construction. The constructor only validates the table id, and the getters and toString expose
 * whatever values were stored.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import java.util.Arrays;

/**
 * Fields of an SCTE-35 splice_info_section.
 */

public class SpliceInfoSection {
    boolean sectionSyntaxIndicator;
    boolean privateIndicator;
    int sectionLength;

    byte protocolVersion;
    boolean encryptedPacket;
    byte encryptionAlgorithm;
    /**
     * This is a long, so values wider than 32 bits fit without truncation.
     */
    long ptsAdjustment;
    byte cwIndex;
    int tier;
    int spliceCommandLength;
    byte spliceCommandType;

    int spliceDescriptorLoopLength;
    /**
     * This is null until assigned; toString prints it through Arrays.toString, which shows null
     * rather than throwing.
     */
    SpliceDescriptor[] spliceDescriptors;

    int crc32;

    public SpliceInfoSection(byte tableId) {
        // The cast matters because byte is signed: the int 0xFC (252) can never equal a byte,
        // while (byte) 0xFC is -4. Any other id throws, and no instance is created.
        if ( tableId != (byte) 0xFC ) {
            throw new IllegalArgumentException("Splice info section did not equal 0xFC.  Input value was " + tableId);
        }
    }

    public boolean getSectionSyntaxIndicator() {
        return sectionSyntaxIndicator;
    }

    public boolean getPrivateIndicator() {
        return privateIndicator;
    }

    public int getSectionLength() {
        return sectionLength;
    }

    public byte getProtocolVersion() {
        return protocolVersion;
    }

    public boolean getEncryptedPacket() {
        return encryptedPacket;
    }

    public byte getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public long getPtsAdjustment() {
        return ptsAdjustment;
    }

    public byte getCwIndex() {
        return cwIndex;
    }

    public int getTier() {
        return tier;
    }

    public int getSpliceCommandLength() {
        return spliceCommandLength;
    }

    public byte getSpliceCommandType() {
        return spliceCommandType;
    }

    public int getSpliceDescriptorLoopLength() {
        return spliceDescriptorLoopLength;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this section.
     */
    public SpliceDescriptor[] getSpliceDescriptors() {
        return spliceDescriptors;
    }

    public int getCrc32() {
        return crc32;
    }

    @Override
    public String toString() {
        return "SpliceInfoSection{" +
                "sectionSyntaxIndicator=" + sectionSyntaxIndicator +
                ", privateIndicator=" + privateIndicator +
                ", sectionLength=" + sectionLength +
                ", protocolVersion=" + protocolVersion +
                ", encryptedPacket=" + encryptedPacket +
                ", encryptionAlgorithm=" + encryptionAlgorithm +
                ", ptsAdjustment=" + ptsAdjustment +
                ", cwIndex=" + cwIndex +
                ", tier=" + tier +
                ", spliceCommandLength=" + spliceCommandLength +
                ", spliceCommandType=" + spliceCommandType +
                ", spliceDescriptorLoopLength=" + spliceDescriptorLoopLength +
                ", spliceDescriptors=" + Arrays.toString(spliceDescriptors) +
                ", crc32=" + crc32 +
                '}';
    }
}
