/*
 * Tests the AudioSettings dialog against the recording player fake. The dialog's spinner lists the
 * player's audio tracks, and the mute button sets the slider, its label and the player's volume to
 * zero.
 */
package com.tormezo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.tormezo.media.MediaPlayer;
import com.tormezo.uplynklib.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AudioSettingsTest {

    @Test
    public void listsThePlayersTracksAndMutingSetsVolumeAndSliderToZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingPlayerControl player = new RecordingPlayerControl();
        player.tracks.addAll(Arrays.asList(new MediaPlayer.TormezoTrackInfo(1, "en", "English"),
                new MediaPlayer.TormezoTrackInfo(2, "en", "Described")));
        AudioSettings settings = new AudioSettings(activity, player);

        settings.showDialog();
        // Idling the main looper runs work the dialog posted before its views are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Spinner tracks = (Spinner) dialog.findViewById(R.id.audioTracksSpinner);
        assertEquals(2, tracks.getCount());
        assertEquals("Described", tracks.getItemAtPosition(1).toString());
        // The item id is the track number 2, not the position 1.
        assertEquals(2, tracks.getItemIdAtPosition(1));

        SeekBar volume = (SeekBar) dialog.findViewById(R.id.volumeBar);
        // Setting progress from code makes no volume call to the player; the test expects no
        // "volume 0.6" entry.
        volume.setProgress(60);
        dialog.findViewById(R.id.muteButton).performClick();

        assertEquals(0, volume.getProgress());
        assertEquals("0", ((TextView) dialog.findViewById(R.id.volumeTextValue)).getText().toString());
        // Muting sends volume 0.0 to the player.
        assertTrue(player.calls.contains("volume 0.0"));
        assertTrue(!player.calls.contains("volume 0.6"));
    }
}
