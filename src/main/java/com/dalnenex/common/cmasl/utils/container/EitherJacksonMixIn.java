package com.dalnenex.common.cmasl.utils.container;

import com.comcast.cim.container.LeftEither;
import com.comcast.cim.container.RightEither;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Writes an Either with a "type" of left or right, which picks the subclass on read. isLeft is
 * left out, since the type already tells it.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LeftEither.class, name = "left"),
        @JsonSubTypes.Type(value = RightEither.class, name = "right")
})
public abstract class EitherJacksonMixIn<L, R> {

    @JsonIgnore
    public abstract boolean isLeft();
}
