package com.comcast.playerplatform.primetime.android.ads.dai.scte35;

/**
 * One entry of a splice_info_section's descriptor loop.
 */
public interface SpliceDescriptor {
    byte getSpliceDescriptorTag();

    byte getDescriptorLength();

    int getIdentifier();
}
