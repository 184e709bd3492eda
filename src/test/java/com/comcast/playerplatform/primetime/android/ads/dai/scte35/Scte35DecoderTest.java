/*
 * Checks that Scte35Decoder.decode turns a base64 splice_info_section into a typed message, runs
 * under RobolectricTestRunner, and covers two outcomes. A time_signal yields a TimeSignalMessage
 * whose SpliceTime, and whose SpliceInfoSection lengths, pts_adjustment, tier, descriptors and
 * CRC, can be read back. A splice_null command or a foreign table_id is refused with
 * IllegalArgumentException.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Scte35DecoderTest {
    /**
     * time_signal at pts 900000 (10 s), pts_adjustment 2^32, then a segmentation descriptor (not
     * decoded here, so skipped) and an avail descriptor with provider_avail_id 0x135.
     */
    private static final String TIME_SIGNAL = "/DArAAEAAAAA///wBQb+AA27oAAVAglDVUVJAAAAAf8ACENVRUkAAAE1BICniA==";
    private static final String TIME_SIGNAL_WITHOUT_TIME = "/DASAAAAAAAA///wAQZ/AABWqIHY";
    private static final String SPLICE_NULL = "/DARAAAAAAAA///wAAAAAHYd07Y=";

    @Test
    public void decodesTimeSignalWithDescriptors() {
        AbstractScte35Message message = Scte35Decoder.decode(TIME_SIGNAL);

        assertEquals(MessageType.TIME_SIGNAL, message.getType());
        SpliceTime time = ((TimeSignalMessage) message).getSpliceTime();
        // PTS counts a 90 kHz clock, so 900000 ticks divided by 90000 gives the 10.0 seconds
        // asserted next.
        assertEquals(900000L, time.getPtsTime().getTicks());
        assertEquals(10.0, time.getPtsTime().toSeconds(), 0);

        SpliceInfoSection section = message.getSpliceInfoSection();
        assertEquals(0x2B, section.getSectionLength());
        assertEquals(1L << 32, section.getPtsAdjustment());
        // 0xFFF is the largest value a 12-bit tier field can hold.
        assertEquals(0xFFF, section.getTier());
        assertEquals(5, section.getSpliceCommandLength());
        // The loop length counts the bytes of both descriptors, while the array returned holds
        // only the avail one.
        assertEquals(0x15, section.getSpliceDescriptorLoopLength());
        assertEquals(1, section.getSpliceDescriptors().length);
        AvailDescriptor avail = (AvailDescriptor) section.getSpliceDescriptors()[0];
        assertEquals(0x43554549, avail.getIdentifier());
        assertEquals(0x135, avail.getProviderAvailId());
        assertEquals(0x0480A788, section.getCrc32());
    }

    @Test
    public void rejectsWhatItCannotDecode() {
        // A time_signal whose splice_time has time_specified_flag clear still decodes; the
        // SpliceTime just reports that no time is given.
        SpliceTime time = ((TimeSignalMessage) Scte35Decoder.decode(TIME_SIGNAL_WITHOUT_TIME)).getSpliceTime();
        assertFalse(time.getTimeSpecifiedFlag());

        // fail() throws AssertionError, which this IllegalArgumentException catch does not
        // swallow, so a decode that returns normally fails the test.
        try {
            Scte35Decoder.decode(SPLICE_NULL);
            fail();
        } catch (IllegalArgumentException expected) {
            // splice_null is command type 0, and the exception message must name that type.
            assertTrue(expected.getMessage().contains("command type 0"));
        }
        try {
            // table_id 0x4C: not a splice_info_section.
            Scte35Decoder.decode("/TARAAAAAAAA///wAAAAAHYd07Y=");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
