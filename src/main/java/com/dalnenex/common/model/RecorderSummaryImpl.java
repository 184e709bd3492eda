/*
 * Holds a recorder's storage figures and recording counts, filled by parseHalContent from HAL
 * microdata. The getters return the stored values unchanged, so before parsing the numbers read 0
 * and hasLocalDvr reads false. The percentages and space amounts are stored as received and are
 * never checked against each other.
 */
package com.dalnenex.common.model;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.RecorderSummary;

/**
 * Implementation of a RecorderSummary
 */
public class RecorderSummaryImpl implements RecorderSummary, HalParseableCompat {
    private int percentUsed;
    private int percentFree;
    private long spacedUsed;
    private long spaceFree;
    private long spaceTotal;
    private int totalRecorded;
    private int totalScheduled;
    private boolean hasLocalDvr;

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser halParser, ParseContext parseContext) {
        percentUsed = microdataPropertyResolver.fetchInt("percentUsed");
        percentFree = microdataPropertyResolver.fetchInt("percentFree");
        // The field and getter are spelled spacedUsed, but the value is read from the "spaceUsed"
        // key.
        spacedUsed = microdataPropertyResolver.fetchLong("spaceUsed");
        spaceFree = microdataPropertyResolver.fetchLong("spaceFree");
        spaceTotal = microdataPropertyResolver.fetchLong("spaceTotal");
        totalRecorded = microdataPropertyResolver.fetchInt("totalRecorded");
        totalScheduled = microdataPropertyResolver.fetchInt("totalScheduled");
        // Unlike the other fields, this one is optional, and false is passed as the fallback value
        // for when it is absent.
        hasLocalDvr = microdataPropertyResolver.fetchOptionalBoolean("hasLocalDvr", false);
    }

    @Override
    public int getPercentUsed() {
        return percentUsed;
    }

    @Override
    public int getPercentFree() {
        return percentFree;
    }

    @Override
    public long getSpacedUsed() {
        return spacedUsed;
    }

    @Override
    public long getSpaceFree() {
        return spaceFree;
    }

    @Override
    public long getSpaceTotal() {
        return spaceTotal;
    }

    @Override
    public int getTotalRecorded() {
        return totalRecorded;
    }

    @Override
    public int getTotalScheduled() {
        return totalScheduled;
    }

    @Override
    public boolean getHasLocalDvr() {
        return hasLocalDvr;
    }
}
