/*
 * Runs playback scenarios end to end on the browse screen provided by BrowseScreenTestCase. Each
 * test sets server state first by POSTing form bodies to paths resolved through link: resume
 * points, parental controls or the purchase PIN. It then navigates to a title and catches the
 * PlayerActivity intent the browse activity starts, building that activity from it. Assertions
 * read the shared player from the application component to check which manifest URL plays and
 * where. Time passes by idling Robolectric's main looper, so positions and resume points move
 * without real waiting.
 */
package com.dalnenex.cloudtvr.view.player;

import static com.dalnenex.cloudtvr.Screens.awaitGuideLoaded;
import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.playerplatform.primetime.android.asset.TveLinearVssAsset;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConfirmationDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConsentDialog;
import com.dalnenex.cloudtvr.view.parentalcontrols.PurchasePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment;
import com.dalnenex.common.view.AssetOptionsDialogFragment;
import com.dalnenex.common.view.metadata.CompoundActionDialog;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.inject.Provider;

public class PlaybackTest extends BrowseScreenTestCase {

    /**
     * Before each test a connected Wi-Fi network is reported as active, so the app sees a network
     * when it starts playback.
     */
    @Before
    public void connectOnWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The player the app's component hands every session. */
    private static PlayerPlatformAPI player() {
        // The provider field is read by name through reflection, so renaming it in the component
        // breaks every test that checks playback.
        Object component = ((XtvApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        return ReflectionHelpers.<Provider<PlayerPlatformAPI>>getField(component, "providePlayerPlatformAPIProvider").get();
    }

    private static String playingUrl() {
        // Returns null when nothing plays, so link(...).equals(playingUrl()) inside waitUntil just
        // keeps polling instead of throwing.
        return player().isPlaying() ? player().getCurrentChannel().getManifestResource().getUri() : null;
    }

    private ActivityController<PlayerActivity> openStartedPlayer() throws Exception {
        // Polls until the browse activity queues a start intent, then consumes it. The intent must
        // name PlayerActivity, and a new controller is built from it and taken through setup.
        waitUntil(() -> shadowOf(browse).peekNextStartedActivity() != null);
        Intent started = shadowOf(browse).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, started).setup();
    }

    private void watchRecording(String id, String title) throws Exception {
        // The recording detail is pushed onto the browse screen; waiting for its title ensures it
        // has loaded before Watch is clicked.
        openBrowse().dive(RecordingDetailFragment.newInstance(new RecordingDetailFragment.InstanceState(id)),
                RecordingDetailFragment.FRAG_TAG);
        awaitTexts(browse, R.id.entity_title, title);
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(browse, View.NO_ID, browse.getString(R.string.action_button_watch));
    }

    @Test
    public void aChannelPlaysFromTheGuideItsVirtualStreamWithTheStartTokenOfItsZone() throws Exception {
        awaitGuideLoaded(openBrowse());
        // SPRT's title on now is the only one of its kind in the guide at any time of day.
        click(browse, R.id.title, titleOnNow("c2"));
        click(browse, R.id.program_detail_watch, browse.getString(R.string.action_button_watch));
        openStartedPlayer();

        // Passes once the player's manifest is channel c2's stream.
        waitUntil(() -> link("streams/c2/master.m3u8").equals(playingUrl()));
        TveLinearVssAsset asset = (TveLinearVssAsset) player().getCurrentChannel();
        assertEquals("c2", asset.getStreamId());
        // The start info is Base64url text that, decoded as UTF-8, must begin with "national:",
        // the zone prefix.
        assertTrue(new String(Base64.getUrlDecoder().decode(asset.getPlaybackStartInfo()), StandardCharsets.UTF_8)
                .startsWith("national:"));
    }

    @Test
    public void aRecordingResumesWhereAnotherDeviceLeftItPausingSavesWhereItStoppedAndPlayingPastItsEndFinishesIt() throws Exception {
        // Another device left r1, 6 hours long, 2 minutes before its end.
        long duration = TimeUnit.HOURS.toMillis(6);
        // Six hours is 21,600,000 ms, so the saved position is 21,480,000, two minutes before the
        // end.
        post("resumePoints", "mediaId=r1&position=" + (duration - 120_000));
        watchRecording("r1", "Morning Report");
        ActivityController<PlayerActivity> playing = openStartedPlayer();
        waitUntil(() -> link("recordings/r1/stream").equals(playingUrl()));
        List<String> startedServices = new ArrayList<>();
        // Drains every started service intent from the shadow application, then requires the
        // resume point sync service among them.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            startedServices.add(service.getComponent().getClassName());
        }
        assertTrue(startedServices.contains(ResumePointSyncIntentService.class.getName()));

        // Sixty seconds of clock from 21,480,000 should leave the position near 21,540,000, so
        // pausing must save at least duration minus 60,000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        playing.pause();
        waitUntil(() -> resumePosition("r1") >= duration - 60_000);

        // Watched again from there, on past its end.
        click(browse, View.NO_ID, browse.getString(R.string.action_button_watch));
        // A second session resumes from the saved point; with about a minute left, ninety more
        // seconds run past the end.
        playing = openStartedPlayer();
        waitUntil(() -> player().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        playing.pause();
        // path gives false while the flag is absent, so polling continues until the server marks
        // r1 finished.
        waitUntil(() -> resumePoint("r1").path("finished").asBoolean());
    }

    @Test
    public void onDemandTitlesLeftElsewhereShowInContinueWatchingAndResumeThereOrStartOver() throws Exception {
        // Another device left City Desk 15 minutes in.
        post("resumePoints", "mediaId=v2&position=900000");
        // The post above saves 900,000 ms, fifteen minutes, for v2.
        openBrowse();
        openSection("For You");
        // In Continue Watching as well as among the on-demand programs watched
        waitUntil(() -> Collections.frequency(awaitTexts(browse, R.id.gallery_item_title), "City Desk") == 2);

        click(browse, R.id.gallery_item_title, "City Desk");
        // The Watch Options text shows the detail has loaded.
        awaitTexts(browse, View.NO_ID, browse.getString(R.string.action_button_watch_options));
        watchFromTheDialog(R.string.action_button_resume);
        ActivityController<PlayerActivity> playing = openStartedPlayer();
        waitUntil(() -> link("streams/v2/master.m3u8").equals(playingUrl()));
        // Resume starts at 900,000 ms and allows under a minute of drift, so positions from
        // 900,000 to 959,999 pass.
        assertTrue(player().getCurrentPosition() >= 900_000 && player().getCurrentPosition() < 960_000);
        playing.pause();

        // After pausing, the same detail is used again, this time choosing Start Over.
        watchFromTheDialog(R.string.action_button_start_over);
        openStartedPlayer();
        waitUntil(() -> player().isPlaying());
        // Start over must begin within the first minute, well before the resume point.
        assertTrue(player().getCurrentPosition() < 60_000);
    }

    /** Watch on the detail shown opens the dialog of Resume and Start Over; picks one. */
    private void watchFromTheDialog(int action) throws Exception {
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(browse, View.NO_ID, browse.getString(R.string.action_button_watch));
        // The dialog is found by the dialog class's simple name used as its tag.
        clickInDialog(CompoundActionDialog.class.getSimpleName(), View.NO_ID, browse.getString(action));
    }

    @Test
    public void theMinibarShowsTheProgramLastPlayedOnceBackFromThePlayerAndResumesIt() throws Exception {
        // The minibar stays hidden until something has played.
        View minibar = openBrowse().findViewById(R.id.player_minibar);
        assertEquals(View.GONE, minibar.getVisibility());

        openSection("Recordings");
        click(browse, R.id.entity_title, "Morning Report");
        awaitTexts(browse, R.id.entity_title, "Morning Report");
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(browse, View.NO_ID, browse.getString(R.string.action_button_watch));
        watchAMinuteAndGoBack();
        awaitTexts(browse, R.id.player_minibar_title, "Morning Report");

        // Lakeside Mystery's on-demand program, among its recording and airings
        openSection("Featured");
        click(browse, R.id.gallery_item_title, "Lakeside Mystery");
        awaitTexts(browse, View.NO_ID, browse.getString(R.string.action_button_watch_options));
        // Among the title's options only the on-demand program is chosen, not its recording or
        // airings.
        pickWatchOption(program -> program instanceof VodProgram);
        watchAMinuteAndGoBack();
        awaitTexts(browse, R.id.player_minibar_title, "Lakeside Mystery");

        // The minibar's play button resumes the last program played, v1, at least a minute in,
        // after the minute watched above.
        click(browse, R.id.player_minibar_play, browse.getString(R.string.symbol_play));
        openStartedPlayer();
        waitUntil(() -> link("streams/v1/master.m3u8").equals(playingUrl()));
        assertTrue(player().getCurrentPosition() >= 60_000);
    }

    /** Picks the matching way to watch from the Watch Options of the detail shown. */
    private void pickWatchOption(Predicate<PlayableProgram> option) throws Exception {
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(browse, View.NO_ID, browse.getString(R.string.action_button_watch_options));
        // The options dialog is a child of the entity detail fragment, so it is looked up in that
        // fragment's child manager.
        FragmentManager detail = ((EntityDetailFragment) shownFragment()).getChildFragmentManager();
        waitUntil(() -> detail.findFragmentByTag(AssetOptionsDialogFragment.TAG) != null);
        ListView options = ((DialogFragment) detail.findFragmentByTag(AssetOptionsDialogFragment.TAG)).getView().findViewById(R.id.asset_options_list);
        // Every matching option is clicked, not only the first.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.test((PlayableProgram) options.getAdapter().getItem(i))) {
                options.performItemClick(null, i, i);
            }
        }
    }

    /** The player covers the main screen for a minute; Back leaves it for the main screen again, as on a device. */
    private void watchAMinuteAndGoBack() throws Exception {
        // Mirrors the device order of lifecycle calls. The browse activity pauses before the
        // player starts and stops after. Back and pause end the player, the browse activity
        // restarts and resumes, and only then is the player stopped and destroyed.
        browseController.pause();
        ActivityController<PlayerActivity> playing = openStartedPlayer();
        browseController.stop();
        waitUntil(() -> player().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        playing.get().onBackPressed();
        playing.pause();
        browseController.restart().resume();
        playing.stop().destroy();
    }

    @Test
    public void anOnDemandEpisodePlaysFromItsEntitysList() throws Exception {
        // Opens entity e2's detail directly, without navigating sections.
        openBrowse().showEntityDetail(link("entities/e2"), CreativeWorkType.TV_SERIES);
        click(browse, R.id.entity_program_title, "City Desk");
        openStartedPlayer();

        waitUntil(() -> link("streams/v2/master.m3u8").equals(playingUrl()));
    }

    @Test
    public void aLockedTitleAsksForThePinAndPlaysOnlyAfterTheRightOne() throws Exception {
        // Parental controls with PIN 4321 are enabled on the server before the recording is
        // opened.
        post("settings/parentalControls", "enabled=true&pin=4321");
        watchRecording("r2", "Lakeside Mystery");
        PlayerActivity playing = openStartedPlayer().get();

        // The player shows a lock naming the title instead of playing.
        awaitTexts(playing, R.id.playback_lock_body, "Lakeside Mystery");
        click(playing, R.id.playback_lock_unpromoted_button, playing.getString(R.string.action_button_unlock));
        // The unlock click adds the prompt through a transaction; running it makes the prompt
        // findable by TAG.
        playing.getSupportFragmentManager().executePendingTransactions();
        DialogFragment prompt = (DialogFragment) playing.getSupportFragmentManager().findFragmentByTag(PromptForPinDialogDelegate.TAG);
        EditText entry = (EditText) prompt.getView().findViewById(R.id.pin_entry);
        entry.setText("1234");
        assertEquals(playing.getString(R.string.pin_prompt_incorrect),
                ((TextView) prompt.getView().findViewById(R.id.pin_prompt_state)).getText().toString());
        // A wrong PIN keeps playback stopped.
        assertFalse(player().isPlaying());

        entry.setText("4321");
        waitUntil(() -> link("recordings/r2/stream").equals(playingUrl()));
        // Parental controls are switched off again on the server at the end of the test.
        post("settings/parentalControls", "enabled=false");
    }

    @Test
    public void aLockedRatingAsksForThePinAndAnUnlockedOnePlays() throws Exception {
        post("settings/parentalControls", "enabled=true&pin=4321");
        openBrowse().showEntityDetail(link("entities/e2"), CreativeWorkType.TV_SERIES);
        awaitTexts(browse, R.id.entity_program_title, "Council Vote");
        // Council Vote is the episode whose rating is locked.
        pickWatchOption(program -> "Council Vote".equals(program.getTitle()));
        PlayerActivity locked = openStartedPlayer().get();
        click(locked, R.id.playback_lock_unpromoted_button, locked.getString(R.string.action_button_unlock));
        locked.getSupportFragmentManager().executePendingTransactions();
        // The locked episode must open a PIN prompt while playback stays stopped.
        assertTrue(locked.getSupportFragmentManager().findFragmentByTag(PromptForPinDialogDelegate.TAG) != null);
        assertFalse(player().isPlaying());

        // Back on the browse screen, Flood Watch from the same list plays without any prompt.
        click(browse, R.id.entity_program_title, "Flood Watch");
        openStartedPlayer();
        waitUntil(() -> link("streams/v5/master.m3u8").equals(playingUrl()));
        post("settings/parentalControls", "enabled=false");
    }

    @Test
    public void aTitleRentedWithThePurchasePinPlaysFromTheConfirmationsWatchNowAndItsDetailOffersWatch() throws Exception {
        // The purchase PIN is set to 2468 on the server.
        post("settings/purchasePin", "pin=2468");
        openBrowse();
        openSection("Featured");
        click(browse, R.id.gallery_item_title, "Harbor Lights");
        awaitTexts(browse, R.id.entity_title, "Harbor Lights");
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(browse, View.NO_ID, browse.getString(R.string.purchase_rent_buy));
        click(browse, View.NO_ID, "Rent $3.99");
        clickInDialog(PurchaseConsentDialog.TAG, android.R.id.button1, "Rent $3.99");
        // The purchase PIN fragment lives in the platform fragment manager rather than the support
        // one, so it is polled there with pending transactions run on each check.
        waitUntil(() -> {
            browse.getFragmentManager().executePendingTransactions();
            return browse.getFragmentManager().findFragmentByTag(PurchasePinDialogFragment.Companion.getTAG()) != null;
        });
        ((EditText) ((android.app.DialogFragment) browse.getFragmentManager().findFragmentByTag(PurchasePinDialogFragment.Companion.getTAG()))
                .getDialog().findViewById(R.id.pin_entry)).setText("2468");
        // The confirmation dialog's Watch Now starts playback of the rented title.
        clickInDialog(PurchaseConfirmationDialog.TAG, android.R.id.button1, browse.getString(R.string.entity_purchase_confirmation_watch_now));
        openStartedPlayer();
        waitUntil(() -> link("streams/v3/master.m3u8").equals(playingUrl()));

        // Back on its detail, which now offers Watch
        browse.onBackPressed();
        // After renting, the detail offers Watch instead of Rent or Buy.
        awaitTexts(browse, View.NO_ID, browse.getString(R.string.action_button_watch));
    }

    /** Clicks the text with the id in the dialog with the tag, once it shows. */
    private void clickInDialog(String tag, int id, String text) throws Exception {
        // Waits until the tagged dialog is present in the support manager, then clicks the text
        // inside its dialog window.
        waitUntil(() -> browse.getSupportFragmentManager().findFragmentByTag(tag) != null);
        click(((DialogFragment) browse.getSupportFragmentManager().findFragmentByTag(tag)).getDialog(), id, text);
    }

    /** The title of the program on the channel now; each schedule repeats every UTC day. */
    private static String titleOnNow(String channelId) throws Exception {
        // Epoch milliseconds modulo one day gives the UTC minute of the day; 13:30 UTC, for
        // example, is 810.
        long minuteOfDay = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() % TimeUnit.DAYS.toMillis(1));
        String title = null;
        // Scans every program of every channel in the server's data resource. The last one on the
        // given channel covering that minute wins, and the result is null if none covers it.
        for (JsonNode channel : new ObjectMapper().readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE)).get("channels")) {
            for (JsonNode program : channel.get("schedule")) {
                long start = program.get("startMinute").asLong();
                if (channel.get("id").asText().equals(channelId)
                        && start <= minuteOfDay && minuteOfDay < start + program.get("durationMinutes").asLong()) {
                    title = program.get("title").asText();
                }
            }
        }
        return title;
    }

    private static long resumePosition(String mediaId) throws Exception {
        // Each path step yields a missing node instead of throwing, so an absent position reads as
        // 0 and polling continues.
        return resumePoint(mediaId).path("_embedded").path("lastUpdatedResumePoint").path("position").asLong();
    }

    private static JsonNode resumePoint(String mediaId) throws Exception {
        // Fetches and parses the resume point from the server with Jackson reading the URL.
        return new ObjectMapper().readTree(new URL(link("resumePoints/" + mediaId)));
    }

    private static void post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(link(path)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test at setup.
        assertEquals(200, connection.getResponseCode());
    }
}
