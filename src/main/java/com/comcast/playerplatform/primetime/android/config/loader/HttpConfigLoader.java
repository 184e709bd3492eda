/*
 * Fetches the configuration over HTTP. loadConfig takes a fresh request builder, attaches a
 * ListenerBridge and runs the built request on the executor. The bridge parses a successful body
 * with the configuration factory, and it writes the raw JSON to the optional cache only after
 * parsing succeeds. It then posts either the configuration or an error to the handler, so the
 * caller's listener runs on the handler's thread. Non-success responses, parse failures and
 * request errors all end in the same posting error path.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import android.os.Handler;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfigurationFactory;
import com.comcast.playerplatform.primetime.android.util.Factory;
import com.comcast.playerplatform.primetime.android.util.HttpRequestException;
import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.RestResponse;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads the configuration object from a URL.
 */
public class HttpConfigLoader implements ConfigLoader {
    /**
     * Supplies a new builder for each load, so concurrent loads never share builder state.
     */
    private Factory<RestRequest.Builder> requestBuilderFactory;
    protected PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory;
    protected ConfigCache cache;
    private Executor executor;
    /**
     * The caller's listener always runs on the thread that this handler posts to.
     */
    protected Handler handler;

    public HttpConfigLoader(Factory<RestRequest.Builder> requestBuilderFactory, PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory) {
        this(requestBuilderFactory, playerPlatformConfigurationFactory, null);
    }

    public HttpConfigLoader(Factory<RestRequest.Builder> requestBuilderFactory, PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory, ConfigCache cache) {
        // The no-argument Handler binds to the Looper of the thread running this constructor. That
        // thread must have a Looper, and it receives all listener callbacks.
        this(requestBuilderFactory, playerPlatformConfigurationFactory, cache, Executors.newSingleThreadExecutor(), new Handler());
    }

    public HttpConfigLoader(Factory<RestRequest.Builder> requestBuilderFactory,
                            PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory,
                            ConfigCache cache,
                            Executor executor,
                            Handler handler) {
        this.requestBuilderFactory = requestBuilderFactory;
        this.playerPlatformConfigurationFactory = playerPlatformConfigurationFactory;
        this.cache = cache;
        this.executor = executor;
        this.handler = handler;
    }

    public void loadConfig(ConfigLoader.Listener listener) {
        ListenerBridge listenerBridge = new ListenerBridge(listener);
        RestRequest.Builder requestBuilder = requestBuilderFactory.newInstance();
        requestBuilder.withListener(listenerBridge);

        // The built request is a Runnable. It executes on the single worker thread, and the
        // response later arrives through the bridge.
        executor.execute(requestBuilder.build());
    }

    /**
     * The cache is optional, so with the two-argument constructor nothing is persisted.
     */
    private void maybeSaveCache(String json) {
        if (cache != null) {
            cache.write(json);
        }
    }

    /**
     * Load the configuration async
     */
    class ListenerBridge implements RestRequest.Listener {
        protected ConfigLoader.Listener configListener;
    
        public ListenerBridge(ConfigLoader.Listener configListener) {
            this.configListener = configListener;
        }
        
        @Override
        public void onResponse(RestResponse response) {
            // Only a successful response is parsed. Any other outcome becomes an error carrying
            // the request code.
            if (response.success()) {
                loadAndSendConfig(response.body());
            } else {
                sendError(response.requestCode());
            }
        }
    
        private void loadAndSendConfig(String json) {
            PlayerPlatformConfiguration configuration = createConfig(json);
            // A null configuration means createConfig has already reported the error. Skipping the
            // cache write here keeps unparseable JSON out of the cache.
            if (configuration != null) {
                // The cache is written before the success is posted, so a listener that reacts to
                // success finds the new JSON already stored.
                maybeSaveCache(json);
                configLoaded(configuration);
            }
        }
    
        private PlayerPlatformConfiguration createConfig(String json) {
            try {
                return playerPlatformConfigurationFactory.newInstance(json);
            } catch (Exception ex) {
                // Parse failures go through the same error route as network failures, so the
                // listener sees them on the handler thread.
                onError(ex, ex.getMessage());
                return null;
            }
        }
        
        /**
         * Success, send the configuration
         *
         * @param configuration The {@link PlayerPlatformConfiguration} to send
         */
        private void configLoaded(final PlayerPlatformConfiguration configuration) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    configListener.onConfigurationLoaded(configuration);
                }
            });
        }
    
        private void sendError(int requestCode) {
            // For example, a response code of 404 produces "HTTP request failed with code 404".
            String message = "HTTP request failed with code " + requestCode;
            onError(new HttpRequestException(message), message);
        }
        
        /**
         * Errors reported by the request itself also arrive here, so every failure takes one route
         * to the listener.
         */
        @Override
        public void onError(Exception exception, String message) {
            configFailed(exception, message);
        }
        
        /**
         * Failed somehow, send the error
         */
        private void configFailed(final Exception e, final String msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    configListener.onConfigurationError(e, msg);
                }
            });
        }
    }
}
