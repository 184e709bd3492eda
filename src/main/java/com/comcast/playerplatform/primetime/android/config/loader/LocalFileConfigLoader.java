/*
 * Builds the configuration from a bundled asset file. The read runs on a background executor: the
 * asset is opened and decoded as UTF-8 lines, the lines are joined, and the result is parsed by
 * the configuration factory. The listener is called directly on that executor thread, not posted
 * to a main-thread handler.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import android.content.res.AssetManager;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfigurationFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Builds the configuration object from a local file.
 */
public class LocalFileConfigLoader implements ConfigLoader {
    
    protected AssetManager assetManager;
    protected String filename;
    protected PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory;
    /**
     * Defaults to a single-thread executor, so repeated loads run one after another.
     */
    private Executor executor;
    
    public LocalFileConfigLoader(String filename, AssetManager assetManager, PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory) {
        this(filename, assetManager, playerPlatformConfigurationFactory, Executors.newSingleThreadExecutor());
    }
    
    public LocalFileConfigLoader(String filename, AssetManager assetManager, PlayerPlatformConfigurationFactory playerPlatformConfigurationFactory, Executor executor) {
        this.filename = filename;
        this.assetManager = assetManager;
        this.playerPlatformConfigurationFactory = playerPlatformConfigurationFactory;
        this.executor = executor;
    }
    
    public void loadConfig(final ConfigLoader.Listener listener) {
        // The listener runs on this worker thread, so callers that touch UI state must switch
        // threads themselves.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String configJsonString = readFile(assetManager.open(filename));
        
                    PlayerPlatformConfiguration configuration = playerPlatformConfigurationFactory.newInstance(configJsonString);
                    listener.onConfigurationLoaded(configuration);
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onConfigurationError(e, e.getMessage());
                }
            }
    
            /**
             * @return the file contents
             * @throws IOException if there is an exception reading the config file
             */
            private String readFile(InputStream inputStream) throws IOException {
                // The asset is decoded as UTF-8 whatever the platform's default charset is.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        
                StringBuilder sb = new StringBuilder();
                String s;
        
                try {
                    // readLine strips line terminators, so lines are joined without newlines. A
                    // file holding "{" on one line and "}" on the next yields "{}", which is
                    // harmless for JSON outside string values.
                    while ((s = reader.readLine()) != null) {
                        sb.append(s);
                    }
                } finally {
                    reader.close();
                }
        
                return sb.toString();
            }
        });
    }
}
