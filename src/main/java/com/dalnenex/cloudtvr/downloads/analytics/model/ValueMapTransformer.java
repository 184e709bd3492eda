package com.dalnenex.cloudtvr.downloads.analytics.model;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Turns analytics messages into maps of values for the player platform's analytics.
 */
public class ValueMapTransformer {
    private final ObjectMapper objectMapper;

    public ValueMapTransformer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }
}
