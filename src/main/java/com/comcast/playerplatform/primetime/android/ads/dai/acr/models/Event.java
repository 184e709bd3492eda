package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An event node of a Placement Status document.
 */
public interface Event {
    String getTime();

    /**
     * Writes this event as a child of parent and returns the new element.
     */
    Element asXmlElement(Document doc, Element parent);
}
