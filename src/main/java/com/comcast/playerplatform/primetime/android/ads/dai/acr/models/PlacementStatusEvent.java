/*
 * Turns one ad placement milestone into an adm:PlacementStatusEvent XML element for a Placement
 * Status document. The element always gets time and type attributes. It gets a messageRef
 * attribute only when one was given, and an adm:SpotNPT child carrying the SpotNpt scale and value
 * only when a SpotNpt was given.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class that represents a PlacementStatusEvent node in an xml Placement Status document.
 * {@inheritDoc}
 */
public class PlacementStatusEvent implements Event {

    private Type type;
    private String time;
    private String messageRef;
    private SpotNpt spotNpt;

    public PlacementStatusEvent(Type type, String time, String messageRef, SpotNpt spotNpt) {
        this.type = type;
        this.time = time;
        this.messageRef = messageRef;
        this.spotNpt = spotNpt;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String getTime() {
        return time;
    }

    public String getMessageRef() {
        return messageRef;
    }

    @Override
    public Element asXmlElement(Document doc, Element parent) {
        Element placementStatusEvent = XmlUtil.createElement(doc, parent, "adm", "PlacementStatusEvent");
        placementStatusEvent.setAttribute("time", time);
        // type must be non-null, or this line throws NullPointerException; null messageRef or
        // spotNpt only drop their optional parts.
        placementStatusEvent.setAttribute("type", type.toXmlString());
        if(messageRef != null) {
            placementStatusEvent.setAttribute("messageRef", messageRef);
        }
        if(spotNpt != null) {
            // The SpotNPT child is created under the new event element, so it nests inside it
            // rather than beside it.
            Element spotNptNode = XmlUtil.createElement(doc, placementStatusEvent, "adm", "SpotNPT");
            spotNptNode.setAttribute("scale", spotNpt.getScale());
            spotNptNode.setTextContent(spotNpt.getValue());
        }
        return placementStatusEvent;
    }

    /**
     * Maps each placement milestone to the exact string written into the type attribute.
     */
    public enum Type {

        STATUS("status"),
        START_PLACEMENT("startPlacement"),
        END_PLACEMENT("endPlacement"),
        END_ALL("endAll"),
        /**
         * The three quartile values carry a "private:" prefix and the rest are plain names;
         * MIDPOINT.toXmlString() yields "private:midpoint".
         */
        FIRST_QUARTILE("private:firstQuartile"),
        MIDPOINT("private:midpoint"),
        THIRD_QUARTILE("private:thirdQuartile");

        private final String xmlName;

        Type(String xmlName) {
            this.xmlName = xmlName;
        }

        public String toXmlString() {
            return xmlName;
        }
    }
}
