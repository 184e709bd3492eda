package com.dalnenex.common.cmasl.utils.container;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A left Either is its "left" value alone; its right getter throws, so it is never written.
 */
public abstract class LeftEitherJacksonMixIn<L, R> {

    @JsonCreator
    LeftEitherJacksonMixIn(@JsonProperty("left") L left) {
    }

    @JsonIgnore
    public abstract R getRight();
}
