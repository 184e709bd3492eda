/*
 * Deletes the completed recording r1 from its detail screen, then checks that Recently Deleted
 * lists it beside Hockey Night. The detail fragment is opened by diving with an InstanceState
 * whose data source is COMPLETED. The delete confirmation is a framework DialogFragment, so it is
 * looked up in the platform fragment manager, not the support one.
 */
package com.dalnenex.cloudtvr.view.saved;

import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.common.view.DefaultMessagingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class RecordingDeleteTest extends RunningAppTestCase {

    @Test
    public void aRecordingDeletedFromItsDetailsShowsAsRecentlyDeleted() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        RecordingDetailFragment.InstanceState state = new RecordingDetailFragment.InstanceState("r1");
        state.setDataSourceType(RecordingDetailFragment.DataSourceType.COMPLETED);
        activity.dive(RecordingDetailFragment.newInstance(state), RecordingDetailFragment.FRAG_TAG);
        Screens.awaitTexts(activity, R.id.entity_title, "Morning Report");
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_delete_recording));
        // The dialog is added through a transaction; running pending transactions lets
        // findFragmentByTag find it at once.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG);
        confirm.getDialog().findViewById(R.id.ok_btn).performClick();
        // The test waits for the NEWS1 callsign to show before it dives to Recently Deleted.
        Screens.awaitTexts(activity, R.id.callsign, "NEWS1");

        activity.dive(new RecordingsRecentlyDeletedFragment(), RecordingsRecentlyDeletedFragment.FRAG_TAG);

        Screens.awaitTexts(activity, R.id.scheduled_recording_title, "Morning Report", "Hockey Night");
    }
}
