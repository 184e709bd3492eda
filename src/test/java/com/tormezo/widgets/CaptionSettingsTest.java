/*
 * Tests the CaptionSettings dialog against the recording player fake. initializeCaptions passes
 * the enabled flag and then the style to the player. Opening the dialog pauses playback, and OK
 * applies the chosen subtitle track, then captions and style again, in that order. Cancel resumes
 * playback only if the dialog was the one that paused it. The chosen language stays selected when
 * the dialog is opened again.
 */
package com.tormezo.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.Spinner;

import com.tormezo.media.CaptionStyle;
import com.tormezo.media.MediaPlayer;
import com.tormezo.uplynklib.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CaptionSettingsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingPlayerControl player = new RecordingPlayerControl();

    /**
     * Every field has a value that differs from the rest, so the test can check each one after the
     * round trip.
     */
    private static CaptionStyle style() {
        CaptionStyle style = new CaptionStyle();
        style.setTextSize(150);
        style.setTextColor(0xa0ffff00);
        style.setTypeface(Typeface.SERIF);
        style.setEdgeType(2);
        style.setBackgroundColor(0x40000000);
        style.setWindowColor(0);
        return style;
    }

    @Test
    public void theDialogPausesPlaybackAndAppliesTheTrackAndTheStyleItMirrors() {
        player.tracks.addAll(Arrays.asList(new MediaPlayer.TormezoTrackInfo(0, "en", "English"),
                new MediaPlayer.TormezoTrackInfo(3, "fr", "French")));
        CaptionSettings settings = new CaptionSettings(activity, player);
        settings.initializeCaptions(true, style(), 0);
        // Captions come before style.
        assertEquals(Arrays.asList("captions true", "style"), player.calls);
        // Clearing leaves only the calls that the dialog makes.
        player.calls.clear();

        settings.showDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialog.findViewById(R.id.languageSpinner)).setSelection(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("pause", "subtitles 3", "captions true", "style"), player.calls);
        // The style the player receives carries every field set in style().
        assertEquals(150, player.style.getTextSize());
        assertEquals(0xa0ffff00, player.style.getTextColor());
        assertEquals(Typeface.SERIF, player.style.getTypeface());
        assertEquals(2, player.style.getEdgeType());
        assertEquals(0x40000000, player.style.getBackgroundColor());
        assertEquals(0, player.style.getWindowColor());

        settings.showDialog();
        // Reopening keeps the earlier choice at position 1.
        assertEquals(1, ((Spinner) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.languageSpinner)).getSelectedItemPosition());
    }

    @Test
    public void cancellingResumesOnlyPlaybackThatTheDialogPaused() {
        CaptionSettings settings = new CaptionSettings(activity, player);

        settings.showDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling restarted playback, so playing is cleared by hand to show that the second
        // dialog does not pause it.
        player.playing = false;
        settings.showDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the first dialog paused and resumed; the second made neither call.
        assertEquals(Arrays.asList("pause", "start"), player.calls);
    }
}
