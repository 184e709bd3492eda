/*
 * Data holder for a trick-play analytics value: playback position, position unit, type and ad id,
 * written to JSON under the upper-case keys on the fields. Getters are marked ignored, so the
 * field annotations alone decide the JSON keys.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Null strings are left out of the JSON. The position is a primitive long, so it is never null and
 * is always written: an object with no setPosition call serializes "POS" as 0.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class XuaTrickPlayValue extends AbstractXuaValue {
    @JsonProperty("POS")
    private long position;
    @JsonProperty("POS_UNIT")
    private String positionUnit;
    @JsonProperty("TYPE")
    private String type;
    @JsonProperty("AD_ID")
    private String adId;

    @JsonIgnore
    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    @JsonIgnore
    public String getPositionUnit() {
        return positionUnit;
    }

    public void setPositionUnit(String positionUnit) {
        this.positionUnit = positionUnit;
    }

    @JsonIgnore
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonIgnore
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
