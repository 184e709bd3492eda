/*
 * Declares one accessor that returns named attributes as a string-keyed map.
 */
package com.comcast.cim.microdata.model;

import java.util.Map;

public interface CustomAttributesAware {

    Map<String, Object> getCustomAttributes();

}
