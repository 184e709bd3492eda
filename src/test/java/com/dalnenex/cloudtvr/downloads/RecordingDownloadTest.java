/*
 * Exercises recording downloads through the browse screen, with Robolectric shadows setting the
 * network type. download opens a recording's detail, presses the download action and confirms the
 * size offer; the playback test reuses it. checkoutCount reads the server's count of checked-out
 * recordings, so each test can tell whether the app asked the server. holdDownloads parks the
 * downloader's worker so that downloads stay queued while the ring animation is measured. connect
 * must set the network before the download action, and openDetail lets a second of looper time
 * pass before any action button is clicked.
 */
package com.dalnenex.cloudtvr.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.android.view.widget.ArcSpinViewDelegate;
import com.comcast.cim.downloads.service.Downloader;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.Screens;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment;
import com.dalnenex.common.view.DefaultMessagingDialog;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public class RecordingDownloadTest extends RunningAppTestCase {

    @Test
    public void recordingsDownloadedOverWifiShowInDownloadsAndAReturnChecksOneIn() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        connect(activity, ConnectivityManager.TYPE_WIFI);

        download(activity, "r1", "Morning Report");
        download(activity, "r2", "Lakeside Mystery");
        // Both checkouts must reach the server before the list is opened.
        RunningAppTestCase.waitUntil(() -> checkoutCount() == 2);
        activity.dive(new DownloadsFragment(), DownloadsFragment.TAG);
        Screens.awaitTexts(activity, R.id.download_title, "Morning Report", "Lakeside Mystery");
        // Both rows must show the downloaded status; with no expected texts awaitTexts returns at
        // once, so the outer wait does the polling.
        RunningAppTestCase.waitUntil(() -> Screens.awaitTexts(activity, R.id.download_status).equals(Arrays.asList(
                activity.getString(R.string.conditional_status_downloaded), activity.getString(R.string.conditional_status_downloaded))));

        openDetail(activity, "r1", "Morning Report");
        // Return is pressed on the detail page, so the server count must drop from 2 to 1.
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_return));
        RunningAppTestCase.waitUntil(() -> checkoutCount() == 1);
        // A new DownloadsFragment is opened so that the list is built from the current state and
        // holds only the other recording.
        activity.dive(new DownloadsFragment(), DownloadsFragment.TAG);
        RunningAppTestCase.waitUntil(() -> Screens.awaitTexts(activity, R.id.download_title).equals(Arrays.asList("Lakeside Mystery")));
    }

    @Test
    public void onMobileDataADownloadIsRefusedUnlessTheUserAllowsIt() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        connect(activity, ConnectivityManager.TYPE_MOBILE);
        // Read before the attempt, because a refused download must leave the server's count
        // unchanged.
        int checkouts = checkoutCount();

        openDetail(activity, "r1", "Morning Report");
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_download));

        // On mobile data the dialog shows the Wi-Fi message instead of the size offer that
        // download expects.
        assertEquals(activity.getString(R.string.download_needs_wifi), dialogMessage(activity));
        assertEquals(checkouts, checkoutCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadingTilesTurnARingThatShowsOnTheirCover() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        connect(activity, ConnectivityManager.TYPE_WIFI);
        Downloader<?> downloader = downloader(activity);
        // The worker is held before any download starts, so both downloads stay queued and their
        // tiles keep showing the ring.
        CountDownLatch queued = holdDownloads(downloader);
        try {
            download(activity, "r1", "Morning Report");
            download(activity, "r2", "Lakeside Mystery");
            // Two entries in the downloader show that both downloads were queued, though neither
            // has run.
            RunningAppTestCase.waitUntil(() -> downloader.getDownloads().size() == 2);
            activity.goToSection(StaticNavSection.DOWNLOADS);
            Screens.awaitTexts(activity, R.id.download_title, "Morning Report", "Lakeside Mystery");
            // Only visible ring views are collected, and each downloading tile must show exactly
            // one.
            List<View> arcs = shown(activity.getWindow().getDecorView(), R.id.downloading_cover_arc, new ArrayList<View>());
            assertEquals(2, arcs.size());
            for (View arc : arcs) {
                // What shows under the ring: the tile and its cover without the ring.
                View art = (View) arc.getParent().getParent();
                Bitmap tile = Bitmap.createBitmap(art.getWidth(), art.getHeight(), Bitmap.Config.ARGB_8888);
                // Hiding the ring for this one draw captures the colour behind it; it is made
                // visible again right after.
                arc.setVisibility(View.INVISIBLE);
                art.draw(new Canvas(tile));
                arc.setVisibility(View.VISIBLE);
                // Sample point at the ring's horizontal centre, two pixels above its bottom edge,
                // in the art view's coordinates, found by adding the parent's offset to the ring's
                // own.
                int under = tile.getPixel(((View) arc.getParent()).getLeft() + arc.getLeft() + arc.getWidth() / 2,
                        ((View) arc.getParent()).getTop() + arc.getBottom() - 2);

                // Over a turn the ring passes the bottom of its backing and leaves it: their colours differ plainly.
                // The list refreshes the tiles' progress each second; the ring turns whole all the same, and fades.
                ArcSpinViewDelegate turn = ReflectionHelpers.getField(arc, "arcSpinViewDelegate");
                float faintest = 1;
                int[] least = {255, 255, 255};
                int[] most = {0, 0, 0};
                // 15 steps of 100 ms of looper time cover 1.5 seconds of the animation.
                for (int step = 0; step < 15; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // A device draws each view on a canvas of its own size.
                    Bitmap ring = Bitmap.createBitmap(arc.getWidth(), arc.getHeight(), Bitmap.Config.ARGB_8888);
                    // Filling with the backing colour first makes a transparent ring pixel read as
                    // the backing, so any change in colour comes from the ring alone.
                    ring.eraseColor(under);
                    arc.draw(new Canvas(ring));
                    // The same spot as the sample above, now in the ring's own coordinates.
                    int pixel = ring.getPixel(arc.getWidth() / 2, arc.getHeight() - 2);
                    int[] channels = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
                    // Keeps the lowest and highest value of each channel over all the steps.
                    for (int c = 0; c < 3; c++) {
                        least[c] = Math.min(least[c], channels[c]);
                        most[c] = Math.max(most[c], channels[c]);
                    }
                    faintest = Math.min(faintest, turn.getRingAlpha());
                }
                // The spread summed over red, green and blue must exceed 120; a pixel moving
                // between (40,40,40) and (90,90,90) gives 50 × 3 = 150 and passes.
                assertTrue(most[0] - least[0] + most[1] - least[1] + most[2] - least[2] > 120);
                // The ring's alpha must fall below half at some step.
                assertTrue(faintest < 0.5f);
            }
        } finally {
            // Releases the held worker even when an assertion fails, so the downloader is not left
            // blocked.
            queued.countDown();
        }
    }

    public static void download(BrowseActivity activity, String recordingId, String title) throws Exception {
        openDetail(activity, recordingId, title);
        Screens.click(activity, View.NO_ID, activity.getString(R.string.action_button_download));
        // The size offer's message starts with "About "; any other message, such as the Wi-Fi
        // refusal, fails here.
        assertTrue(dialogMessage(activity).startsWith("About "));
        // This is the framework FragmentManager, not the support one, because the messaging dialog
        // is a framework DialogFragment.
        DialogFragment offer = (DialogFragment) activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG);
        offer.getDialog().findViewById(R.id.ok_btn).performClick();
    }

    private static void openDetail(BrowseActivity activity, String recordingId, String title) throws Exception {
        activity.dive(RecordingDetailFragment.newInstance(new RecordingDetailFragment.InstanceState(recordingId)), RecordingDetailFragment.FRAG_TAG);
        // Waiting for the title makes sure the detail has loaded before its buttons are looked
        // for.
        Screens.awaitTexts(activity, R.id.entity_title, title);
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String dialogMessage(BrowseActivity activity) throws Exception {
        RunningAppTestCase.waitUntil(() -> activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG) != null);
        // Runs any pending fragment transaction so that the dialog returned below has been created
        // and getDialog can be used.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(DefaultMessagingDialog.TAG);
        return ((TextView) dialog.getDialog().findViewById(R.id.message)).getText().toString();
    }

    public static void connect(Context context, int type) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a connected, available network of the given type the active one, with subtype 0.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    public static Downloader<?> downloader(BrowseActivity activity) {
        // Reads the provider field of the app's component by reflection, so the downloader
        // returned is the one the app itself uses.
        return ReflectionHelpers.<Provider<Downloader<?>>>getField(
                ((XtvApplication) activity.getApplication()).getApplicationComponent(), "provideDownloaderProvider").get();
    }

    /** The downloader fetches one file at a time: while the latch this gives holds it, the downloads stay queued. */
    public static CountDownLatch holdDownloads(Downloader<?> downloader) {
        // A count of one, so a single countDown releases the held worker.
        CountDownLatch queued = new CountDownLatch(1);
        // The parking task is submitted before any download, so the downloads queue behind it and
        // stay queued while the latch holds.
        ReflectionHelpers.<ExecutorService>getField(downloader, "executor").execute(() -> {
            try {
                queued.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, because catching the exception cleared it.
                Thread.currentThread().interrupt();
            }
        });
        return queued;
    }

    /**
     * Unlike the walk in Screens, this one collects views by id alone, not only TextViews; hidden
     * views and all their children are skipped.
     */
    private static List<View> shown(View view, int id, List<View> into) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view.getId() == id) {
                into.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    private static int checkoutCount() throws Exception {
        // Reads the first device listed under _embedded.devices; asInt gives 0 when the field is
        // missing, while an empty or missing list makes get(0) return null and the next path call
        // throw.
        return new ObjectMapper().readTree(new URL(server.getRootUrl() + "devices/current"))
                .path("_embedded").path("devices").get(0).path("recordingCheckoutCount").asInt();
    }
}
