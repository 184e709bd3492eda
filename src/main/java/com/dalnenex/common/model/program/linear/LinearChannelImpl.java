/*
 * Models a linear TV channel. Its plain fields are set through the full constructor, while its
 * streams, external stream and network provider are held as keys and resolved through the HalStore
 * on each call. The HLS-based getters scan the resolved streams for the first one with HLS
 * encoding, and getStreamType and isStreamTypeSupported prefer an external stream when one exists.
 * Identity rests on channel number, call sign and the TVE flag.
 */
package com.dalnenex.common.model.program.linear;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.MediaObject;
import com.comcast.cim.halrepository.xtvapi.program.MediaObjectAdInfo;
import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.comcast.cim.halrepository.xtvapi.program.Restrictable;
import com.comcast.cim.halrepository.xtvapi.program.linear.ExternalStream;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Sets;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.List;
import java.util.Set;

/**
 * Jackson serializes the raw fields, so the output holds the store keys rather than the resolved
 * stream, provider or external stream objects.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE,
                isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class LinearChannelImpl implements NetworkChannel, Restrictable, LinearChannel, HalStoreBacked {

    /**
     * These keys are package-private and are looked up in halStore; they are never parsed here.
     */
    List< String > streamKeys;
    String externalStreamKey;

    private String selfLink;
    private String number;
    /**
     * The set starts empty but mutable, and the full constructor replaces it with the caller's set
     * reference.
     */
    private Set< String > streamingRestrictions = Sets.newHashSet();
    private String callSign;
    private String callSignVoiceOverHint;
    private String streamId;
    private String stationId;
    private UriTemplate logoArtUrlTemplate;
    private boolean hd;

    String networkProviderKey;

    private boolean isTve = false;
    private boolean isBeta = false;
    private boolean entitled = false;
    private String offerLink;
    private DetailedContentRating detailedContentRating;
    private String tveVariantLink;
    private String branchOfCompany;
    private boolean enforceParentalControlsOnChannel;
    private String network;
    private String associatedChannelLink;
    private String companyId;
    private String halType;

    /**
     * getStreams, getExternalStream and getNetworkProvider all depend on this store, which the
     * no-arg constructor leaves null.
     */
    private HalStore halStore;

    public LinearChannelImpl() {

    }

    /**
     * Every argument is stored as given, with no copying of the list or the set.
     */
    public LinearChannelImpl(HalStore halStore, String selfLink,
                             List<String> streamKeys,
                             Set<String> streamingRestrictions, String number, String callSign,
                             String callSignVoiceOverHint, String streamId, String stationId,
                             UriTemplate logoArtUrlTemplate, boolean hd, String networkProviderKey,
                             boolean isTve, boolean isBeta, boolean entitled, String offerLink,
                             String externalStreamKey, DetailedContentRating detailedContentRating,
                             String tveVariantLink, String branchOfCompany, boolean enforceParentalControlsOnChannel,
                             String network, String associatedChannelLink, String companyId, String halType) {
        this.halStore = halStore;
        this.selfLink = selfLink;
        this.streamKeys = streamKeys;
        this.streamingRestrictions = streamingRestrictions;
        this.number = number;
        this.callSign = callSign;
        this.callSignVoiceOverHint = callSignVoiceOverHint;
        this.streamId = streamId;
        this.stationId = stationId;
        this.logoArtUrlTemplate = logoArtUrlTemplate;
        this.hd = hd;
        this.networkProviderKey = networkProviderKey;
        this.isTve = isTve;
        this.isBeta = isBeta;
        this.entitled = entitled;
        this.offerLink = offerLink;
        this.externalStreamKey = externalStreamKey;
        this.detailedContentRating = detailedContentRating;
        this.tveVariantLink = tveVariantLink;
        this.branchOfCompany = branchOfCompany;
        this.enforceParentalControlsOnChannel = enforceParentalControlsOnChannel;
        this.network = network;
        this.associatedChannelLink = associatedChannelLink;
        this.companyId = companyId;
        this.halType = halType;
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public List<MediaObject> getStreams() {
        // The keys are resolved again on every call, and each HLS helper below calls this, so one
        // getter can scan the streams several times.
        return halStore.getAsList(streamKeys);
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getCallSign() {
        return callSign;
    }

    @Override
    public String getCallSignForAccessibility() {
        return callSignVoiceOverHint;
    }

    @Override
    public String getStreamId() {
        return streamId;
    }

    @Override
    public boolean isHd() {
        return hd;
    }

    @Override
    public Set<String> getStreamingRestrictions() {
        return streamingRestrictions;
    }

    @Override
    public String getHlsStreamUrl() {
        // The result is null when no stream has HLS encoding.
        MediaObject hlsStream = getHlsStream();
        if (hlsStream != null) {
            return hlsStream.getContentUrl();
        }
        return null;
    }

    @Override
    public MediaObjectAdInfo getAdInfo() {
        MediaObject hlsStream = getHlsStream();
        if (hlsStream != null) {
            return hlsStream.getMediaObjectAdInfo();
        }
        return null;
    }

    @Override
    public MediaObject getHlsStream() {
        for (MediaObject mediaObject : getStreams()) {
            // The match is exact and case-sensitive, so "hls" is not found; putting the constant
            // first also tolerates a null format.
            if ("HLS".equals(mediaObject.getEncodingFormat())) {
                return mediaObject;
            }
        }
        return null;
    }

    @Override
    public MediaObject getVirtualStream() {
        for (MediaObject mediaObject : getStreams()) {
            // This check is case-sensitive, unlike the case-insensitive check in
            // isStreamSupported, so a stream typed "Virtual" is skipped here.
            if (mediaObject.getStreamType().equals("virtual")) {
                return mediaObject;
            }
        }
        return null;
    }

    @Override
    public UriTemplate getLogoArtUrlTemplate() {
        return logoArtUrlTemplate;
    }

    @Override
    public String getStationId() {
        return stationId;
    }

    @Override
    @JsonIgnore
    public String getId() {
        // The self link doubles as the channel id.
        return selfLink;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("selfLink", selfLink)
                .add("callSign", callSign).toString();
    }

    @Override
    public NetworkProvider getNetworkProvider() {
        NetworkProvider networkProvider = null;
        // The store is consulted only when a provider key was set.
        if (networkProviderKey != null) {
            networkProvider = (NetworkProvider) halStore.get(networkProviderKey);
        }

        // A provider without a network id is treated as absent. For example, a provider whose
        // "companyId" property was missing makes this method return null.
        if(networkProvider != null && networkProvider.getNetworkId() != null) {
            return networkProvider;
        }
        else {
            return null;
        }
    }

    @Override
    public String getDisplayName()
    {
        return callSign;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof LinearChannelImpl))
        {
            return false;
        }

        LinearChannelImpl that = (LinearChannelImpl) o;

        // Equality uses number, call sign and the TVE flag only. Two channels with the same number
        // and call sign, where only one is TVE, are not equal.
        return number.equals(that.getNumber()) && callSign.equals(that.getCallSign()) && isTve() == that.isTve();

    }

    @Override
    public int hashCode()
    {
        // The hash combines the same three values as equals: 31 * (31 * hash(number) +
        // hash(callSign)) + (1 if TVE, else 0).
        int result = number.hashCode();
        result = 31 * result + callSign.hashCode();
        result = 31 * result + (isTve ? 1 : 0);
        return result;
    }

    @Override
    public String getCallSignVoiceOverHint() {
        return callSignVoiceOverHint;
    }

    @Override
    public boolean isTve() { return isTve; }

    @Override
    public boolean isBeta() { return isBeta; }

    @Override
    public boolean isEntitled() { return entitled; }

    @Override
    public String getOfferLink() { return offerLink; }

    @Override
    public DetailedContentRating getDetailedContentRating()
    {
        return detailedContentRating;
    }

    @Override
    public ExternalStream getExternalStream()
    {
        // The external stream is resolved from its key on demand; it is null when no key was set.
        if(externalStreamKey != null)
        {
            return (ExternalStream) halStore.get(externalStreamKey);
        }else {
            return null;
        }
    }

    @Override
    public String getTveVariantLink() { return tveVariantLink; }

    @Override
    public String getBranchOfCompany() {
        return branchOfCompany;
    }

    @Override
    public boolean getEnforceParentalControlsOnChannel() {
        return enforceParentalControlsOnChannel;
    }

    @Override
    public String getNetwork() {
        return network;
    }

    @Override
    public String getAssociatedChannelLink() {
        return associatedChannelLink;
    }

    @Override
    public boolean isStreamTypeSupported(boolean includeVirtual) {
        // An external stream takes precedence over the HLS stream. For example, an external
        // "nbcv3" stream gives true even if the HLS stream is virtual and includeVirtual is false.
        // With neither stream present, the result is true.
        if(getExternalStream() != null) {
            return getExternalStream().isStreamSupported(includeVirtual);
        } else if(getHlsStream() != null) {
            return getHlsStream().isStreamSupported(includeVirtual);
        }
        return true;
    }

    @Override
    public String getCompanyId()
    {
        return companyId;
    }

    @Override
    public String getHalType()
    {
        return halType;
    }

    @Override
    public String getStreamType() {
        // The same precedence applies here, and the result is null when neither stream exists.
        if(getExternalStream() != null) {
            return getExternalStream().getStreamType();
        } else if(getHlsStream() != null) {
            return getHlsStream().getStreamType();
        } else {
            return null;
        }
    }

    @Override
    public boolean isLocationRequired() {
        // Only the HLS stream is consulted: the result is true if it requires a location or is
        // geofenced. The external stream's location flag is never read here.
        return getHlsStream() != null && (getHlsStream().isLocationRequired() || getHlsStream().isGeofenced());
    }
}
