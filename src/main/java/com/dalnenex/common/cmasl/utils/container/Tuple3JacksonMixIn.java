/*
 * Lets Jackson build a three-value tuple by passing the JSON fields e1, e2 and e3 to its
 * constructor.
 */
package com.dalnenex.common.cmasl.utils.container;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class Tuple3JacksonMixIn<T1, T2, T3> {

    @JsonCreator
    Tuple3JacksonMixIn(@JsonProperty("e1") T1 e1, @JsonProperty("e2") T2 e2, @JsonProperty("e3") T3 e3) {
    }
}
