/*
 * Payload for a scrub action holding the position reached, its unit and an optional ad id,
 * serialized by Jackson under "POS", "POS_UNIT" and "AD_ID", with null references left out.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class XuaScrubValue extends AbstractXuaValue {
    /**
     * Primitive long, so it is never null and the NON_NULL rule never removes it; an instance
     * whose position was never set is written with "POS": 0.
     */
    @JsonProperty("POS")
    private long position;

    @JsonProperty("POS_UNIT")
    private String positionUnit;

    /**
     * This is dropped from the JSON when null, so scrubs outside an ad carry no "AD_ID" key unless
     * a caller sets one.
     */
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
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
