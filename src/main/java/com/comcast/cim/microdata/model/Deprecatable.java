/*
 * Declares an accessor for a deprecation URL and a flag for the deprecated state.
 */
package com.comcast.cim.microdata.model;

public interface Deprecatable {

    String getDeprecationUrl();

    boolean isDeprecated();

}
