/*
 * Holds one playable stream description built from a HAL resource. parseHalContent fills every
 * field from optional properties, supplies defaults for the missing ones, and parses an embedded
 * ad-info item with the same parser and context. Jackson serializes the raw fields and ignores
 * both getters and the store reference. isStreamSupported decides from the stream type alone
 * whether the stream is usable, and LinearChannelImpl calls it on a channel's HLS stream.
 */
package com.dalnenex.common.model.program;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.MediaObject;
import com.comcast.cim.halrepository.xtvapi.program.MediaObjectAdInfo;
import com.comcast.cim.halrepository.xtvapi.program.StreamType;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.entity.HalSerializable;

import java.util.Collections;
import java.util.List;

/**
 * Because only fields are visible to Jackson, the JSON keys are the field names, such as
 * "streamType". A computed getter added later would not appear in the output.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE,
                isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MediaObjectImpl implements MediaObject, StreamType, HalParseableCompat, HalSerializable {

    private String type;
    private String encodingFormat;
    private String contentUrl;
    private String streamId;
    private String streamMediaId;
    private String streamType;
    private String auditudeId;
    private boolean geofenced;
    private boolean restartable;
    private boolean locationRequired;
    private String serviceZoneType;
    private String mediaId;
    private MediaObjectAdInfo mediaObjectAdInfo;

    /**
     * The store is left out of JSON, so a deserialized instance has no store until setHalStore or
     * parseHalContent supplies one.
     */
    @JsonIgnore
    private HalStore halStore;

    public MediaObjectImpl() {
    }

    /**
     * This constructor sets only four fields, and the rest keep Java defaults: streamType and type
     * stay null and restartable stays false. parseHalContent would give "standard" and true for
     * those two instead.
     */
    @Deprecated
    public MediaObjectImpl(String encodingFormat, String contentUrl, String streamId, String streamMediaId) {
        this.encodingFormat = encodingFormat;
        this.contentUrl = contentUrl;
        this.streamId = streamId;
        this.streamMediaId = streamMediaId;
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public void setHalStore(HalStore halStore) {
        this.halStore = halStore;
    }

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext context) {
        // The store is fetched from the context under the same "HalStore" key used by the guide
        // menu parser.
        halStore = (HalStore) context.get("HalStore");

        encodingFormat = propertyResolver.fetchOptionalString("encodingFormat");
        // contentUrl is read from a link, not from a plain string property.
        contentUrl = propertyResolver.fetchOptionalLinkAsString("contentUrl");
        streamId = propertyResolver.fetchOptionalString("streamId");
        streamMediaId = propertyResolver.fetchOptionalString("streamMediaId");
        // The type comes from the HAL resource itself rather than from a named property.
        type = propertyResolver.getHalResource().getType();
        String parsedStreamType = propertyResolver.fetchOptionalString("streamType");
        // A missing or empty stream type becomes "standard", so streamType is never null or empty
        // after parsing. For example, "" gives "standard", while "virtual" is kept as it is.
        if (parsedStreamType == null || parsedStreamType.isEmpty()) {
            streamType = "standard";
        }
        else {
            streamType = parsedStreamType;
        }
        auditudeId = propertyResolver.fetchOptionalString("auditudeId");
        // restartable defaults to true when the property is absent, whereas locationRequired and
        // geofenced default to false.
        restartable = propertyResolver.fetchOptionalBoolean("restartable", true);
        locationRequired = propertyResolver.fetchOptionalBoolean("locationRequired", false);
        serviceZoneType = propertyResolver.fetchOptionalString("serviceZoneType");
        geofenced = propertyResolver.fetchOptionalBoolean("geofenced", false);
        mediaId = propertyResolver.fetchOptionalString("mediaId");

        // The ad info is parsed only when the item is present. Otherwise the field keeps its
        // current value, which is null on a fresh instance.
        MicrodataItem adInfoItem = propertyResolver.fetchOptionalItem("adInfo");
        if (adInfoItem != null) {
            // The nested item is parsed with the same context, so it sees the same store.
            mediaObjectAdInfo = halParser.parseHalDocument(adInfoItem, MediaObjectAdInfo.class, context);
        }
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getEncodingFormat() {
        return encodingFormat;
    }

    @Override
    public String getContentUrl() {
        return contentUrl;
    }

    @Override
    public String getStreamId() {
        return streamId;
    }

    @Override
    public String getStreamMediaId() {
        return streamMediaId;
    }

    @Override
    public String getAuditudeId() {
        return auditudeId;
    }

    @Override
    public String getStreamType() {
        return streamType;
    }

    @Override
    public boolean isLocationRequired() {
        return locationRequired;
    }

    @Override
    public String getServiceZoneType() {
        return serviceZoneType;
    }

    @Override
    public boolean isRestartable() {
        return restartable;
    }

    @Override
    public boolean isGeofenced() {
        return geofenced;
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public boolean isStreamSupported(boolean includeVirtual) {
        // Matching is case-insensitive. For example, "VIRTUAL" returns false when includeVirtual
        // is false, and returns true through the check below when includeVirtual is true.
        if (streamType.equalsIgnoreCase("virtual") && !includeVirtual) {
            return false;
        }

        // Any other type, such as "nbcv3", counts as unsupported here, even though
        // ExternalStreamImpl accepts it.
        return streamType.equalsIgnoreCase("standard")
                || streamType.equalsIgnoreCase("Geofenced")
                || streamType.equalsIgnoreCase("virtual");
    }

    @Override
    public MediaObjectAdInfo getMediaObjectAdInfo() { return mediaObjectAdInfo; }

    @Override
    public List<String> getAllSelfLinks() {
        return Collections.emptyList();
    }

}
