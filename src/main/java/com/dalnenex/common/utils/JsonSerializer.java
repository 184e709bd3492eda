/*
 * Converts any object to a JSON string through the injected Jackson ObjectMapper and wraps write
 * failures in an unchecked RuntimeException.
 */
package com.dalnenex.common.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.MappingJsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.StringWriter;

public class JsonSerializer {

    private final ObjectMapper mapper;
    public JsonSerializer(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public String serialize(Object object) {
        try {
            StringWriter buffer = new StringWriter();
            // A new MappingJsonFactory bound to the same mapper writes into the in-memory
            // StringWriter, and the contents of that writer become the returned string.
            JsonGenerator generator = new MappingJsonFactory(mapper).createJsonGenerator(buffer);
            mapper.writeValue(generator, object);
            return buffer.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
