/*
 * Chains three loaders. It tries HTTP first. On an HTTP error it uses the cached copy only when a
 * version marker in shared preferences matches, and otherwise the bundled local file. A failed
 * cache load also drops to the local file, and only a local-file failure reaches the caller as an
 * error. Callbacks arrive on different threads depending on the stage: HTTP results through the
 * HTTP loader's handler, cache results synchronously inside that handler callback, and local-file
 * results on the local loader's executor thread.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import android.content.SharedPreferences;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpFallbackConfigLoader implements ConfigLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(HttpFallbackConfigLoader.class);
    private static final String CONFIG_VERSION_KEY = "configVersion";
    private FallbackConfigLoader fallbackConfigLoader;
    private HttpConfigLoader httpConfigLoader;
    private LocalFileConfigLoader localFileConfigLoader;
    private SharedPreferences sharedPreferences;

    public HttpFallbackConfigLoader(FallbackConfigLoader fallbackConfigLoader, HttpConfigLoader httpConfigLoader, LocalFileConfigLoader localFileConfigLoader, SharedPreferences sharedPreferences) {
        this.fallbackConfigLoader = fallbackConfigLoader;
        this.httpConfigLoader = httpConfigLoader;
        this.localFileConfigLoader = localFileConfigLoader;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void loadConfig(final Listener listener) {
        loadConfigFromHttp(listener);
    }

    private void loadConfigFromHttp(final Listener listener) {
        httpConfigLoader.loadConfig(new Listener() {
            @Override
            public void onConfigurationLoaded(PlayerPlatformConfiguration configuration) {
                listener.onConfigurationLoaded(configuration);
                // The marker is recorded only after a successful HTTP load. The HTTP loader writes
                // its cache before posting success, so the marker follows a cache write whenever
                // that loader has a cache.
                saveConfigVersionNowInCache();
            }

            @Override
            public void onConfigurationError(Exception exception, String message) {
                LOGGER.error(message, exception);
                // The cached copy is tried only when its marker matches the string this code
                // writes. Otherwise the cache could hold JSON saved in a format this code does not
                // parse.
                if (isFallbackValid()) {
                    loadConfigFromFallback(listener);
                } else {
                    loadConfigFromLocal(listener);
                }
            }
        });
    }

    private void saveConfigVersionNowInCache() {
        // apply() commits to memory at once and writes to disk in the background.
        sharedPreferences.edit().putString(CONFIG_VERSION_KEY, "3.12.0").apply();
    }

    private boolean isFallbackValid() {
        // A missing key reads as "", which never matches. On a first run, or before any HTTP
        // success, the local file is used instead.
        return ("3.12.0".equals(sharedPreferences.getString(CONFIG_VERSION_KEY, "")));
    }

    private void loadConfigFromFallback(final Listener listener) {
        fallbackConfigLoader.loadConfig(new Listener() {
            @Override
            public void onConfigurationLoaded(final PlayerPlatformConfiguration configuration) {
                listener.onConfigurationLoaded(configuration);
            }

            @Override
            public void onConfigurationError(Exception exception, String message) {
                LOGGER.error(message, exception);
                // A cache failure still leaves the bundled file as a last source, so this is
                // logged rather than reported.
                loadConfigFromLocal(listener);
            }
        });
    }

    private void loadConfigFromLocal(final Listener listener) {
        localFileConfigLoader.loadConfig(new Listener() {
            @Override
            public void onConfigurationLoaded(final PlayerPlatformConfiguration configuration) {
                listener.onConfigurationLoaded(configuration);
            }

            @Override
            public void onConfigurationError(Exception exception, String message) {
                LOGGER.error(message, exception);
                // The local file is the last stage, so its error is the one the caller sees.
                listener.onConfigurationError(exception, message);
            }
        });
    }
}
