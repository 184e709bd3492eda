/*
 * Adds a title to a transition value, which also extends Deprecatable.
 */
package com.comcast.cim.microdata.model;

public interface MicrodataTransitionValue extends Deprecatable {

    String getTitle();

}
