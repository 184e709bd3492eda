package com.comcast.playerplatform.primetime.android.config;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a configuration from its JSON text; text that is not a JSON object fails with an
 * IOException.
 */
public class PlayerPlatformConfigurationFactory {
    private final ObjectMapper objectMapper = new ObjectMapper();

    public PlayerPlatformConfiguration newInstance(String json) throws IOException {
        Map<String, Object> values = objectMapper.readValue(json, new TypeReference<Map<String, Object>>() { });
        if (values == null) {
            throw new IOException("Configuration JSON was empty");
        }
        return new PlayerPlatformConfiguration(values);
    }
}
