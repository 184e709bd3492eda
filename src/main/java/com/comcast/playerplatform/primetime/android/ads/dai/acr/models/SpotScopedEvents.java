/*
 * Writes the spot-scoped part of a placement status notification. asXmlElement appends a
 * SpotScopedEvents node, writes the Spot into it first, then writes each Event through its own
 * asXmlElement, so the events follow the spot in list order. Spot writes a Content node with
 * optional core-prefixed AssetRef and Tracking children.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.util.List;

/**
 * The SpotScopedEvents node: one spot and the events that happened within it, in list order.
 */
public class SpotScopedEvents {

    private final Spot spot;
    private final List<Event> events;

    public SpotScopedEvents(Spot spot, List<Event> events) {
        this.spot = spot;
        this.events = events;
    }

    public Spot getSpot() {
        return spot;
    }

    public List<Event> getEvents() {
        return events;
    }

    public Element asXmlElement(Document doc, Element parent) {
        Element spotScopedEvents = XmlUtil.createElement(doc, parent, "adm", "SpotScopedEvents");
        // The spot has to be written before the events. A null spot or a null events list throws
        // NullPointerException here.
        spot.asXmlElement(doc, spotScopedEvents);
        for (Event event : events) {
            event.asXmlElement(doc, spotScopedEvents);
        }
        return spotScopedEvents;
    }

    public static class Spot {

        private final Content content;

        public Spot(Content content) {
            this.content = content;
        }

        public Content getContent() {
            return content;
        }

        public Element asXmlElement(Document doc, Element parent) {
            Element spot = XmlUtil.createElement(doc, parent, "adm", "Spot");
            Element contentNode = XmlUtil.createElement(doc, spot, "adm", "Content");
            // The Content node is written even when it stays empty because both the asset ref and
            // the tracking value are null.
            Content.AssetRef assetRef = content.getAssetRef();
            if (assetRef != null) {
                Element assetRefNode = XmlUtil.createElement(doc, contentNode, "core", "AssetRef");
                // CommonPsnSendStrategy fills these from the ad's id and provider id, so the
                // AssetRef names the ad being reported.
                assetRefNode.setAttribute("assetID", assetRef.getAssetId());
                assetRefNode.setAttribute("providerID", assetRef.getProviderId());
            }
            if (content.getTracking() != null) {
                XmlUtil.createElement(doc, contentNode, "core", "Tracking").setTextContent(content.getTracking());
            }
            return spot;
        }
    }
}
