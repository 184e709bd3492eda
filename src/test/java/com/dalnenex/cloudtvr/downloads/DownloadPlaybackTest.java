/*
 * Follows one recording from download to playback. It downloads over Wi-Fi, waits until the
 * downloads list shows it as downloaded, and opens the player from a click on its title. The same
 * recorded player intent is then replayed three times: online, with no active network, and after
 * the file is cut to half its length, when the player must show the damaged-download headline.
 */
package com.dalnenex.cloudtvr.downloads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.WindowManager;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class DownloadPlaybackTest extends RunningAppTestCase {

    @Test
    public void aDownloadedRecordingPlaysOfflineAndADamagedOneShowsItIsDamaged() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        RecordingDownloadTest.connect(activity, ConnectivityManager.TYPE_WIFI);
        RecordingDownloadTest.download(activity, "r1", "Morning Report");
        activity.dive(new DownloadsFragment(), DownloadsFragment.TAG);
        // With no expected texts, awaitTexts returns at once, so the outer waitUntil keeps polling
        // until the only status shown is the downloaded one.
        RunningAppTestCase.waitUntil(() -> Screens.awaitTexts(activity, R.id.download_status).equals(
                Arrays.asList(activity.getString(R.string.conditional_status_downloaded))));

        Screens.click(activity, R.id.download_title, "Morning Report");
        // The click only records the player intent; each player below is built from it by hand.
        Intent play = shadowOf(activity).getNextStartedActivity();
        awaitPlaying(Robolectric.buildActivity(PlayerActivity.class, play).setup().get());
        // Offline, once the parental controls have been read online.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        awaitPlaying(Robolectric.buildActivity(PlayerActivity.class, play).setup().get());

        try (RandomAccessFile file = new RandomAccessFile(new File(new File(activity.getFilesDir(), "downloads"), "r1"), "rw")) {
            // Halving the file keeps it present but short, which the player reports as a damaged
            // download.
            file.setLength(file.length() / 2);
        }
        PlayerActivity again = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        Screens.awaitTexts(again, R.id.playback_lock_headline, activity.getString(R.string.playback_lock_corrupt_download_error_headline));
    }

    private static void awaitPlaying(PlayerActivity player) throws Exception {
        // FLAG_KEEP_SCREEN_ON on the player's window is taken as the sign that playback started.
        RunningAppTestCase.waitUntil(() -> (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
