/*
 * Read view of one item: its id, type and canonical flag, and maps of its properties, links, forms
 * and transitions, with lookups of a single property by key or a single link by relation.
 */
package com.comcast.cim.microdata.model;

import java.util.Map;

public interface MicrodataItem {
	
    public String getId();
    Map<String, MicrodataProperty> getProperties();
    public MicrodataProperty get(String key);
    public MicrodataProperty get(String key, boolean requireString);
    Map<String, MicrodataLink> getLinks();
    MicrodataLink getLink(String relation);
    Map<String, MicrodataForm> getForms();
    Map<String, MicrodataTransition> getTransitions();
    public String getType();
	public boolean isCanonical();
	

}
