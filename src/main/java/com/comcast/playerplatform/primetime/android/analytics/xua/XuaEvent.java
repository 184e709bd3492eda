/*
 * A generic analytics event whose payload Jackson writes under VALUE, next to the inherited
 * eventName and timeStamp that the constructor sets. NON_NULL leaves VALUE out when the value is
 * null.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An analytics event: the common envelope plus its value under "VALUE".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class XuaEvent<T extends AbstractXuaValue> extends XuaBaseEvent {
    @JsonProperty("VALUE")
    private T value;

    public XuaEvent(String eventName, T value, long timeStamp) {
        this.eventName = eventName;
        this.value = value;
        this.timeStamp = timeStamp;
    }

    /**
     * Ignored so that Jackson writes the payload only once, through the VALUE field.
     */
    @JsonIgnore
    public T getValue() {
        return value;
    }
}
