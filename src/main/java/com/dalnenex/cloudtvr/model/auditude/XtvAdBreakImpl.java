/*
 * Holds one ad break as a start and an end value, filled either from HAL microdata or by Jackson.
 */
package com.dalnenex.cloudtvr.model.auditude;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdBreak;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.dalnenex.common.model.HalParseableCompat;

/**
 * Jackson reads and writes the private fields directly and ignores the getters, so the serialized
 * names are start and end.
 */
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class XtvAdBreakImpl implements XtvAdBreak, HalParseableCompat {

    private long start;
    private long end;

    public XtvAdBreakImpl() {
        /* no-arg constructor for json */
    }

    @Deprecated
    public XtvAdBreakImpl(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void parseHalContent(MicrodataPropertyResolver itemProperties, HalParser halParser, ParseContext parseContext) {
        // A missing property leaves the value at 0 instead of failing, so a break with neither
        // property parses as 0 to 0.
        start = itemProperties.fetchOptionalLong("start", 0);
        end = itemProperties.fetchOptionalLong("end", 0);
    }

    @Override
    public long getStart() {
        return start;
    }

    @Override
    public long getEnd() {
        return end;
    }
}
