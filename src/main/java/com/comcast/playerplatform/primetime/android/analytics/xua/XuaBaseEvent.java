/*
 * Gathers the fields shared by analytics events: a name, network info, an asset, a timestamp and a
 * URI, each serialized by Jackson under its short key, with null references omitted. Subclasses
 * extend this class and can assign the protected fields directly. The asset field is private and
 * is reachable only through its accessors. The getters are ignored for serialization, so the
 * annotated field names decide the output keys.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class XuaBaseEvent {
    @JsonProperty("NAME")
    protected String eventName;

    @JsonProperty("NET")
    protected XuaNetworkInfo networkInfo;

    @JsonProperty("ASSET")
    private AbstractXuaAsset asset;

    /**
     * Primitive long, so the NON_NULL rule never drops it; an event whose timestamp was never set
     * is written with 0.
     */
    @JsonProperty("ETS")
    protected long timeStamp;

    @JsonProperty("EAS")
    protected String easUri;

    @JsonIgnore
    public XuaNetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(XuaNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    @JsonIgnore
    public AbstractXuaAsset getAsset() {
        return asset;
    }

    public void setAsset(AbstractXuaAsset asset) {
        this.asset = asset;
    }

    @JsonIgnore
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @JsonIgnore
    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @JsonIgnore
    public String getEasUri() {
        return easUri;
    }

    public void setEasUri(String easUri) {
        this.easUri = easUri;
    }

}
