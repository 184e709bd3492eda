/*
 * Turns a viewer action during an ad, such as play or pause, into an adm:ViewerEvent XML element.
 * The element always gets time and type attributes. It gets a messageRef attribute only when one
 * is set, and a nested adm:SpotNPT child with scale and text value only when a SpotNpt is set. The
 * nested Type enum turns a player status into one of these viewer actions.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

import com.comcast.playerplatform.primetime.android.enums.PlayerStatus;
import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class that represents a ViewerEvent node in an xml Placement Status document.
 * {@inheritDoc}
 */
public class ViewerEvent implements Event {

    private Type type;
    private String time;
    private String messageRef;
    private SpotNpt spotNpt;

    public ViewerEvent(Type type, String time, String messageRef, SpotNpt spotNpt) {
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

    public SpotNpt getSpotNpt() {
        return spotNpt;
    }

    @Override
    public Element asXmlElement(Document doc, Element parent) {
        Element viewerEvent = XmlUtil.createElement(doc, parent, "adm", "ViewerEvent");
        viewerEvent.setAttribute("time", time);
        // A null type throws NullPointerException here; the two optional parts below are skipped
        // when null.
        viewerEvent.setAttribute("type", type.toXmlString());
        if(messageRef != null) {
            viewerEvent.setAttribute("messageRef", messageRef);
        }
        if(spotNpt != null) {
            // The SpotNPT child is attached under the ViewerEvent element, so scale becomes its
            // attribute and the value its text.
            Element spotNptNode = XmlUtil.createElement(doc, viewerEvent, "adm", "SpotNPT");
            spotNptNode.setAttribute("scale", spotNpt.getScale());
            spotNptNode.setTextContent(spotNpt.getValue());
        }
        return viewerEvent;
    }

    /**
     * Enum to define the different type values for the viewer event.
     */
    public enum Type {

        PLAY("play"),
        PAUSE("pause"),
        STOP("stop"),
        /**
         * The XML value written for this constant is "fastForward".
         */
        FAST_FOWARD("fastForward"),
        REWIND("rewind");

        private final String xmlName;

        Type(String xmlName) {
            this.xmlName = xmlName;
        }

        public String toXmlString() {
            return xmlName;
        }

        /**
         * PLAYING, PAUSED and IDLE map to PLAY, PAUSE and STOP. Any other status returns null, and
         * FAST_FOWARD and REWIND never come from here. A null playerStatus throws
         * NullPointerException at the switch.
         */
        public static Type fromPlayerStatus(PlayerStatus playerStatus) {
            switch (playerStatus) {
                case PLAYING:
                    return Type.PLAY;
                case PAUSED:
                    return Type.PAUSE;
                case IDLE:
                    return Type.STOP;
            }
            return null;
        }
    }
}
