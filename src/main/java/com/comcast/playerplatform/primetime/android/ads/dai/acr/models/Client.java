/*
 * Writes the client part of a placement status notification. asXmlElement appends a Client node
 * under the given parent, adds a CurrentDateTime node and then a TerminalAddress node typed
 * DEVICEID, and returns the Client node.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr.models;

import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The Client node: the device sending the notification and its current time.
 */
public class Client {

    private final String deviceId;
    private final String currentDateTime;

    public Client(String deviceId, String currentDateTime) {
        this.deviceId = deviceId;
        this.currentDateTime = currentDateTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    /**
     * Both values are written as given, so the caller must supply the time already formatted as
     * text.
     */
    public Element asXmlElement(Document doc, Element parent) {
        Element client = XmlUtil.createElement(doc, parent, "adm", "Client");
        XmlUtil.createElement(doc, client, "adm", "CurrentDateTime").setTextContent(currentDateTime);
        Element terminalAddress = XmlUtil.createElement(doc, client, "adm", "TerminalAddress");
        terminalAddress.setAttribute("type", "DEVICEID");
        terminalAddress.setTextContent(deviceId);
        return client;
    }
}
