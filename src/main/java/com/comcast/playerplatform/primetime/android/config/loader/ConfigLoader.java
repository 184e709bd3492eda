/*
 * Contract for loading a configuration asynchronously and reporting the result through a listener.
 * A success returns the parsed configuration; a failure returns the exception plus a message.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;

public interface ConfigLoader {
    void loadConfig(Listener listener);

    public interface Listener {
        void onConfigurationLoaded(PlayerPlatformConfiguration configuration);

        void onConfigurationError(Exception exception, String message);
    
        /**
         * No-op listener for callers that need to start a load but do not care about the outcome.
         */
        public static Listener DEFAULT = new Listener(){
            @Override
            public void onConfigurationLoaded(PlayerPlatformConfiguration configuration) { }
    
            @Override
            public void onConfigurationError(Exception exception, String message) { }
        };
    }
}
