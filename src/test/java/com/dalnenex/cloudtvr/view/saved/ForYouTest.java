/*
 * Checks the For You section's Continue Watching and Recent Recordings rows after a resume point
 * is posted straight to the API. postResumePoint sends a form-style POST to the server's
 * resumePoints endpoint and asserts a 200 reply. It runs before the activity is built, so the
 * point is already on the server when the section loads.
 */
package com.dalnenex.cloudtvr.view.saved;

import static org.junit.Assert.assertEquals;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ForYouTest extends RunningAppTestCase {

    @Test
    public void continueWatchingShowsTheRecordingsStartedElsewhereButNotOnePlayedToItsEnd() throws Exception {
        // The resume point is at 75600 seconds, which is 21 hours or 75,600,000 ms. The checks
        // below expect Morning Report twice, once per row, and Lakeside Mystery only once.
        postResumePoint("r2", TimeUnit.SECONDS.toMillis(75600));
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        activity.goToSection(StaticNavSection.FOR_YOU);

        Screens.awaitTexts(activity, R.id.gallery_row_title, activity.getString(R.string.for_you_continue_watching),
                activity.getString(R.string.for_you_recent_recordings));
        // Morning Report must appear in both rows, so its count among all gallery item titles
        // reaches 2.
        waitUntil(() -> Collections.frequency(Screens.awaitTexts(activity, R.id.gallery_item_title), "Morning Report") == 2);
        assertEquals(1, Collections.frequency(Screens.awaitTexts(activity, R.id.gallery_item_title), "Lakeside Mystery"));
    }

    /** Leaves a resume point at the API, as another device does. */
    private static void postResumePoint(String mediaId, long position) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getRootUrl() + "resumePoints").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // setDoOutput must come before getOutputStream. Closing the stream before
            // getResponseCode finishes the body that the POST sends.
            out.write(("mediaId=" + mediaId + "&position=" + position).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
