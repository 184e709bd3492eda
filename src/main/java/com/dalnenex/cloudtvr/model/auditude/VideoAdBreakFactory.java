package com.dalnenex.cloudtvr.model.auditude;

import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdBreak;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a program's ad breaks into the player's ad break positions.
 */
public class VideoAdBreakFactory {

    public VideoAdBreakFactory() {
    }

    public XtvAdBreak createAdBreak(long start, long end) {
        return new XtvAdBreakImpl(start, end);
    }
}
