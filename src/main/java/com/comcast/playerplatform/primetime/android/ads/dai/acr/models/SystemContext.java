/*
 * Writes the session part of a placement status notification. asXmlElement appends a SystemContext
 * node under the parent, gives it a single Session child holding the session id, and returns the
 * SystemContext node.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The SystemContext node: the playback session the notification belongs to.
 */
public class SystemContext {

    private final String sessionId;

    public SystemContext(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Element asXmlElement(Document doc, Element parent) {
        Element systemContext = XmlUtil.createElement(doc, parent, "adm", "SystemContext");
        XmlUtil.createElement(doc, systemContext, "adm", "Session").setTextContent(sessionId);
        return systemContext;
    }
}
