/*
 * Value payload for a play state change holding a value string and an optional ad id, written as
 * "VAL" and "AD_ID". With only the implicit constructor, both fields stay null until set, and the
 * NON_NULL rule then leaves any unset one out of the output.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class XuaPlayStateChangedValue extends AbstractXuaValue {
    @JsonProperty("VAL")
    private String value;

    @JsonProperty("AD_ID")
    private String adId;

    @JsonIgnore
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @JsonIgnore
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
