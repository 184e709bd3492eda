/*
 * Tests two ways resume points are handled. The first test saves points and finished flags through
 * LocalResumePointDao, which is backed by an XtvUserManager over the "users" preferences. It
 * checks that only points still marked dirty are returned for sync, and that they survive a save
 * and a reread through a second manager. The second test starts an XtvApiServer, parses its root
 * HAL document into a Root, and drives UpdateResumePointClient and SetProgramFinishedClient
 * through one FormTaskClient. After each call it reads the server's resumePoints resource back as
 * microdata. The static helpers at the bottom build the user manager and fetch and parse a URL for
 * both tests.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableRecordingId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableVodProgramId;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient;
import com.dalnenex.common.model.program.resumepoint.ResumePoint;
import com.dalnenex.common.model.root.RootImpl;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Resume points kept on the device for a later sync, and sent to the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumePointStoreTest {

    /**
     * Both ids carry r2 as their first argument; the server test reads the recording's point back
     * from resumePoints/r2.
     */
    private final ResumableProgramId recording = new ResumableRecordingId("r2", "r2");
    /**
     * The VOD id is the only one left dirty and marked finished in the first test.
     */
    private final ResumableProgramId vod = new ResumableVodProgramId("r2", "v1", null, true);

    @Test
    public void localPointsComeBackByProgramIdAndOnlyDirtyOnesAwaitSync() {
        XtvUserManager userManager = userManager();
        LocalResumePointDao dao = new LocalResumePointDao(userManager);
        // A new ResumePoint comes back dirty, as the VOD point below shows, so clearing the flag
        // marks this one as already synced and keeps it out of getDirtyResumePoints.
        ResumePoint synced = new ResumePoint(1000, new Date(1000));
        synced.setDirty(false);
        dao.saveResumePoint(recording, synced);
        dao.saveResumePoint(vod, new ResumePoint(2000, new Date(2000)));
        // Marks only the VOD program finished, so getAllFinishedProgramIds must list exactly that
        // one id.
        dao.setFinished(vod);

        // A lookup by program id returns a point equal to the one saved, clean or not.
        assertEquals(synced, dao.getResumePointIfExists(recording));
        // The dirty map holds one entry, keyed by the VOD id, with the 2000 ms position it was
        // saved with.
        Map<ResumableProgramId, ResumePoint> dirty = dao.getDirtyResumePoints();
        assertEquals(Collections.singleton(vod), dirty.keySet());
        assertEquals(2000, dirty.get(vod).getPositionInMillis());
        assertEquals(Collections.singletonList(vod), dao.getAllFinishedProgramIds());

        // Writes the current user and settings back to the shared preferences; the second DAO is
        // built on a new manager from userManager(), so it can only see the points through what
        // was saved there.
        userManager.saveUser(userManager.getUser(), userManager.getUserSettings());
        LocalResumePointDao reread = new LocalResumePointDao(userManager());
        assertEquals(dirty, reread.getDirtyResumePoints());
        // The dirty flag survives the save and reread, so the VOD point is still due for sync.
        assertTrue(reread.getDirtyResumePoints().get(vod).isDirty());

        // Clearing the finished state and deleting the recording's point leave no finished ids,
        // and the lookup then returns null instead of a stale point.
        dao.clearFinishedState(vod);
        dao.deleteResumePoint(recording);
        assertTrue(dao.getAllFinishedProgramIds().isEmpty());
        assertNull(dao.getResumePointIfExists(recording));
    }

    @Test
    public void clientsUpdateAndFinishTheCloudsResumePoint() throws Exception {
        // start(0) binds a free port; the finally block stops the server even when an assertion
        // fails.
        XtvApiServer server = XtvApiServer.fromClassPath();
        server.start(0);
        try {
            // The parser needs Root registered with RootImpl.Companion to build a typed Root. The
            // ParseContext must carry a "HalStore" entry before parseHalDocument is called.
            DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
            registry.registerTypeAdapter(Root.class, RootImpl.Companion);
            ParseContext context = new ParseContext();
            context.set("HalStore", new DefaultHalStore());
            final Root root = new DefaultHalParser(registry).parseHalDocument(fetch(server.getRootUrl()), Root.class, context);
            // One FormTaskClient, over an OkHttp-backed service with no request or response
            // interceptors, serves both clients below.
            FormTaskClient formTaskClient = new FormTaskClient(new DefaultHttpService(new OkHttpClient(),
                    Collections.emptyList(), Collections.emptyList()));

            // Submits the root's update-resume-point form for the recording with a 90000 ms
            // position.
            new UpdateResumePointClient(formTaskClient, root.getUpdateResumePointForm()).updateResumePoint(recording, 90000);

            // The server's last updated point for r2 must carry the 90000 position and a
            // dateUpdated value.
            MicrodataPropertyResolver point = lastPoint(server, "r2");
            assertEquals(90000, point.fetchLong("position"));
            assertTrue(point.fetchOptionalString("dateUpdated") != null);

            // SetProgramFinishedClient takes the root through a task, so a SimpleTask returning
            // the already parsed root saves a second fetch.
            new SetProgramFinishedClient(new SimpleTask<Root>() {
                @Override
                public Root execute() {
                    return root;
                }
            }, formTaskClient).setProgramFinished(recording);

            // After the finish call, the last point's position reads 0 and the group resource
            // reports finished true.
            assertEquals(0, lastPoint(server, "r2").fetchLong("position"));
            assertTrue(new MicrodataPropertyResolver(fetch(server.getRootUrl() + "resumePoints/r2")).fetchBoolean("finished"));
        } finally {
            server.stop();
        }
    }

    /**
     * Each call builds a new manager over the same "users" preferences, with CurrentUser reading
     * its key from them too. The mapper has the Kotlin module registered.
     */
    private static XtvUserManager userManager() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE);
        ObjectMapper mapper = new ObjectMapper().registerModule(new KotlinModule());
        return new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), new CurrentUser(prefs));
    }

    /**
     * Reads the resumePoints group for a media id and wraps its lastUpdatedResumePoint item for
     * property lookups.
     */
    private static MicrodataPropertyResolver lastPoint(XtvApiServer server, String mediaId) throws Exception {
        MicrodataPropertyResolver group = new MicrodataPropertyResolver(fetch(server.getRootUrl() + "resumePoints/" + mediaId));
        return new MicrodataPropertyResolver(group.fetchOptionalItem("lastUpdatedResumePoint"));
    }

    /**
     * Opens a GET on the URL and parses the response body as a microdata resource named by that
     * URL. Try-with-resources closes the input stream.
     */
    private static MicrodataItem fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new HypermediaClientImpl().parseResource(url, in, null);
        }
    }
}
