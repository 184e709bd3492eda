/*
 * Runs RemoveDownloadDeviceContainableTask end to end against an XtvApiServer loaded from the
 * classpath, with Robolectric supplying the Android context and a shadowed ConnectivityManager.
 * Each test seeds checkouts through the server's checkout endpoint, queues a download in a real
 * Downloader, and runs the task. It then compares the ordered messages the task's listener wrote
 * into the shared reports list, and re-reads the device and checkout state from the server. The
 * task is given executors that run each Runnable on the calling thread, which lets assertions
 * follow beginTask directly. setUp must run before any helper, because the server URL and the
 * downloader come from it.
 */
package com.dalnenex.cloudtvr.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.model.StorageCacheObjectStore;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.model.CommonHalTypeAdapterRegistry;
import com.dalnenex.common.model.NamespacedFileCache;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.ContainableTask;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.StaticHalUrlProvider;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Removing a download device from the device list against the API stand-in: this device first
 * drops its downloads and returns what is checked out to it; any device ends up with nothing
 * checked out.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveDownloadDeviceContainableTaskTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivityManager =
            (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * One HTTP service with empty interceptor lists is shared by the downloader, every HAL client
     * and the removal client.
     */
    private final HttpService httpService = new DefaultHttpService(new OkHttpClient(), new ArrayList<>(), new ArrayList<>());
    private final DefaultHalParser parser = new DefaultHalParser(new CommonHalTypeAdapterRegistry());
    /**
     * Listener callbacks land here in call order, and the tests compare whole lists, so both the
     * order and the count of entries matter.
     */
    private final List<String> reports = new ArrayList<>();
    private XtvApiServer server;
    private Downloader<XtvDownloadMetadata> downloader;

    @Before
    public void setUp() throws Exception {
        // A new server is created for each test, so checkouts made in one test do not carry into
        // the next.
        server = XtvApiServer.fromClassPath();
        // Port 0 lets the system pick a free port, which is why every URL is built from getRootUrl
        // instead of a fixed address.
        server.start(0);
        // The listener ignores every event; the tests only inspect getDownloads, which reflects
        // submissions whether or not they complete.
        downloader = new Downloader<>(application, httpService, new DownloadDataConverter<>(new ObjectMapper(), XtvDownloadMetadata.class),
                new Downloader.Listener<XtvDownloadMetadata>() {
                    @Override public void onDownloadStarted(Download<XtvDownloadMetadata> download) { }
                    @Override public void onDownloadProgressUpdated(Download<XtvDownloadMetadata> download) { }
                    @Override public void onDownloadFinished(Download<XtvDownloadMetadata> download) { }
                    @Override public void onDownloadError(Download<XtvDownloadMetadata> download, Exception e) { }
                });
        // Tests start online on WiFi; the offline case turns the network off itself.
        connect(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void removingThisDeviceDeletesItsDownloadsAndChecksInWhatItHeld() throws Exception {
        // d1 is the device whose checkouts the downloads resource reports, so this checkout is the
        // one counted just below.
        checkOut("r1", "d1");
        // The download only has to be registered with the downloader so its removal can be
        // observed; it never needs to finish.
        downloader.submit("download-r1", "http://localhost:9/r1.m3u8", new XtvDownloadMetadata("r1"));
        assertEquals(1, currentDeviceContent().getCheckouts().size());

        // Removing the device whose content the downloads resource reports takes the full sign-out
        // path.
        removal(device("d1")).beginTask();

        // The expected order is: delete downloads, check in content, remove the device, then
        // finish, with no error entry anywhere in the list.
        assertEquals(Arrays.asList(application.getString(com.dalnenex.cloudtvr.R.string.signout_deleting_all_downloads),
                application.getString(com.dalnenex.cloudtvr.R.string.signout_checking_in_all_content),
                application.getString(com.dalnenex.cloudtvr.R.string.signout_removing_download_device), "finished"), reports);
        assertTrue(downloader.getDownloads().isEmpty());
        assertTrue(currentDeviceContent().getCheckouts().isEmpty());
    }

    @Test
    public void anotherDeviceIsRemovedOnlyOnlineAndKeepsThisDevicesContent() throws Exception {
        checkOut("r1", "d1");
        checkOut("r2", "d2");
        downloader.submit("download-r1", "http://localhost:9/r1.m3u8", new XtvDownloadMetadata("r1"));
        // The device is fetched from the server, so its checkout count reflects the checkout made
        // above.
        XtvDevice phone = device("d2");
        assertEquals(1, phone.getRecordingCheckoutCount());

        // With no active network, the InternetConnection given to the task reports offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        removal(phone).beginTask();
        // Offline, the only report is the exception class name from taskError: no progress message
        // and no finish.
        assertEquals(Arrays.asList(NoInternetConnectionException.class.getName()), reports);

        // Cleared so the second run's messages are compared on their own.
        reports.clear();
        connect(ConnectivityManager.TYPE_WIFI);
        removal(phone).beginTask();

        // For another device only the removal step is reported; this device's downloads and
        // check-ins are not touched.
        assertEquals(Arrays.asList(application.getString(com.dalnenex.cloudtvr.R.string.signout_removing_download_device), "finished"), reports);
        // The phone is fetched again because the earlier XtvDevice object still holds the count
        // from before the removal.
        assertEquals(0, device("d2").getRecordingCheckoutCount());
        assertEquals(1, currentDeviceContent().getCheckouts().size());
        assertEquals(1, downloader.getDownloads().size());
    }

    /**
     * Builds a new task and listener on each call; every listener appends to the same reports
     * list.
     */
    private RemoveDownloadDeviceContainableTask removal(XtvDevice device) {
        ContainableTask.TaskListener listener = new ContainableTask.TaskListener() {
            @Override public void taskProgress(String progressMessage) { reports.add(progressMessage); }
            @Override public void taskError(Exception e) { reports.add(e.getClass().getName()); }
            @Override public void taskCanceled() { reports.add("canceled"); }
            @Override public void taskFinished() { reports.add("finished"); }
        };
        ObjectMapper mapper = new ObjectMapper();
        // Only the downloader and a TveProgram object store, kept under the app's files directory
        // in the tve namespace, are supplied; every other collaborator is passed as null.
        DownloadManager downloadManager = new DownloadManager(downloader, null, null,
                new StorageCacheObjectStore<>(new NamespacedFileCache(application.getFilesDir(), "tve"), mapper, TveProgram.class, "tve"),
                null, null, null, null, null);
        // The task reads this device's content from the downloads resource. Its InternetConnection
        // wraps the shadowed ConnectivityManager, so connect and setActiveNetworkInfo(null) decide
        // whether the task sees itself online.
        return new RemoveDownloadDeviceContainableTask(listener, new RemoveDownloadDeviceClient(httpService, null),
                client(server.getRootUrl() + "downloads", DeviceContent.class), new TaskExecutorFactory(() -> Runnable::run, Runnable::run),
                downloadManager, new NoOpOfflineMediaLicenseClient(),
                new InternetConnection(connectivityManager, (WifiManager) application.getSystemService(Context.WIFI_SERVICE)),
                application.getResources(), device, DefaultHalStore::new);
    }

    /**
     * Reads the device list from the server on each call, so the counts are current; an unknown id
     * fails the test with an AssertionError.
     */
    private XtvDevice device(String id) {
        for (XtvDevice device : client(server.getRootUrl() + "devices", DeviceList.class).getResource(new DefaultHalStore()).getDevices()) {
            if (device.getDeviceId().equals(id)) {
                return device;
            }
        }
        throw new AssertionError("No device " + id);
    }

    /**
     * A fresh HalStore on each read, so a resource parsed earlier cannot be returned instead of
     * the server's current state.
     */
    private DeviceContent currentDeviceContent() {
        return client(server.getRootUrl() + "downloads", DeviceContent.class).getResource(new DefaultHalStore());
    }

    private <T> HalObjectClient<T> client(String url, Class<T> type) {
        return new HalObjectClient<>(new StaticHalUrlProvider(url), type, httpService, new HypermediaClientImpl(), parser);
    }

    /**
     * POSTs with no body to the recording's checkout URL, with the device id as a query parameter;
     * any status other than 200 fails the test at once.
     */
    private void checkOut(String recordingId, String deviceId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getRootUrl() + "recordings/" + recordingId
                + "/checkout?deviceId=" + deviceId).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Installs a connected, available network of the given type, with subtype 0, as the active
     * one.
     */
    private void connect(int type) {
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
