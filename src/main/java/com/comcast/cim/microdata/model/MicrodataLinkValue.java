package com.comcast.cim.microdata.model;

public interface MicrodataLinkValue extends MicrodataTransitionValue {
    
    String getBaseUrl();

    String getContentType();

    /**
     * Returns the generic href for this link.
     *
     * @return The generic href for this link (template or not)
     */
    String getHref();

    String getName();
    
    /**
     * True when getHref holds a template rather than a plain URL.
     */
    boolean isTemplated();
}
