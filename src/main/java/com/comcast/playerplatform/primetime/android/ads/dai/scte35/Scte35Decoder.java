/*
 * Reads a splice_info_section field by field from one bit parser that moves forward on every read,
 * so the fields must be read in the order they appear. The header fills a SpliceInfoSection, and
 * the command type selects the command parser. The descriptor loop is then walked tag by tag.
 * Finally, the bytes up to CRC_32 are skipped by comparing the bytes read so far with
 * section_length. Only time_signal commands pass the type check, and the finished section is
 * attached to the returned message.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import com.comcast.playerplatform.primetime.android.util.BitField;
import com.comcast.playerplatform.primetime.android.util.BitfieldParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a base64 SCTE-35 splice_info_section into its splice command message. Descriptors
 * without a parser here are skipped by their length.
 */
public final class Scte35Decoder {
    /**
     * These tags have a parser here. Any other tag is skipped using its length byte.
     */
    private static final byte AVAIL_DESCRIPTOR_TAG = 0x00;
    private static final byte DTMF_DESCRIPTOR_TAG = 0x01;
    /**
     * table_id through splice_command_type.
     */
    private static final int HEADER_BYTES = 14;
    /**
     * table_id and the 16 bits up to and including section_length, which section_length does not
     * count.
     */
    private static final int BYTES_BEFORE_SECTION = 3;
    private static final int CRC_BYTES = 4;

    private Scte35Decoder() {
    }

    /**
     * @throws IllegalArgumentException for a table_id other than 0xFC or a splice command this
     * package does not decode
     */
    public static AbstractScte35Message decode(String base64) {
        BitField.Parser parser = BitField.valueOfBase64(base64).parser();

        SpliceInfoSection section = new SpliceInfoSection(parser.nextByte());
        section.sectionSyntaxIndicator = parser.nextBoolean();
        section.privateIndicator = parser.nextBoolean();
        // The two bits between private_indicator and section_length are read and dropped so that
        // section_length starts on the right bit.
        parser.nextBits(2);
        section.sectionLength = parser.nextInt(12);
        section.protocolVersion = parser.nextByte();
        section.encryptedPacket = parser.nextBoolean();
        section.encryptionAlgorithm = (byte) parser.nextInt(6);
        section.ptsAdjustment = parser.nextLong(33);
        section.cwIndex = parser.nextByte();
        section.tier = parser.nextInt(12);
        section.spliceCommandLength = parser.nextInt(12);
        section.spliceCommandType = parser.nextByte();

        // fromCommandType returns null for an unknown command type, so that case also fails this
        // check.
        MessageType type = MessageType.fromCommandType(section.spliceCommandType);
        if (type != MessageType.TIME_SIGNAL) {
            throw new IllegalArgumentException("Unsupported splice command type " + section.spliceCommandType);
        }
        TimeSignalMessage.Parser commandParser = new TimeSignalMessage.Parser();
        AbstractScte35Message message = commandParser.parse(parser);
        // The header fields add up to 112 bits (8+1+1+2+12+8+1+6+33+8+12+12+8), which is the 14
        // bytes of HEADER_BYTES. The command parser reports how many bytes it used, which keeps
        // the running count exact.
        int bytesRead = HEADER_BYTES + commandParser.bytesConsumed();

        section.spliceDescriptorLoopLength = parser.nextInt(16);
        bytesRead += 2;
        List<SpliceDescriptor> descriptors = new ArrayList<>();
        int loopBytesLeft = section.spliceDescriptorLoopLength;
        while (loopBytesLeft > 0) {
            byte tag = parser.nextByte();
            BitfieldParser<? extends SpliceDescriptor> descriptorParser = descriptorParser(tag);
            int used;
            if (descriptorParser != null) {
                descriptors.add(descriptorParser.parse(parser));
                // A parsed descriptor uses its tag byte plus whatever its parser consumed after
                // the tag.
                used = 1 + descriptorParser.bytesConsumed();
            } else {
                int length = parser.nextInt(8);
                skipBytes(parser, length);
                // An unknown descriptor uses its tag byte, its length byte and its body. For
                // example, length 10 takes 12 bytes of the loop.
                used = 2 + length;
            }
            loopBytesLeft -= used;
            bytesRead += used;
        }
        section.spliceDescriptors = descriptors.toArray(new SpliceDescriptor[0]);

        // Alignment stuffing and an encrypted packet's E_CRC_32 lie between the loop and CRC_32.
        skipBytes(parser, BYTES_BEFORE_SECTION + section.sectionLength - CRC_BYTES - bytesRead);
        // The section spans section_length + 3 bytes, so the skip above leaves the parser four
        // bytes before the end. For example, section_length 37 gives 40 bytes, the CRC starts at
        // byte 36, and after 36 bytes read the skip is zero. The int cast keeps all 32 bits, so a
        // CRC above 0x7FFFFFFF is stored as a negative int.
        section.crc32 = (int) parser.nextLong(32);

        message.spliceInfoSection = section;
        return message;
    }

    /**
     * Returns a new parser for each descriptor, or null for a tag without one, which the loop
     * treats as a skip.
     */
    private static BitfieldParser<? extends SpliceDescriptor> descriptorParser(byte tag) {
        switch (tag) {
            case AVAIL_DESCRIPTOR_TAG:
                return new AvailDescriptor.Parser(tag);
            case DTMF_DESCRIPTOR_TAG:
                return new DtmfDescriptor.Parser(tag);
            default:
                return null;
        }
    }

    private static void skipBytes(BitField.Parser parser, int count) {
        // A zero or negative count reads nothing, so when the parser already sits at CRC_32 no
        // bytes are skipped.
        if (count > 0) {
            parser.nextBits(count * 8);
        }
    }
}
