/*
 * Turns an HLS playlist URL into the list of segment URLs to download. getSegmentUrls fetches the
 * lines through fetchLines, which checks the HTTP status and the #EXTM3U header. If bestVariant
 * finds a variant, it recurses on that variant's URL; otherwise every non-blank line not starting
 * with # becomes a segment. Relative references are resolved with java.net.URI against the URL of
 * the playlist they came from.
 */
package com.comcast.cim.utils.m3u8;

import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads HLS playlists for downloading: from a master playlist it follows the variant with the
 * highest bandwidth, and from the media playlist it lists the segment URLs, resolved against the
 * playlist's own URL.
 */
public class HlsDownloadClient {

    private static final String STREAM_INF = "#EXT-X-STREAM-INF:";
    /**
     * Matches BANDWIDTH only at the start of the attribute list or after a comma, so
     * AVERAGE-BANDWIDTH is not taken for it.
     */
    private static final Pattern BANDWIDTH = Pattern.compile("(?:^|,)BANDWIDTH=(\\d+)");

    private final HttpService httpService;

    public HlsDownloadClient(HttpService httpService) {
        this.httpService = httpService;
    }

    public List<String> getSegmentUrls(String playlistUrl) {
        List<String> lines = fetchLines(playlistUrl);
        String variant = bestVariant(lines);
        if (variant != null) {
            String variantUrl = resolve(playlistUrl, variant);
            // Recursion ends when a fetched playlist has no variants; a variant that is itself a
            // master playlist is followed again.
            return getSegmentUrls(variantUrl);
        }
        List<String> segments = new ArrayList<>();
        for (String line : lines) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(resolve(playlistUrl, line));
            }
        }
        return segments;
    }

    /**
     * The URI line after the #EXT-X-STREAM-INF tag with the highest BANDWIDTH, or null when the
     * playlist has no variants.
     */
    private static String bestVariant(List<String> lines) {
        String best = null;
        long bestBandwidth = -1;
        // Stops one short of the end because each tag needs a following URI line; a tag on the
        // last line is ignored.
        for (int i = 0; i < lines.size() - 1; i++) {
            String line = lines.get(i);
            if (!line.startsWith(STREAM_INF)) {
                continue;
            }
            Matcher matcher = BANDWIDTH.matcher(line.substring(STREAM_INF.length()));
            // A tag without BANDWIDTH counts as 0, which still beats the starting -1, so such a
            // variant is picked when no other has a bandwidth.
            long bandwidth = matcher.find() ? Long.parseLong(matcher.group(1)) : 0;
            String uri = lines.get(i + 1);
            // Strict greater-than keeps the first of equal bandwidths: tags with 800000, 2000000,
            // 2000000 pick the URI after the second tag. A tag followed by another # line is
            // skipped.
            if (bandwidth > bestBandwidth && !uri.startsWith("#")) {
                best = uri;
                bestBandwidth = bandwidth;
            }
        }
        return best;
    }

    private List<String> fetchLines(String url) {
        return httpService.newCall(new DefaultRequest(url, "GET"), new ResponseHandler<List<String>>() {
            @Override
            public List<String> handleResponse(Response response) {
                new DefaultHttpStatusCodeHandler().handleResponseHeaders(response);
                List<String> lines = new ArrayList<>();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getBodyStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Trimming keeps indentation or trailing spaces from hiding tags or URIs;
                        // blank lines become empty strings.
                        lines.add(line.trim());
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read playlist " + url, e);
                }
                // Requiring #EXTM3U on the first line rejects an empty body or any other content
                // that passed the status check.
                if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
                    throw new IllegalStateException("Not an HLS playlist: " + url);
                }
                return lines;
            }
        }).execute();
    }

    private static String resolve(String base, String reference) {
        // Example: base "/a/master.m3u8" with reference "v1/index.m3u8" gives "/a/v1/index.m3u8",
        // and an absolute reference is kept as it is. URI.create throws IllegalArgumentException
        // on text that is not valid URI syntax, such as an unescaped space.
        return URI.create(base).resolve(reference).toString();
    }
}
