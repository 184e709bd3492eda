/*
 * Runs a delete confirmed on the movie screen through RecordingProcessor and RecordingManager
 * against a local XtvApiServer, then checks both the server's lists and the events posted on an
 * Otto bus. setUp wires a real HTTP service, a DownloadManager and a DeleteRecordingTaskFactory to
 * one shared bus. A subscriber on that bus records each delete event in order. parse fetches a HAL
 * document over a plain connection and parses it into a model class. It is used first to load Root
 * and later to reread the recording lists after each delete.
 */
package com.dalnenex.cloudtvr.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent.RecordingIntent;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingProcessor;
import com.dalnenex.cloudtvr.view.entity.mercury.processes.recording.RecordingResult;
import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;
import com.dalnenex.common.event.DeleteRecordingFailedEvent;
import com.dalnenex.common.event.DeleteRecordingRequestedEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.model.CommonHalTypeAdapterRegistry;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A delete confirmed on the movie screen, through its recording processor and the recording
 * manager, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingManagerTest {

    private XtvApiServer server;
    private DefaultHalParser parser;
    private Root root;
    private RecordingProcessor processor;
    /**
     * Synchronized because the bus may deliver events on whatever thread runs the delete task,
     * while the test reads the list on its own thread.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = XtvApiServer.fromClassPath();
        server.start(0);
        parser = new DefaultHalParser(new CommonHalTypeAdapterRegistry());
        // Root is parsed once, but its completed and deleted links are followed anew each time, so
        // the lists reflect the server after each delete.
        root = parse(server.getRootUrl(), Root.class);

        HttpService httpService = new DefaultHttpService(new OkHttpClient(), Collections.emptyList(), Collections.emptyList());
        // Only the Downloader argument is real; every other collaborator is null, so the delete
        // path under test must not touch them.
        DownloadManager downloadManager = new DownloadManager(new Downloader<>(RuntimeEnvironment.getApplication(), httpService,
                new DownloadDataConverter<>(new ObjectMapper(), XtvDownloadMetadata.class), null),
                null, null, null, null, null, null, null, null);
        // ThreadEnforcer.ANY lets events be posted from any thread, including the one running the
        // delete.
        Bus bus = new Bus(ThreadEnforcer.ANY);
        // The anonymous subscriber records only the requested, succeeded and failed delete events,
        // in the order they arrive.
        bus.register(new Object() {
            @Subscribe public void on(DeleteRecordingRequestedEvent e) { events.add(e); }
            @Subscribe public void on(DeleteRecordingSucceededEvent e) { events.add(e); }
            @Subscribe public void on(DeleteRecordingFailedEvent e) { events.add(e); }
        });
        processor = new RecordingProcessor(new RecordingManager(
                new DeleteRecordingTaskFactory(httpService, downloadManager, bus, null, null, null), bus));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmedDeleteRemovesTheRecordingInTheCloudAndARefusedOneIsToldWithoutEndingTheScreen() throws Exception {
        Recording recording = completedRecording("r2");

        // toList().blockingGet() waits for the stream to complete, so the delete has finished
        // before anything is asserted.
        List<RecordingResult> results = Observable.<RecordingIntent>just(new RecordingIntent.Delete.Confirm(recording))
                .compose(processor.getProcessor()).toList().blockingGet();

        // A successful delete yields no result, so nothing is sent back to the screen.
        assertTrue(results.isEmpty());
        assertNull(completedRecording("r2"));
        // r2 has left the completed list (line above) and now appears in the deleted list on the
        // server.
        assertTrue(ids(parse(root.getDeletedRecordingsLink(), Recordings.class).getRecordings()).contains("r2"));
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof DeleteRecordingRequestedEvent);
        // The succeeded event carries the very Recording instance that was passed in the Confirm
        // intent.
        assertSame(recording, ((DeleteRecordingSucceededEvent) events.get(1)).getRecording());

        events.clear();
        // Confirming r2 again after it is already deleted is expected to fail. For these two
        // intents, the results hold exactly one Dismiss, and the failure shows up only as the
        // second event.
        results = Observable.<RecordingIntent>just(new RecordingIntent.Delete.Confirm(recording), RecordingIntent.Delete.Cancel.INSTANCE)
                .compose(processor.getProcessor()).toList().blockingGet();

        assertEquals(Collections.singletonList(RecordingResult.Dismiss.INSTANCE), results);
        assertEquals(2, events.size());
        assertSame(recording, ((DeleteRecordingFailedEvent) events.get(1)).getRecording());
    }

    /**
     * Rereads the completed list from the server on every call and returns null when no recording
     * has the id.
     */
    private Recording completedRecording(String id) throws Exception {
        for (Recording recording : parse(root.getCompletedRecordingsLink(), Recordings.class).getRecordings()) {
            if (recording.getId().equals(id)) {
                return recording;
            }
        }
        return null;
    }

    private static List<String> ids(List<Recording> recordings) {
        List<String> ids = new ArrayList<>();
        for (Recording recording : recordings) {
            ids.add(recording.getId());
        }
        return ids;
    }

    /**
     * Reads through HttpURLConnection instead of the app's HTTP service. try-with-resources closes
     * the stream even when parsing throws, and each call gets a new HalStore.
     */
    private <T> T parse(String url, Class<T> clazz) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        MicrodataItem item;
        try (InputStream in = connection.getInputStream()) {
            item = new HypermediaClientImpl().parseResource(url, in, null);
        }
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        return parser.parseHalDocument(item, clazz, context);
    }
}
