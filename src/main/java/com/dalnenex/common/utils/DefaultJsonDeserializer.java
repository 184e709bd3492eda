/*
 * Parses a JSON string into an instance of the requested class through the supplied Jackson
 * ObjectMapper, so the caller chooses the target type on each call.
 */
package com.dalnenex.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.StringReader;

public class DefaultJsonDeserializer<T> implements JsonDeserializer<T> {

    private final ObjectMapper mapper;

    public DefaultJsonDeserializer(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public T deserialize(String json, Class<? extends T> responseClass) {
        StringReader reader = new StringReader(json);
        try {
            return mapper.readValue(reader, responseClass);
        } catch (IOException e) {
            // Malformed JSON or a type mismatch reaches the caller as an unchecked
            // RuntimeException that wraps the Jackson error.
            throw new RuntimeException(e);
        }
    }
}
