/*
 * Loads a configuration from the previously cached JSON string. It runs synchronously on the
 * caller's thread and reports through the listener before loadConfig returns.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfigurationFactory;

import java.io.FileNotFoundException;

public class FallbackConfigLoader implements ConfigLoader {
    private static final String CACHE_FAILED_MESSAGE_FORMAT = "Fallback cache did not contain value %s";
    private ConfigCache configCache;
    private PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory;

    public FallbackConfigLoader(ConfigCache configCache, PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory) {
        this.configCache = configCache;
        this.playerPlatformConfigurationFactory = playerPlatformConfigurationFactory;
    }

    public void loadConfig(Listener listener) {
        if (configCache.exists()) {
            // Any exception from reading, from parsing in the factory, or from the listener's own
            // success callback is passed to onConfigurationError.
            try {
                String configJsonString = configCache.read();
                listener.onConfigurationLoaded(playerPlatformConfigurationFactory.newInstance(configJsonString));
            } catch (Exception e) {
                listener.onConfigurationError(e, e.getMessage());
            }
        }
        else {
            // With no cached entry, the message names the missing key, for example "Fallback cache
            // did not contain value CONFIGURATION_CACHE_main". It is wrapped in a
            // FileNotFoundException so callers receive an exception object as usual.
            String message = String.format(CACHE_FAILED_MESSAGE_FORMAT, configCache.getKey());
            listener.onConfigurationError(new FileNotFoundException(message), message);
        }
    }
}
