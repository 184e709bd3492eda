/*
 * Runs RestrictionsManager together with the emulator auth manager, a real Downloader wrapped in a
 * DownloadManager, and a RestrictionsPlaybackLock, all sharing one Otto Bus and a shadowed
 * ConnectivityManager. Recordings are parsed from HAL JSON built per call and differ only in their
 * restrictStreaming list and checkout flag. Each test switches the connection type with connect
 * and then recomputes restrictions, either through refreshRestrictions on a separate thread or
 * through the auth manager's revalidation followed by evaluate. Only after that are
 * resourceIsRestricted or the lock state read.
 */
package com.dalnenex.cloudtvr.inhome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;
import com.dalnenex.cloudtvr.authentication.StubAuthManagerForEmulator;
import com.dalnenex.cloudtvr.authentication.TokenStore;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.locks.RestrictionsPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.RestrictionsPlaybackLock_Factory;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.model.CommonHalTypeAdapterRegistry;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the restrictions let play: the session token of the emulator's auth manager carries the
 * out-of-home restriction away from WiFi, downloads are exempt, and a recording checked out to
 * another device is blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictionsManagerTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivityManager =
            (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * ThreadEnforcer.ANY lets events be posted and handled on any thread, including the refresh
     * thread.
     */
    private final Bus bus = new Bus(ThreadEnforcer.ANY);
    private Downloader<XtvDownloadMetadata> downloader;
    private StubAuthManagerForEmulator authManager;
    private RestrictionsManager restrictionsManager;

    @Before
    public void setUp() {
        ObjectMapper mapper = new ObjectMapper();
        // The user manager and its CurrentUser share one "users" preferences file.
        XtvUserManager userManager = new XtvUserManager(mapper, application.getSharedPreferences("users", Context.MODE_PRIVATE),
                new JsonSerializer(mapper), new CurrentUser(application.getSharedPreferences("users", Context.MODE_PRIVATE)));
        // In-memory token store that keeps only the last saved token; it starts empty, which is
        // the no-token state the first test checks.
        TokenStore tokenStore = new TokenStore() {
            private AmtToken token;

            @Override
            public AmtToken getAmtToken() {
                return token;
            }

            @Override
            public void saveAmtToken(AmtToken token) {
                this.token = token;
            }
        };
        // The auth manager sees the connection type through an InternetConnection over the
        // shadowed ConnectivityManager, so connect changes what it reports.
        authManager = new StubAuthManagerForEmulator(bus, userManager, tokenStore,
                new InternetConnection(connectivityManager, (WifiManager) application.getSystemService(Context.WIFI_SERVICE)), null,
                new XtvAndroidDevice(application, application.getResources(),
                        (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE), connectivityManager));
        // The listener ignores every event; what counts is that a download has been submitted.
        downloader = new Downloader<>(application, new DefaultHttpService(new OkHttpClient(), Collections.emptyList(), Collections.emptyList()),
                new DownloadDataConverter<>(mapper, XtvDownloadMetadata.class), new Downloader.Listener<XtvDownloadMetadata>() {
                    @Override public void onDownloadStarted(Download<XtvDownloadMetadata> download) { }
                    @Override public void onDownloadProgressUpdated(Download<XtvDownloadMetadata> download) { }
                    @Override public void onDownloadFinished(Download<XtvDownloadMetadata> download) { }
                    @Override public void onDownloadError(Download<XtvDownloadMetadata> download, Exception e) { }
                });
        // The DownloadManager receives the downloader, the user manager and the same authManager
        // that RestrictionsManager is given; its other collaborators are null.
        restrictionsManager = new RestrictionsManager(bus, new DownloadManager(downloader, userManager, null, null, null, null, null,
                authManager, null), authManager);
    }

    @Test
    public void outOfHomeContentIsBlockedAwayFromWifiAndItsLockOpensWhenTheConnectionComesHome() throws Exception {
        Recording outOfHome = recording("r1", "[\"out-of-home\"]", false);
        Recording anywhere = recording("r2", "[]", false);
        assertTrue("before any token every restriction counts", restrictionsManager.resourceIsRestricted(outOfHome));

        connect(ConnectivityManager.TYPE_MOBILE);
        // Refreshing after switching to mobile makes the out-of-home restriction depend on the
        // connection instead of on the missing token.
        refreshRestrictionsOffTheMainThread();
        assertTrue(restrictionsManager.resourceIsRestricted(outOfHome));
        // An empty restrictStreaming list leaves nothing to block.
        assertFalse(restrictionsManager.resourceIsRestricted(anywhere));

        // The factory builds the lock from providers; the executor factory it receives runs each
        // task inline on the calling thread.
        RestrictionsPlaybackLock lock = RestrictionsPlaybackLock_Factory.create(() -> restrictionsManager, () -> authManager,
                () -> new XsctTokenTask(authManager), () -> new TaskExecutorFactory(() -> Runnable::run, Runnable::run), () -> bus).get();
        lock.addStateChangeListener(changed -> { });
        lock.setProgram(outOfHome);
        // evaluate recomputes isLocked from the current restriction state; the lock does not
        // update itself without it.
        lock.evaluate();
        assertTrue(lock.isLocked());

        connect(ConnectivityManager.TYPE_WIFI);
        // Back on WiFi, revalidating updates the restriction state, so the next evaluate unlocks
        // and the manager stops restricting the recording.
        authManager.revalidateInHomeAndRestrictionsStateIfNecessary();
        lock.evaluate();
        assertFalse(lock.isLocked());
        assertFalse(restrictionsManager.resourceIsRestricted(outOfHome));

        connect(ConnectivityManager.TYPE_MOBILE);
        // Switching back to mobile and revalidating again restricts the recording, and the lock
        // closes on the next evaluate.
        authManager.revalidateInHomeAndRestrictionsStateIfNecessary();
        lock.evaluate();
        assertTrue("leaving home locks the program that played there", lock.isLocked());
    }

    @Test
    public void aDownloadIsNeverBlockedWhileARecordingCheckedOutElsewhereAlwaysIs() throws Exception {
        connect(ConnectivityManager.TYPE_WIFI);
        refreshRestrictionsOffTheMainThread();
        // A recording checked out to the device with id "other" is restricted even on WiFi with an
        // empty restrictStreaming list.
        assertTrue(restrictionsManager.resourceIsRestricted(recording("r3", "[]", true)));

        connect(ConnectivityManager.TYPE_MOBILE);
        refreshRestrictionsOffTheMainThread();
        // Submitting a download for r4 is what exempts r4 below, despite both its checkout
        // elsewhere and its out-of-home restriction.
        downloader.submit("download-r4", "http://localhost:9/r4.m3u8", new XtvDownloadMetadata("r4"));
        assertFalse(restrictionsManager.resourceIsRestricted(recording("r4", "[\"out-of-home\"]", true)));
    }

    /**
     * Runs refreshRestrictions on a new thread and waits with join, so its results are complete
     * and visible before the next assertion.
     */
    private void refreshRestrictionsOffTheMainThread() throws InterruptedException {
        Thread refresh = new Thread(restrictionsManager::refreshRestrictions);
        refresh.start();
        refresh.join();
    }

    /**
     * Installs a connected, available network of the given type, with subtype 0, as the active
     * one.
     */
    private void connect(int type) {
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Builds a complete recording with a self link, the given raw JSON array as restrictStreaming,
     * and a checkout status naming the device id "other".
     */
    private static Recording recording(String id, String restrictions, boolean checkedOut) throws Exception {
        String url = "http://localhost/recordings/" + id;
        String json = "{\"_links\":{\"self\":{\"href\":\"" + url + "\"}},\"id\":\"" + id + "\",\"recordingStatus\":\"complete\","
                + "\"restrictStreaming\":" + restrictions + ",\"checkoutStatus\":{\"checkedOut\":" + checkedOut
                + ",\"byDeviceName\":\"Den\",\"byDeviceId\":\"other\"}}";
        // The parser takes its HalStore from the context under the key "HalStore"; a fresh store
        // is used for each recording parsed.
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        return new DefaultHalParser(new CommonHalTypeAdapterRegistry()).parseHalDocument(new HypermediaClientImpl().parseResource(url,
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), null), Recording.class, context);
    }
}
