/*
 * Tests ResumePointManager sending resume positions and finished status to a local XtvApiServer,
 * through forms taken from the parsed root. A LocalResumePointDao in SharedPreferences keeps what
 * could not be sent. Test data is fetched with HttpURLConnection and parsed with the registered
 * adapters, while the manager's own requests go through an OkHttp client whose DNS lookup fails
 * whenever offline is set. cloudPosition reads back what the server stored, giving -1 when a group
 * has no last updated point. The cases cover an online save, an offline save and finish followed
 * by a sync, and a save while the server is stopped.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.comcast.cim.halrepository.xtvapi.program.MediaObject;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient;
import com.dalnenex.common.model.HalParseableCompatTypeAdapter;
import com.dalnenex.common.model.program.NetworkProviderImpl;
import com.dalnenex.common.model.program.MediaObjectImpl;
import com.dalnenex.common.model.program.linear.LinearChannelTypeAdapter;
import com.dalnenex.common.model.program.recording.RecordingHalTypeAdapter;
import com.dalnenex.common.model.program.recording.RecordingsImpl;
import com.dalnenex.common.model.program.resumepoint.HalResumePointImpl;
import com.dalnenex.common.model.program.resumepoint.ResumePointGroupImpl;
import com.dalnenex.common.model.program.resumepoint.ResumePointResourceImpl;
import com.dalnenex.common.model.root.RootImpl;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.JsonSerializer;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resume point manager against the API stand-in, with local storage in the user's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumePointManagerTest {

    private XtvApiServer server;
    private DefaultHalParser parser;
    private Root root;
    /**
     * Read on every DNS lookup by the manager's HTTP client; tests switch it on and off partway
     * through to make only the manager's requests fail.
     */
    private boolean offline;
    private LocalResumePointDao dao;
    private ResumePointManager manager;

    @Before
    public void setUp() throws Exception {
        server = XtvApiServer.fromClassPath();
        server.start(0);
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(Root.class, RootImpl.Companion);
        registry.registerTypeAdapter(Recordings.class, new HalParseableCompatTypeAdapter<>(RecordingsImpl::new));
        registry.registerTypeAdapter(Recording.class, new RecordingHalTypeAdapter());
        registry.registerTypeAdapter(LinearChannel.class, new LinearChannelTypeAdapter());
        registry.registerTypeAdapter(NetworkProvider.class, new HalParseableCompatTypeAdapter<>(NetworkProviderImpl::new));
        registry.registerTypeAdapter(MediaObject.class, new HalParseableCompatTypeAdapter<>(MediaObjectImpl::new));
        registry.registerTypeAdapter(ResumePointResource.class, new HalParseableCompatTypeAdapter<>(ResumePointResourceImpl::new));
        registry.registerTypeAdapter(ResumePointGroup.class, new HalParseableCompatTypeAdapter<>(ResumePointGroupImpl::new));
        registry.registerTypeAdapter(HalResumePoint.class, HalResumePointImpl.Companion);
        parser = new DefaultHalParser(registry);
        // The root is fetched and parsed directly, before the manager's client exists, and
        // supplies the forms and links used below.
        root = parse(fetch(server.getRootUrl()), Root.class, new DefaultHalStore());

        // While offline is set, every lookup throws UnknownHostException, so the manager's
        // requests fail before connecting; otherwise lookups go to the system resolver.
        OkHttpClient client = new OkHttpClient.Builder().dns(new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                if (offline) {
                    throw new UnknownHostException(hostname);
                }
                return Dns.SYSTEM.lookup(hostname);
            }
        }).build();
        FormTaskClient formTaskClient = new FormTaskClient(new DefaultHttpService(client,
                Collections.emptyList(), Collections.emptyList()));

        // Local resume points are stored in the "users" preferences through XtvUserManager, for
        // the user that this CurrentUser tracks.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE);
        ObjectMapper mapper = new ObjectMapper().registerModule(new KotlinModule());
        XtvUserManager userManager = new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), new CurrentUser(prefs));
        dao = new LocalResumePointDao(userManager);
        // The update client posts to the root's update form, the finished client receives the root
        // through a task, and the dao keeps what fails to send.
        manager = new ResumePointManager(new UpdateResumePointClient(formTaskClient, root.getUpdateResumePointForm()),
                new SetProgramFinishedClient(new SimpleTask<Root>() {
                    @Override
                    public Root execute() {
                        return root;
                    }
                }, formTaskClient), dao, new ErrorHandlingUtil(),
                new FeatureManager(null, null, prefs, null, null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedPointReachesTheCloudAndIsTheLatestAfterwards() throws Exception {
        Recording recording = recording("r1");
        // Before any save, r1's latest position is 600, which comes from the server's data.
        assertEquals(600, manager.getLatestResumePosition(recording));

        // This save runs while online, so the assertions that follow expect the server to hold
        // 1200000 and nothing to be left dirty.
        manager.saveResumePoint(recording, 1200000);

        assertEquals(1200000, cloudPosition("r1"));
        assertEquals(1200000, manager.getLatestResumePosition(recording));
        assertTrue(dao.getDirtyResumePoints().isEmpty());
    }

    @Test
    public void pointSavedOfflineStaysDirtyUntilTheSyncSendsIt() throws Exception {
        Recording recording = recording("r2");
        // With lookups failing, both the save for r2 and the finish for r1 fail to reach the
        // server.
        offline = true;
        manager.saveResumePoint(recording, 90000);
        manager.setFinished(recording("r1"));

        // The local result is 90000 even though the server has not received it. The dao holds one
        // dirty point and one finished id, and the server still has no point for r2 (-1).
        assertEquals(90000, manager.getLatestResumePosition(recording));
        assertEquals(1, dao.getDirtyResumePoints().size());
        assertEquals(1, dao.getAllFinishedProgramIds().size());
        assertEquals(-1, cloudPosition("r2"));

        offline = false;
        // Once lookups work again, the sync sends the dirty point and the finished id, and both
        // local lists must end empty.
        manager.syncResumePointsAndFinishedStatusIfNeeded();

        assertEquals(90000, cloudPosition("r2"));
        // Marking r1 finished leaves its server position at 0 and its finished flag true.
        assertEquals(0, cloudPosition("r1"));
        assertTrue(new MicrodataPropertyResolver(fetch(server.getRootUrl() + "resumePoints/r1")).fetchBoolean("finished"));
        assertTrue(dao.getDirtyResumePoints().isEmpty());
        assertTrue(dao.getAllFinishedProgramIds().isEmpty());
    }

    @Test
    public void pointTheCloudRefusesIsDroppedRatherThanKeptForSync() throws Exception {
        Recording recording = recording("r2");
        // With the server stopped, lookups still succeed, but the request to the server fails.
        server.stop();
        manager.saveResumePoint(recording, 30000);

        // Here nothing is kept for a later sync, and the latest position for r2 is 0.
        assertTrue(dao.getDirtyResumePoints().isEmpty());
        assertEquals(0, manager.getLatestResumePosition(recording));
    }

    /**
     * Resume points are parsed into the store first and the recordings into that same store, so
     * each recording can reach its resume data. The recordings are searched for the matching id,
     * and an AssertionError is thrown when none matches.
     */
    private Recording recording(String id) throws Exception {
        HalStore store = new DefaultHalStore();
        parse(fetch(root.getResumePointsLink()), ResumePointResource.class, store);
        for (Recording recording : parse(fetch(root.getCompletedRecordingsLink()), Recordings.class, store).getRecordings()) {
            if (recording.getId().equals(id)) {
                return recording;
            }
        }
        throw new AssertionError("No recording " + id);
    }

    /**
     * Reads the server's resume point group for the id and returns the last updated position, or
     * -1 when that item is missing.
     */
    private long cloudPosition(String mediaId) throws Exception {
        MicrodataPropertyResolver group = new MicrodataPropertyResolver(fetch(server.getRootUrl() + "resumePoints/" + mediaId));
        MicrodataItem last = group.fetchOptionalItem("lastUpdatedResumePoint");
        return last == null ? -1 : new MicrodataPropertyResolver(last).fetchLong("position");
    }

    /**
     * The parser takes its HAL store from the context under the key "HalStore", so all items
     * parsed in one call share the given store.
     */
    private <T> T parse(MicrodataItem item, Class<T> clazz, HalStore store) {
        ParseContext context = new ParseContext();
        context.set("HalStore", store);
        return parser.parseHalDocument(item, clazz, context);
    }

    /**
     * Goes through HttpURLConnection rather than the manager's OkHttp client, so the offline flag
     * never affects it; try-with-resources closes the stream after parsing.
     */
    private static MicrodataItem fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new HypermediaClientImpl().parseResource(url, in, null);
        }
    }
}
