/*
 * Reads a transition's values as a list or as a single value.
 */
package com.comcast.cim.microdata.model;

import java.util.List;

public interface MicrodataTransition {

    List<MicrodataTransitionValue> getTransitionValues();

    MicrodataTransitionValue getTransitionValue();

}
