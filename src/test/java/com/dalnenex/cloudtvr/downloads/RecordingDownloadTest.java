package com.dalnenex.cloudtvr.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment;
import com.dalnenex.common.view.DefaultMessagingDialog;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

public class RecordingDownloadTest extends RunningAppTestCase {

    @Test
    public void recordingsDownloadedOverWifiShowInDownloadsAndAReturnChecksOneIn() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        connect(activity, ConnectivityManager.TYPE_WIFI);

        download(activity, "r1", "Morning Report");
        download(activity, "r2", "Lakeside Mystery");
        RunningAppTestCase.waitUntil(() -> checkoutCount() == 2);
        activity.dive(new DownloadsFragment(), DownloadsFragment.TAG);
        Screens.awaitTexts(activity, R.id.download_title, "Morning Report", "Lakeside Mystery");
        RunningAppTestCase.waitUntil(() -> Screens.awaitTexts(activity, R.id.download_status).equals(Arrays.asList(
                activity.getString(R.string.conditional_status_downloaded), activity.getString(R.string.conditional_status_downloaded))));

        openDetail(activity, "r1", "Morning Report");
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_return));
        RunningAppTestCase.waitUntil(() -> checkoutCount() == 1);
        activity.dive(new DownloadsFragment(), DownloadsFragment.TAG);
        RunningAppTestCase.waitUntil(() -> Screens.awaitTexts(activity, R.id.download_title).equals(Arrays.asList("Lakeside Mystery")));
    }

    @Test
    public void onMobileDataADownloadIsRefusedUnlessTheUserAllowsIt() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        connect(activity, ConnectivityManager.TYPE_MOBILE);
        int checkouts = checkoutCount();

        openDetail(activity, "r1", "Morning Report");
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_download));

        assertEquals(activity.getString(R.string.download_needs_wifi), dialogMessage(activity));
        assertEquals(checkouts, checkoutCount());
    }

    public static void download(BrowseActivity activity, String recordingId, String title) throws Exception {
        openDetail(activity, recordingId, title);
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_download));
        assertTrue(dialogMessage(activity).startsWith("About "));
        DialogFragment offer = (DialogFragment) activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG);
        offer.getDialog().findViewById(R.id.ok_btn).performClick();
    }

    private static void openDetail(BrowseActivity activity, String recordingId, String title) throws Exception {
        activity.dive(RecordingDetailFragment.newInstance(new RecordingDetailFragment.InstanceState(recordingId)), RecordingDetailFragment.FRAG_TAG);
        Screens.awaitTexts(activity, R.id.entity_title, title);
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String dialogMessage(BrowseActivity activity) throws Exception {
        RunningAppTestCase.waitUntil(() -> activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG) != null);
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG);
        return ((TextView) dialog.getDialog().findViewById(R.id.message)).getText().toString();
    }

    public static void connect(Context context, int type) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static int checkoutCount() throws Exception {
        return new ObjectMapper().readTree(new URL(server.getRootUrl() + "devices/current"))
                .path("_embedded").path("devices").get(0).path("recordingCheckoutCount").asInt();
    }
}
