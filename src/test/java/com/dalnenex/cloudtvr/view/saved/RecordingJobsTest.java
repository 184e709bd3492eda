/*
 * Drives recording jobs through BrowseActivity against the shared API server. The jobs are
 * recording from a program detail, making a scheduled recording stop later, cancelling one through
 * its confirmation, deleting a whole group and recovering a deleted recording. For the scheduled
 * cases, schedule first POSTs to the programs/<id>-<start>/schedule endpoint for tomorrow's
 * airing, chosen with tomorrowAt, and openScheduled then opens that item's detail. Before each
 * action click, awaitActionsClickable advances the main looper by one second. Framework and
 * support fragment managers are both used, depending on which dialog class is being looked up.
 */
package com.dalnenex.cloudtvr.view.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.cloudtvr.view.guide.LinearProgramDetailFragment;
import com.dalnenex.common.view.DefaultMessagingDialog;
import com.dalnenex.common.view.recording.ConfirmCancelRecordingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RecordingJobsTest extends RunningAppTestCase {
    /**
     * One hour in milliseconds, 3,600,000. It is used for airing starts and for the expected end
     * time.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    @Test
    public void aProgramRecordedFromItsDetailShowsScheduledWithItsAirtime() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        // Lakeside Mystery runs 21 hours: its airing that began 20 hours ago is on now.
        String onNow = server.getRootUrl() + "programs/p5-" + (System.currentTimeMillis() - 20 * HOUR);
        activity.dive(LinearProgramDetailFragment.newInstance(onNow), LinearProgramDetailFragment.TAG);
        // For the airing that is on now, the test only waits for the Record button's text. The
        // record click happens on the next listing.
        Screens.awaitTexts(activity, R.id.program_detail_record, activity.getString(R.string.action_button_record));
        // This is the airing of p1 that starts tomorrow at 00:00 UTC.
        String listing = server.getRootUrl() + "programs/p1-" + tomorrowAt(0);
        activity.dive(LinearProgramDetailFragment.newInstance(listing), LinearProgramDetailFragment.TAG);
        Screens.click(activity, R.id.program_detail_record, activity.getString(R.string.action_button_record));
        // Removing the "NEWS1 3  " prefix leaves the time text that the scheduled list must
        // contain.
        String airtime = Screens.awaitTexts(activity, R.id.program_detail_airtime).get(0).replaceFirst("^NEWS1 3  ", "");
        activity.goToSection(StaticNavSection.SCHEDULED);

        Screens.awaitTexts(activity, R.id.scheduled_recording_title, "Morning Report");
        // The failure message holds both the expected airtime and the shown airtimes.
        assertTrue(airtime + " in " + Screens.awaitTexts(activity, R.id.scheduled_recording_airtime),
                Screens.awaitTexts(activity, R.id.scheduled_recording_airtime).contains(airtime));
    }

    @Test
    public void aScheduledRecordingModifiedToStopLaterShowsItsNewEnd() throws Exception {
        // Hockey Night's airing tomorrow at 00:00 UTC; start is kept to work out the expected end.
        long start = schedule("p4", 0);
        BrowseActivity activity = openScheduled("Hockey Night");
        awaitActionsClickable();
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_modify));
        // The modify form is a support DialogFragment tagged FormFieldDialog, and its fields are
        // found through the dialog window's decor view.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FormFieldDialog") != null);
        View form = ((android.support.v4.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FormFieldDialog")).getDialog().getWindow().getDecorView();
        Spinner padding = (Spinner) form.findViewById(R.id.field_spinner);
        // The end expected below is start plus 3 hours 15 minutes, and index 2 is the choice that
        // must produce it.
        padding.setSelection(2);
        // The spinner tells its listener of the selection on its next layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.ok_btn).performClick();

        // With start at 00:00 UTC the end is 03:15 UTC. It is formatted as h:mm in the JVM's
        // default zone, so it reads 3:15 when that zone is UTC. The subtitle only has to contain
        // it.
        String end = new SimpleDateFormat("h:mm").format(new Date(start + 3 * HOUR + TimeUnit.MINUTES.toMillis(15)));
        waitUntil(() -> ((TextView) activity.findViewById(R.id.entity_subtitle)).getText().toString().contains(end));
    }

    @Test
    public void aScheduledRecordingIsCancelledOnlyOnYes() throws Exception {
        // City Desk's airing tomorrow at 06:00 UTC.
        schedule("p2", 6);
        BrowseActivity activity = openScheduled("City Desk");
        awaitActionsClickable();
        Screens.click(activity, View.NO_ID, activity.getString(R.string.cancel_recording));
        ConfirmCancelRecordingDialog confirm = awaitCancelConfirmation(activity);
        assertEquals("Cancel this scheduled recording City Desk?",
                ((TextView) confirm.getDialog().findViewById(R.id.dialog_message)).getText().toString());
        // Pressing cancel must leave the recording in place, so the detail still shows City Desk.
        confirm.getDialog().findViewById(R.id.cancel_btn).performClick();
        Screens.awaitTexts(activity, R.id.entity_title, "City Desk");
        // The cancel click counts as the last click, so the one-second wait is needed again before
        // the next action.
        awaitActionsClickable();

        Screens.click(activity, View.NO_ID, activity.getString(R.string.cancel_recording));
        awaitCancelConfirmation(activity).getDialog().findViewById(R.id.ok_btn).performClick();
        // After OK, the detail fragment must be removed and City Desk must leave the scheduled
        // list.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(RecordingDetailFragment.FRAG_TAG) == null);
        waitUntil(() -> !Screens.awaitTexts(activity, R.id.scheduled_recording_title).contains("City Desk"));
    }

    @Test
    public void aDeletedGroupsRecordingsShowAsRecentlyDeleted() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        DrawerLayout menu = (DrawerLayout) activity.findViewById(R.id.nav_drawer);
        // The drawer opens without animation, so the Recordings item can be clicked at once.
        menu.openDrawer(activity.findViewById(R.id.flyin_menu), false);
        Screens.click(activity, View.NO_ID, "Recordings");
        waitUntil(() -> !menu.isDrawerOpen(GravityCompat.START));
        Screens.click(activity, R.id.entity_title, "Trailside Journal");
        Screens.click(activity, R.id.scheduled_recording_title, "Trailside Journal");
        Screens.awaitTexts(activity, R.id.entity_title, "Trailside Journal");
        // Going back from the single recording's detail returns to the group's list, whose title
        // is awaited next.
        activity.onBackPressed();
        Screens.awaitTexts(activity, R.id.recording_list_title, "Trailside Journal");
        awaitActionsClickable();
        // The delete button label is formatted with 2, the number of recordings the group must
        // show.
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_delete_recording_group, 2));
        // The confirmation is a framework DialogFragment. Running pending transactions lets the
        // platform manager find it by tag.
        activity.getFragmentManager().executePendingTransactions();
        Dialog confirm = ((DialogFragment) activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG)).getDialog();
        assertEquals("Delete the recording of Trailside Journal?", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.ok_btn).performClick();
        // The group detail being removed shows that the delete went through.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(RecordingsMultipleDetailFragment.FRAG_TAG) == null);

        Screens.click(activity, R.id.entity_title, "Recently Deleted");
        Screens.awaitTexts(activity, R.id.scheduled_recording_title, "Trailside Journal");
    }

    @Test
    public void aRecoveredRecordingLeavesRecentlyDeleted() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        activity.goToSection(StaticNavSection.RECORDINGS);
        Screens.click(activity, R.id.entity_title, "Recently Deleted");
        Screens.click(activity, R.id.scheduled_recording_title, "Hockey Night");
        awaitActionsClickable();
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_recover));

        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(RecordingDetailFragment.FRAG_TAG) == null);
        waitUntil(() -> !Screens.awaitTexts(activity, R.id.scheduled_recording_title).contains("Hockey Night"));
    }

    /**
     * Builds a fresh BrowseActivity, goes to Scheduled, opens the item with the given title, and
     * returns once the detail shows that title. The caller must have scheduled that item already.
     */
    private static BrowseActivity openScheduled(String title) throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        activity.goToSection(StaticNavSection.SCHEDULED);
        Screens.click(activity, R.id.scheduled_recording_title, title);
        Screens.awaitTexts(activity, R.id.entity_title, title);
        return activity;
    }

    /** The action buttons ignore a click within a second of the clock's start or of the last click. */
    private static void awaitActionsClickable() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Waits until a support fragment holds ConfirmCancelRecordingDialog.TAG, then looks it up
     * again to return it. The cast fails if another fragment type holds that tag.
     */
    private static ConfirmCancelRecordingDialog awaitCancelConfirmation(BrowseActivity activity) throws Exception {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(ConfirmCancelRecordingDialog.TAG) != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ConfirmCancelRecordingDialog.TAG);
        return (ConfirmCancelRecordingDialog) dialog;
    }

    /**
     * Returns tomorrow's UTC midnight plus hour hours, in epoch milliseconds. now minus now mod
     * 86,400,000 is today's 00:00 UTC. For example, now = 90,000,000 gives 86,400,000, then one
     * day more is 172,800,000, and hour 6 gives 194,400,000.
     */
    private static long tomorrowAt(int hour) {
        long now = System.currentTimeMillis();
        return now - now % TimeUnit.DAYS.toMillis(1) + TimeUnit.DAYS.toMillis(1) + hour * HOUR;
    }

    /** Schedules tomorrow's airing of the program (its start hour, UTC) through its listing's form; returns its start. */
    private static long schedule(String programId, int startHour) throws Exception {
        long start = tomorrowAt(startHour);
        // The id and start are joined with a hyphen, as in the listing URLs. No body is written,
        // and getResponseCode sends the POST.
        HttpURLConnection post = (HttpURLConnection) new URL(server.getRootUrl() + "programs/" + programId + "-" + start + "/schedule").openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
        return start;
    }
}
