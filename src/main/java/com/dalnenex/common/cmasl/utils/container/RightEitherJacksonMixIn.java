package com.dalnenex.common.cmasl.utils.container;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A right Either is its "right" value alone; its left getter throws, so it is never written.
 */
public abstract class RightEitherJacksonMixIn<L, R> {

    @JsonCreator
    RightEitherJacksonMixIn(@JsonProperty("right") R right) {
    }

    @JsonIgnore
    public abstract L getLeft();
}
