/*
 * Parses a stream that a channel refers to separately from its own media objects: its provider,
 * its id, a location flag and its stream type. A missing or empty stream type defaults to
 * "standard". Support is decided by a fixed list of types that differs from the one
 * MediaObjectImpl uses.
 */
package com.dalnenex.common.model.program.linear;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.StreamType;
import com.comcast.cim.halrepository.xtvapi.program.linear.ExternalStream;
import com.dalnenex.common.model.HalParseableCompat;

public class ExternalStreamImpl implements StreamType, ExternalStream, HalParseableCompat
{

    private String streamProvider;
    private String streamId;
    private boolean locationRequired;
    private String streamType;

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext context)
    {
        streamProvider = propertyResolver.fetchOptionalString("streamProvider");
        streamId = propertyResolver.fetchOptionalString("streamId");
        locationRequired = propertyResolver.fetchOptionalBoolean("locationRequired", false);
        String parsedStreamType = propertyResolver.fetchOptionalString("streamType");
        // The "standard" default keeps streamType non-null, which isStreamSupported relies on when
        // it calls equalsIgnoreCase.
        if(parsedStreamType == null || parsedStreamType.isEmpty()) {
            streamType = "standard";
        } else {
            streamType = parsedStreamType;
        }
    }

    @Override
    public String getStreamProvider()
    {
        return streamProvider;
    }

    @Override
    public String getStreamId()
    {
        return streamId;
    }

    @Override
    public boolean isLocationRequired()
    {
        return locationRequired;
    }

    @Override
    public String getStreamType()
    {
        return streamType;
    }

    @Override
    public boolean isStreamSupported(boolean includeVirtual) {
        // The result does not depend on includeVirtual. Only "standard" or "nbcv3", in any letter
        // case, count as supported, so "virtual" returns false even when includeVirtual is true.
        return streamType.equalsIgnoreCase("standard") || streamType.equalsIgnoreCase("nbcv3");
    }
}
