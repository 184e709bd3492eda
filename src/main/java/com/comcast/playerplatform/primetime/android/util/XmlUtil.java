/*
 * Makes empty namespace-aware DOM documents, appends prefixed elements whose namespace URI
 * namespaceOf picks from the prefix, and serialises a document to a String. Only the prefixes adm
 * and core map to a URI; any other, null included, throws IllegalArgumentException before the
 * element is made.
 */
package com.comcast.playerplatform.primetime.android.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Builds the SCTE-130 documents: elements are created in the namespace their prefix names.
 */
public final class XmlUtil {
    public static final String ADM_NAMESPACE = "http://www.scte.org/schemas/130-3/2008a/adm";
    public static final String CORE_NAMESPACE = "http://www.scte.org/schemas/130-2/2008a/core";

    private XmlUtil() {
    }

    public static Document newDocument() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().newDocument();
    }

    /**
     * Creates prefix:name and appends it to parent, or to the document itself when parent is null.
     */
    public static Element createElement(Document doc, Element parent, String prefix, String name) {
        // Example: prefix core and name X give the qualified name core:X in CORE_NAMESPACE.
        Element element = doc.createElementNS(namespaceOf(prefix), prefix + ":" + name);
        // A document takes a single root element, so a second call with a null parent throws a
        // DOMException.
        Node owner = parent != null ? parent : doc;
        owner.appendChild(element);
        return element;
    }

    public static String toXmlString(Document doc) throws TransformerException {
        // A Transformer made without a stylesheet copies the DOM unchanged into the writer.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Only the declared encoding changes; the StringWriter holds characters, so no bytes are
        // encoded here.
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(doc), new StreamResult(writer));
        return writer.toString();
    }

    private static String namespaceOf(String prefix) {
        if ("adm".equals(prefix)) {
            return ADM_NAMESPACE;
        }
        if ("core".equals(prefix)) {
            return CORE_NAMESPACE;
        }
        throw new IllegalArgumentException("Unknown namespace prefix " + prefix);
    }
}
