package com.dalnenex.common.cmasl.utils.container;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reads a Tuple back through its constructor, from the same e1 and e2 fields it is written with.
 */
public abstract class TupleJacksonMixIn<T1, T2> {

    @JsonCreator
    TupleJacksonMixIn(@JsonProperty("e1") T1 e1, @JsonProperty("e2") T2 e2) {
    }
}
