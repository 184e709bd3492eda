/*
 * Parses a response body with Jackson into a JSON tree and hands it to MicrodataModelFactory,
 * which builds the root resource. The context passed to the factory carries this client, the base
 * URL and the factory, and every link, form and nested item built from the document shares it.
 */
package com.comcast.cim.microdata.client;

import com.comcast.cim.microdata.deserialization.MicrodataModelFactory;
import com.comcast.cim.microdata.exception.MicrodataConversionException;
import com.comcast.cim.microdata.model.MicrodataContext;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads HAL JSON documents.
 */
public class HypermediaClientImpl implements HypermediaClient {

    private final ObjectMapper objectMapper = new ObjectMapper();
    private final MicrodataModelFactory modelFactory = new MicrodataModelFactory();

    @Override
    public MicrodataItem parseResource(String baseUrl, InputStream content, String contentType) throws MicrodataConversionException {
        // Any type containing "json" passes, for example "application/hal+json", and a null type
        // is read as JSON.
        if (contentType != null && !contentType.contains("json")) {
            throw new MicrodataConversionException("Unsupported content type " + contentType);
        }
        JsonNode root;
        try {
            root = objectMapper.readTree(content);
        } catch (IOException e) {
            throw new MicrodataConversionException("Malformed JSON from " + baseUrl, e);
        }
        return modelFactory.createResource(root, new MicrodataContext(this, baseUrl, modelFactory));
    }
}
