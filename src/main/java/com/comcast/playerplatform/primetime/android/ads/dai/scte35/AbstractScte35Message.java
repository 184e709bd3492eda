package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

/**
 * A decoded splice command together with the splice_info_section that carried it.
 */
public abstract class AbstractScte35Message {

    SpliceInfoSection spliceInfoSection;

    public abstract MessageType getType();

    public SpliceInfoSection getSpliceInfoSection() {
        return spliceInfoSection;
    }

    @Override
    public String toString() {
        return "spliceInfoSection=" + spliceInfoSection;
    }
}
