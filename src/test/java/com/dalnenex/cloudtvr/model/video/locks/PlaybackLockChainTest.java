/*
 * Builds a TVELinearVSSSession for one linear program on a given station, passing
 * PlaybackLocksProvider real lock classes. Those locks sit on Robolectric system services, proxied
 * interfaces, and a TaskExecutorFactory that runs work on the calling thread. Each test sets the
 * active network, builds a session and calls onResume. It then checks whether the session is
 * locked, which lock blocks it, and whether the player received the channel's stream and is
 * playing. The three cases: wifi with an unlocked station plays; mobile data blocks at the
 * cellular lock until wifi returns and a ConnectionChangeEvent is posted; a locked station blocks
 * at ParentalControlsPlaybackLock until the PIN is validated. The bus field is shared by the locks
 * and the test, so events the test posts reach them.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.playerplatform.primetime.android.asset.TveLinearVssAsset;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.inhome.ConnectionChangeEvent;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsSyncTask;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.TVELinearVSSSession;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A linear session's locks, as the provider chains them, deciding whether the program plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackLockChainTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivityManager =
            (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final SharedPreferences prefs = application.getSharedPreferences("users", Context.MODE_PRIVATE);
    private final Bus bus = new Bus(ThreadEnforcer.ANY);
    /**
     * Both arguments run each Runnable immediately on the calling thread, so lock work finishes
     * before onResume returns and the assertions after it see the final state.
     */
    private final TaskExecutorFactory taskExecutorFactory = new TaskExecutorFactory(() -> Runnable::run, Runnable::run);
    /**
     * A player with no dependencies. The tests read its current channel and playing state to tell
     * whether the session started playback.
     */
    private final PlayerPlatformAPI player = new PlayerPlatformAPI(null, null, null);
    /**
     * The session is given a real activity created and set up by Robolectric.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Counts onPlaybackLocksChanged calls across the test.
     */
    private int locksChanged;

    /**
     * Each proxied method returns the value stored under its name. Otherwise boolean, long and int
     * methods get false or zero, Set and List methods get empty collections, and others get null.
     * Large interfaces such as Root and AuthManager can then be used with only the methods a test
     * cares about filled in.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Object> values) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (values.containsKey(method.getName())) return values.get(method.getName());
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) return false;
            if (returned == long.class) return 0L;
            if (returned == int.class) return 0;
            if (returned == java.util.Set.class) return Collections.emptySet();
            if (returned == java.util.List.class) return Collections.emptyList();
            return null;
        });
    }

    /**
     * Replaces the active network with a connected, available NetworkInfo of the given type.
     */
    private void connect(int type) {
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Builds a fresh session and lock chain on each call. The parental settings are parsed from
     * settingsJson, and the user manager reads the shared "users" preferences.
     */
    private TVELinearVSSSession sessionOn(String stationId, String settingsJson) throws Exception {
        final ParentalControlsSettings settings = new ObjectMapper().readValue(settingsJson, ParentalControlsSettings.class);
        ObjectMapper mapper = new ObjectMapper();
        XtvUserManager userManager = new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), new CurrentUser(prefs));
        InternetConnection internetConnection = new InternetConnection(connectivityManager,
                (WifiManager) application.getSystemService(Context.WIFI_SERVICE));
        XtvAndroidDevice device = new XtvAndroidDevice(application, application.getResources(),
                (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE), connectivityManager);

        Map<String, Object> authValues = new HashMap<>();
        // The auth proxy answers only getMostRecentXsctToken, with this one token; its other
        // methods get fake's defaults.
        authValues.put("getMostRecentXsctToken", new XsctToken("token", Long.MAX_VALUE, null, "A1A1A1", null));
        AuthManager authManager = fake(AuthManager.class, authValues);
        // Each execute returns a new Root proxy with no values, so its methods get fake's
        // defaults.
        SimpleTask<Root> rootTask = new SimpleTask<Root>() {
            @Override
            public Root execute() {
                return fake(Root.class, new HashMap<>());
            }
        };
        DisplayManager displayManager = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);

        PlaybackLocksProvider locks = new PlaybackLocksProvider(
                new InitializePlayerPlatformApiPlaybackLock(taskExecutorFactory, null, player),
                new LoadParentalControlsPlaybackLock(new ParentalControlsSettingsSyncTask(null) {
                    // The sync task is overridden to return the settings parsed above, so loading
                    // parental controls makes no network request.
                    @Override
                    public ParentalControlsSettings execute() {
                        return settings;
                    }
                }, null, taskExecutorFactory, userManager),
                null,
                new OfflinePlaybackLock(internetConnection, bus),
                new RestrictionsPlaybackLock(new RestrictionsManager(bus, null, authManager), authManager,
                        new SimpleTask<XsctToken>() {
                            // The token task returns whatever the proxied AuthManager reports as
                            // its most recent token.
                            @Override
                            public XsctToken execute() {
                                return authManager.getMostRecentXsctToken();
                            }
                        }, taskExecutorFactory, bus),
                new CellularRestrictionsPlaybackLock(bus, internetConnection, userManager),
                taskExecutorFactory, null, null,
                new SecondaryDisplayPlaybackLock(application, displayManager,
                        ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(), null, prefs),
                null,
                new ResolveAdInfoPlaybackLock(application, device, taskExecutorFactory),
                new ResolveOttAuthPlaybackLock(rootTask, null),
                null,
                new PlaybackStartInfoRepository(rootTask, null, null, null));

        // The channel's stream id is "stream-" plus the station, which the first test checks on
        // the player's asset. The station id is what CHANNEL_9_LOCKED matches against.
        Map<String, Object> channelValues = new HashMap<>();
        channelValues.put("getId", "c1");
        channelValues.put("getStationId", stationId);
        channelValues.put("getStreamId", "stream-" + stationId);
        LinearChannel channel = fake(LinearChannel.class, channelValues);
        Map<String, Object> programValues = new HashMap<>();
        programValues.put("getTitle", "News");
        programValues.put("getChannel", channel);
        programValues.put("getPlaybackUrl", "http://localhost/live/" + stationId + ".m3u8");
        LinearProgram program = fake(LinearProgram.class, programValues);

        // Counts lock changes, and turns any playback error into an AssertionError so the test
        // fails instead of going on.
        PlaybackSession.PlaybackSessionEventListener listener = new PlaybackSession.PlaybackSessionEventListener() {
            @Override
            public void onPlaybackLocksChanged(PlaybackSession session) {
                locksChanged++;
            }

            @Override
            public void onPlaybackError(PlaybackSession session, Exception e) {
                throw new AssertionError(e);
            }
        };
        // The history manager is given only the user manager, a zero value and the connection; the
        // remaining arguments are null.
        HistoryManager historyManager = new HistoryManager(userManager, 0, internetConnection, null, null, null, null, null, null, null, null, null);
        return new TVELinearVSSSession(program, authManager, listener, locks, activity, historyManager, true, channel, device);
    }

    /**
     * Locks only station-9, with PIN 1234; a session on station-1 is not parentally locked.
     */
    private static final String CHANNEL_9_LOCKED = "{\"enabled\":true,\"pin\":\"1234\",\"lockedChannels\":[\"station-9\"]}";

    @Test
    public void theProgramPlaysOnlyOnceEveryLockHasResolvedUnlocked() throws Exception {
        connect(ConnectivityManager.TYPE_WIFI);
        TVELinearVSSSession session = sessionOn("station-1", CHANNEL_9_LOCKED);
        // Before onResume no lock has been evaluated, so the session is not yet playable.
        assertFalse(session.isPlayable());

        session.onResume();

        assertTrue(session.isPlayable());
        assertFalse(session.isLocked());
        assertTrue(session.isPlayerLoaded());
        // The player's asset takes its stream id from the channel: for station-1 it is
        // "stream-station-1".
        assertEquals("stream-station-1", ((TveLinearVssAsset) player.getCurrentChannel()).getStreamId());
        assertTrue(player.isPlaying());
        // At least one onPlaybackLocksChanged call came through while the locks resolved.
        assertTrue(locksChanged > 0);
    }

    @Test
    public void theFirstLockedLockBlocksUntilItsConditionClears() throws Exception {
        // Same station and settings as the first test; only the network differs, so the cellular
        // lock becomes the one that blocks.
        connect(ConnectivityManager.TYPE_MOBILE);
        TVELinearVSSSession session = sessionOn("station-1", CHANNEL_9_LOCKED);

        session.onResume();

        assertTrue(session.isLocked());
        assertTrue(session.getBlockingLock() instanceof CellularRestrictionsPlaybackLock);
        assertFalse(session.isPlayerLoaded());
        // While blocked, the player never receives a channel.
        assertNull(player.getCurrentChannel());

        // After switching to wifi and posting the event on the shared bus, the session plays
        // without a second onResume.
        connect(ConnectivityManager.TYPE_WIFI);
        bus.post(new ConnectionChangeEvent(true));

        assertTrue(session.isPlayable());
        assertTrue(player.isPlaying());
    }

    @Test
    public void aParentallyLockedChannelWaitsForThePin() throws Exception {
        connect(ConnectivityManager.TYPE_WIFI);
        // station-9 is in lockedChannels, so on wifi the parental lock is the one that blocks.
        TVELinearVSSSession session = sessionOn("station-9", CHANNEL_9_LOCKED);

        session.onResume();

        assertTrue(session.getBlockingLock() instanceof ParentalControlsPlaybackLock);
        assertTrue(session.isCurrentProgramLockedByParentalControls());
        assertFalse(session.isPlayerLoaded());

        ((ParentalControlsPlaybackLock) session.getBlockingLock()).onPinValidated();

        // After onPinValidated on the blocking lock, the session plays and stops reporting the
        // program as parentally locked.
        assertTrue(session.isPlayable());
        assertFalse(session.isCurrentProgramLockedByParentalControls());
        assertTrue(player.isPlaying());
    }
}
