/*
 * Drives HttpFallbackConfigLoader through three sources to see which one supplies the
 * configuration: an HTTP loader calling a local HttpServer, a cache kept in SharedPreferences, and
 * a file bundled as an asset. Each load builds fresh loaders over the same cache and preferences,
 * so what one load caches is seen by the next. serve() sets the status and body the server answers
 * with, and the "configVersion" preference decides whether the cache is used. Executors run inline
 * and the main looper is idled, so the listener holds the outcome when load returns.
 */
package com.comcast.playerplatform.primetime.android.config.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfigurationFactory;
import com.comcast.playerplatform.primetime.android.util.HttpRequest;
import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.SharedPreferencesCache;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HttpFallbackConfigLoaderTest {
    private static final String BUNDLED_FILE = "playerPlatformConfig.json";

    private final PlayerPlatformConfigurationFactory factory = new PlayerPlatformConfigurationFactory();
    private HttpServer server;
    /**
     * The server handler reads configStatus and configBody on every request, so serve() changes
     * the next answer without restarting the server.
     */
    private int configStatus;
    private String configBody;
    private SharedPreferences preferences;
    private ConfigCache cache;
    private AssetManager assets;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free loopback port; configUrl reads the real port back
        // from the server address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = configBody.getBytes("UTF-8");
            exchange.sendResponseHeaders(configStatus, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The same preferences back the cache and are passed to the loader, so editing them in a
        // test affects both the cached copy and the version check.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("playerplatform", Context.MODE_PRIVATE);
        cache = new ConfigCache("main", new SharedPreferencesCache(preferences));
        assets = bundledAssets("{\"source\":\n\"bundled\"}");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fallsBackFromHttpToCacheToBundledFile() {
        serve(200, "{\"source\":\"server\"}");
        // A 200 with valid JSON is used and also written to the cache, which the next step relies
        // on.
        assertEquals("server", load(BUNDLED_FILE).configuration.getString("source"));

        serve(500, "down");
        // With the server answering 500, the loader falls back to the copy the previous load
        // cached, so the source is still "server".
        assertEquals("server", load(BUNDLED_FILE).configuration.getString("source"));

        // A cache written by another configuration version is not trusted.
        preferences.edit().putString("configVersion", "3.11.0").apply();
        assertEquals("bundled", load(BUNDLED_FILE).configuration.getString("source"));
    }

    @Test
    public void unusableSourcesAreSkipped() {
        // Unparseable JSON from the server is neither used nor cached.
        serve(200, "{not json");
        assertEquals("bundled", load(BUNDLED_FILE).configuration.getString("source"));
        // cache.exists() being false shows the failed parse wrote nothing to the cache.
        assertFalse(cache.exists());

        // A valid version marker with no cached copy falls through to the bundled file.
        preferences.edit().putString("configVersion", "3.12.0").apply();
        serve(404, "");
        assertEquals("bundled", load(BUNDLED_FILE).configuration.getString("source"));

        // When every source fails, here because the asset package lacks the named file, the
        // listener gets an error and no configuration.
        Result missing = load("absent.json");
        assertNull(missing.configuration);
        assertNotNull(missing.error);
    }

    private void serve(int status, String body) {
        configStatus = status;
        configBody = body;
    }

    private Result load(String bundledFile) {
        // The supplier builds a new request builder for each load; Runnable::run executes the
        // request inline, and the main-looper Handler posts results back.
        HttpConfigLoader http = new HttpConfigLoader(
                () -> new RestRequest.Builder(HttpRequest.Method.GET, configUrl()),
                factory, cache, Runnable::run, new Handler(Looper.getMainLooper()));
        HttpFallbackConfigLoader loader = new HttpFallbackConfigLoader(
                new FallbackConfigLoader(cache, factory),
                http,
                new LocalFileConfigLoader(bundledFile, assets, factory, Runnable::run),
                preferences);
        Result result = new Result();
        loader.loadConfig(result);
        // Results posted through the main-looper Handler are delivered only once the Robolectric
        // main looper is idled; without this the Result would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private URL configUrl() {
        try {
            // The URL is built per call because the port is known only after the server has
            // started.
            return new URL("http", "localhost", server.getAddress().getPort(), "/config");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An asset manager over a package holding only the bundled configuration file.
     */
    private static AssetManager bundledAssets(String json) throws IOException {
        // Writes a temporary zip with an assets/ entry and adds it as an asset path, so the
        // AssetManager finds the file under its plain name, as it would an app's packaged asset.
        File apk = File.createTempFile("bundled", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/" + BUNDLED_FILE));
            out.write(json.getBytes("UTF-8"));
            out.closeEntry();
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        return assets;
    }

    /**
     * Result keeps whatever the loader reported last; onConfigurationError stores the exception
     * and drops the message.
     */
    private static class Result implements ConfigLoader.Listener {
        PlayerPlatformConfiguration configuration;
        Exception error;

        @Override
        public void onConfigurationLoaded(PlayerPlatformConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        public void onConfigurationError(Exception exception, String message) {
            error = exception;
        }
    }
}
