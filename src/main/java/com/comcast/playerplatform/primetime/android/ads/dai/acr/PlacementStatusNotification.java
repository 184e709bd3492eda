/*
 * Produces the XML body of a placement status notification through a builder: each with call
 * stores one value, and build assembles a DOM document, turns it into text and wraps that text
 * with the message id. The notification keeps only the finished text and the id, so it does not
 * change after build, and the id can be read for logging without parsing the XML. The optional
 * session, client and spot parts write themselves under the root through their own asXmlElement
 * methods.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr;

import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.Client;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.SpotScopedEvents;
import com.comcast.playerplatform.primetime.android.ads.dai.acr.models.SystemContext;
import com.comcast.playerplatform.primetime.android.util.XmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * An SCTE-130-3 PlacementStatusNotification document, held as its XML text.
 */
public class PlacementStatusNotification {

    private final String messageId;
    private final String xml;

    private PlacementStatusNotification(String messageId, String xml) {
        this.messageId = messageId;
        this.xml = xml;
    }

    public String getMessageId() {
        return messageId;
    }

    public String toXml() {
        return xml;
    }

    @Override
    public String toString() {
        return xml;
    }

    public static class Builder {
        private String identity;
        private String system;
        private String messageId;
        private String version;
        private String identityAds;
        private SystemContext systemContext;
        private Client client;
        private SpotScopedEvents events;

        public Builder withIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public Builder withSystem(String system) {
            this.system = system;
            return this;
        }

        public Builder withMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withIdentityAds(String identityAds) {
            this.identityAds = identityAds;
            return this;
        }

        public Builder withSystemContext(SystemContext systemContext) {
            this.systemContext = systemContext;
            return this;
        }

        public Builder withClient(Client client) {
            this.client = client;
            return this;
        }

        public Builder withEvents(SpotScopedEvents events) {
            this.events = events;
            return this;
        }

        /**
         * Attributes and parts left null are not written.
         */
        public PlacementStatusNotification build() throws ParserConfigurationException, TransformerException {
            // Each build starts a new document, so one builder can be built more than once, and an
            // earlier result is not affected by later with calls.
            Document doc = XmlUtil.newDocument();
            Element root = XmlUtil.createElement(doc, null, "adm", "PlacementStatusNotification");
            // The core prefix is declared on the root because child parts, such as the spot's
            // AssetRef and Tracking nodes, are created with it; the root itself is created with
            // the adm prefix.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:core", XmlUtil.CORE_NAMESPACE);
            setAttribute(root, "messageId", messageId);
            setAttribute(root, "version", version);
            setAttribute(root, "identity", identity);
            setAttribute(root, "system", system);
            setAttribute(root, "identityADS", identityAds);
            // Children are appended in call order, so the parts that are present always appear as
            // SystemContext, then Client, then SpotScopedEvents.
            if (systemContext != null) {
                systemContext.asXmlElement(doc, root);
            }
            if (client != null) {
                client.asXmlElement(doc, root);
            }
            if (events != null) {
                events.asXmlElement(doc, root);
            }
            // Serialization happens once, here; toXml and toString both return this stored string.
            return new PlacementStatusNotification(messageId, XmlUtil.toXmlString(doc));
        }

        private static void setAttribute(Element element, String name, String value) {
            if (value != null) {
                element.setAttribute(name, value);
            }
        }
    }
}
