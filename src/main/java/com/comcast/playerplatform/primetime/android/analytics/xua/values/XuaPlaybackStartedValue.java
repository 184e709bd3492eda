/*
 * Payload for playback start holding a position and the unit it is measured in, written under
 * "POS" and "POS_UNIT". Both values are stored and returned unchanged.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unlike its sibling value classes, this class declares no NON_NULL rule of its own. Whether an
 * unset field is written as null or left out therefore depends on inherited or mapper-wide
 * inclusion settings.
 */
public class XuaPlaybackStartedValue extends AbstractXuaValue{
    /**
     * Boxed Long, so the position can be unset (null) rather than defaulting to 0 as
     * XuaScrubValue's primitive position does.
     */
    @JsonProperty("POS")
    private Long currentPosition;

    @JsonProperty("POS_UNIT")
    private String currentPositionUnit;

    @JsonIgnore
    public Long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(Long currentPosition) {
        this.currentPosition = currentPosition;
    }

    @JsonIgnore
    public String getCurrentPositionUnit() {
        return currentPositionUnit;
    }

    public void setCurrentPositionUnit(String currentPositionUnit) {
        this.currentPositionUnit = currentPositionUnit;
    }
}
