/*
 * Holds descriptive metadata about one media asset and lets Jackson write it as a JSON object
 * whose keys are the short upper-case names on each field, for example the title under "TITLE".
 * Callers fill it through the setters. Every getter is marked @JsonIgnore, so the written keys
 * come from the names annotated on the fields. All values are strings except three Boolean flags.
 * Nothing is validated or converted, so whatever text a caller sets is emitted unchanged.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Null fields are left out of the output. Every field is a reference type with no default, so a
 * new instance with nothing set serializes to an empty object, and each setter call adds exactly
 * one key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AnalyticsAssetInfo {
    /**
     * The field name starts with a capital letter while its accessors are setProviderID and
     * getProviderID; the explicit "PID" on the field fixes the key. It is separate from
     * providerIdentifier, which is written under "PROVIDER", and the two are set independently.
     */
    @JsonProperty("PID")
    private String ProviderID;

    @JsonProperty("AID")
    private String AssetID;

    @JsonProperty("PROVIDER")
    private String providerIdentifier;

    @JsonProperty("TITLE")
    private String title;

    @JsonProperty("DUR")
    private String duration;

    /**
     * The flags use boxed Boolean so that an unset flag (null, dropped by the class rule) differs
     * from an explicit false, which is written as false.
     */
    @JsonProperty("HD")
    private Boolean isHD;

    @JsonProperty("3D")
    private Boolean is3D;

    @JsonProperty("CC")
    private Boolean hasClosedCaptions;

    @JsonProperty("LANG")
    private String languages;

    @JsonProperty("TYPE")
    private String type;

    @JsonProperty("CAT")
    private String category;

    @JsonProperty("GENRE")
    private String genre;

    @JsonProperty("YEAR")
    private String releaseYear;

    @JsonProperty("ACTORS")
    private String actors;

    @JsonProperty("RATING")
    private String rating;

    @JsonProperty("PROTECT")
    private String drmProtected;

    @JsonProperty("AVAIL")
    private String availableData;

    @JsonProperty("EXPIR")
    private String expirationDate;

    @JsonProperty("PRICE")
    private String viewingPrice;

    @JsonProperty("CH_NUM")
    private String channelNumber;

    @JsonProperty("CH_NAME")
    private String channelName;

    @JsonProperty("CALLSIGN")
    private String callsign;

    @JsonProperty("START")
    private String startTime;

    @JsonProperty("END")
    private String endTime;

    @JsonProperty("URL")
    private String manifestUrl;

    /**
     * Like every getter in the class, this one is excluded from serialization, so only the field's
     * annotated key such as "PID" appears and no extra property is derived from the getter's name.
     */
    @JsonIgnore
    public String getProviderID() {
        return ProviderID;
    }

    public void setProviderID(String providerID) {
        ProviderID = providerID;
    }

    @JsonIgnore
    public String getProviderIdentifier() {
        return providerIdentifier;
    }

    public void setProviderIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    @JsonIgnore
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonIgnore
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * The three Boolean flags have setters but no getters, so nothing in this class reads them
     * back; their values reach the JSON only through the annotated fields.
     */
    public void setHD(Boolean HD) {
        isHD = HD;
    }

    public void setIs3D(Boolean is3D) {
        this.is3D = is3D;
    }

    public void setHasClosedCaptions(Boolean hasClosedCaptions) {
        this.hasClosedCaptions = hasClosedCaptions;
    }

    @JsonIgnore
    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    @JsonIgnore
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonIgnore
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @JsonIgnore
    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    @JsonIgnore
    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    @JsonIgnore
    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    @JsonIgnore
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonIgnore
    public String getDrmProtected() {
        return drmProtected;
    }

    public void setDrmProtected(String drmProtected) {
        this.drmProtected = drmProtected;
    }

    @JsonIgnore
    public String getAvailableData() {
        return availableData;
    }

    public void setAvailableData(String availableData) {
        this.availableData = availableData;
    }

    @JsonIgnore
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @JsonIgnore
    public String getViewingPrice() {
        return viewingPrice;
    }

    public void setViewingPrice(String viewingPrice) {
        this.viewingPrice = viewingPrice;
    }

    @JsonIgnore
    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    @JsonIgnore
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @JsonIgnore
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @JsonIgnore
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @JsonIgnore
    public String getManifestUrl() {
        return manifestUrl;
    }

    public void setManifestUrl(String manifestUrl) {
        this.manifestUrl = manifestUrl;
    }

    /**
     * AssetID also starts with a capital letter and is written under "AID", independent of the
     * title and manifest URL fields.
     */
    @JsonIgnore
    public String getAssetID() {
        return AssetID;
    }

    public void setAssetID(String assetID) {
        AssetID = assetID;
    }

    @JsonIgnore
    public String getCallsign() {
        return callsign;
    }

    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }
}
