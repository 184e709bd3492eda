/*
 * Runs real HTTP against a local server that serves fixed bodies, using a plain DefaultHttpService
 * with no interceptors. The first test submits one good download and one that gets a 404, and
 * waits until both end. It then builds fresh Downloaders on the same application to check what was
 * persisted: state, percent, metadata, file content and, after a delete, the remaining count. The
 * second test checks that the HLS client picks the highest-bandwidth variant and resolves its
 * segment paths.
 */
package com.comcast.cim.downloads.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.comcast.cim.utils.m3u8.HlsDownloadClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    private HttpServer server;
    private final HttpService httpService = new DefaultHttpService(new OkHttpClient(),
            Collections.<RequestInterceptor>emptyList(), Collections.<ResponseInterceptor>emptyList());

    @Before
    public void startServer() throws IOException {
        // Port 0 takes any free port on the loopback address, so url() has to read the bound port
        // back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/movie.ts", exchange -> respond(exchange, 200, "movie bytes"));
        server.createContext("/missing.ts", exchange -> respond(exchange, 404, "gone"));
        // There are two variants; 2400000 is the higher bandwidth, so the client should go on to
        // high/index.m3u8.
        server.createContext("/master.m3u8", exchange -> respond(exchange, 200, "#EXTM3U\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720\nhigh/index.m3u8\n"));
        // seg0.ts is relative and resolves to /high/seg0.ts, while /abs/seg1.ts is host-relative
        // and stays as written.
        server.createContext("/high/index.m3u8", exchange -> respond(exchange, 200, "#EXTM3U\n"
                + "#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\nseg0.ts\n#EXTINF:6.0,\n/abs/seg1.ts\n#EXT-X-ENDLIST\n"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsToAFileAndAnotherDownloaderFindsItWithItsMetadata() throws Exception {
        DownloadDataConverter<Meta> converter = new DownloadDataConverter<>(new ObjectMapper(), Meta.class);
        // There is one count per submission. Finished and error both count down, so the wait ends
        // once each download has an outcome either way.
        final CountDownLatch done = new CountDownLatch(2);
        Downloader.Listener<Meta> listener = new Downloader.Listener<Meta>() {
            @Override public void onDownloadStarted(Download<Meta> download) { }
            @Override public void onDownloadProgressUpdated(Download<Meta> download) { }
            @Override public void onDownloadFinished(Download<Meta> download) { done.countDown(); }
            @Override public void onDownloadError(Download<Meta> download, Exception e) { done.countDown(); }
        };
        Downloader<Meta> downloader = new Downloader<>(RuntimeEnvironment.getApplication(), httpService, converter, listener);

        downloader.submit("rec/1", url("/movie.ts"), new Meta("The Movie"));
        downloader.submit("rec/2", url("/missing.ts"), new Meta("Gone"));
        // await returns false if both outcomes have not arrived within five seconds, failing the
        // test instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));

        // A new Downloader on the same application has to find rec/1 from what the first one
        // stored.
        Downloader<Meta> reloaded = new Downloader<>(RuntimeEnvironment.getApplication(), httpService, converter, listener);
        Download<Meta> movie = reloaded.getDownload("rec/1");
        assertTrue(movie.isDownloadComplete());
        assertEquals(100, movie.getPercentComplete());
        assertEquals("The Movie", movie.getMetadata().title);
        assertEquals("movie bytes", new String(Files.readAllBytes(movie.getFile().toPath()), StandardCharsets.UTF_8));
        // The 404 answer is kept as a download in error rather than dropped.
        assertTrue(reloaded.getDownload("rec/2").isDownloadInError());

        reloaded.delete("rec/1");
        // Only rec/2 is left once rec/1 is deleted, as seen by yet another fresh Downloader.
        assertEquals(1, new Downloader<>(RuntimeEnvironment.getApplication(), httpService, converter, listener).getDownloads().size());
    }

    @Test
    public void hlsClientFollowsTheHighestBandwidthVariantToItsSegments() {
        assertEquals(Arrays.asList(url("/high/seg0.ts"), url("/abs/seg1.ts")),
                new HlsDownloadClient(httpService).getSegmentUrls(url("/master.m3u8")));
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The exact byte length is sent as the content length, so the body is not chunked.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Jackson needs the public no-argument constructor and the public field to read the stored
     * metadata back.
     */
    public static class Meta {
        public String title;

        public Meta() {
        }

        Meta(String title) {
            this.title = title;
        }
    }
}
