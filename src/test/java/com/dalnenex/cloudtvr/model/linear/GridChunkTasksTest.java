/*
 * Exercises GridChunkForNowTask, GridChunkForIntervalTaskFactory and NextLinearProgramTaskFactory
 * over HTTP against a local XtvApiServer. setUp fetches the root, resolves the root's grid shape
 * template for 24 hours from today's UTC midnight, and wraps that request in one caching task. The
 * same shape task is shared by GridChunkProvider and by every task under test, together with a
 * fixed channel resource holding channel proxies for c1 and c2. Channels are proxies identified by
 * their self link, so parsed chunks and the in-memory channel map meet only through links. The
 * tests check chunk intervals, the first program title per channel, and what each task leaves in
 * its cache.
 */
package com.dalnenex.cloudtvr.model.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.LruCache;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.taskexecutor.task.SimpleCachingTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.HalParseableCompatTypeAdapter;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.model.linear.HalGridChunkImpl;
import com.dalnenex.common.model.linear.HalGridShapeImpl;
import com.dalnenex.common.model.linear.LinearProgramImpl;
import com.dalnenex.common.model.root.RootImpl;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalObjectTask;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.StaticHalUrlProvider;
import com.dalnenex.stubs.xtvapi.XtvApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The guide's chunk tasks against the local API stand-in: the shape and chunks come over HTTP and
 * are parsed by the app's own HAL classes.
 */
@RunWith(RobolectricTestRunner.class)
public class GridChunkTasksTest {

    /**
     * Milliseconds in one hour; the tests place every instant as midnight plus whole hours.
     */
    private static final long HOUR = 3600000L;
    /**
     * Store provider that always yields null, passed to each HalObjectTask in this test.
     */
    private static final Provider<HalStore> NO_STORE = () -> null;

    private XtvApiServer server;
    private HttpService httpService;
    private HypermediaClientImpl hypermediaClient;
    private HalParser parser;
    private long midnight;
    private Task<HalGridShape> shapeTask;
    private Task<LinearChannelResource> channelTask;
    private GridChunkProvider gridChunkProvider;
    /**
     * Channel proxies keyed by their full self link URL, so findChannelById on the channel
     * resource expects a full link, not "c1" or "c2".
     */
    private final Map<String, LinearChannel> channels = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = XtvApiServer.fromClassPath();
        server.start(0);
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(Root.class, RootImpl.Companion);
        registry.registerTypeAdapter(HalGridShape.class, new HalParseableCompatTypeAdapter<>(HalGridShapeImpl::new));
        registry.registerTypeAdapter(HalGridShape.PartialHalGridChunk.class, new HalParseableCompatTypeAdapter<>(HalGridShapeImpl.PartialHalGridChunkImpl::new));
        registry.registerTypeAdapter(HalGridShape.PartialChannel.class, new HalParseableCompatTypeAdapter<>(HalGridShapeImpl.PartialChannelImpl::new));
        registry.registerTypeAdapter(HalGridChunk.class, new HalParseableCompatTypeAdapter<>(HalGridChunkImpl::new));
        registry.registerTypeAdapter(HalGridChunk.PartialChannel.class, new HalParseableCompatTypeAdapter<>(HalGridChunkImpl.PartialChannelImpl::new));
        registry.registerTypeAdapter(LinearProgram.class, new HalParseableCompatTypeAdapter<>(LinearProgramImpl::new));
        // No creative work is parsed; every such item becomes MissingCreativeWork.INSTANCE, so
        // listings carry only their own fields.
        registry.registerTypeAdapter(CreativeWork.class, (item, halParser, context) -> MissingCreativeWork.INSTANCE);
        // Each parsed channel is a new proxy built from its self link; because proxy equality is
        // identity, it never equals the map's proxy for the same link.
        registry.registerTypeAdapter(LinearChannel.class, (item, halParser, context) ->
                channel(new MicrodataPropertyResolver(item).fetchLinkAsString("self")));
        parser = new DefaultHalParser(registry);
        httpService = new DefaultHttpService(new OkHttpClient(), Collections.emptyList(), Collections.emptyList());
        hypermediaClient = new HypermediaClientImpl();

        // The root is read once with no store, only to get its grid shape template.
        Root root = factory(Root.class).createHalObjectClient(new StaticHalUrlProvider(server.getRootUrl())).getResource(null);
        // Integer division drops the part of the day that has passed, giving UTC midnight: for
        // example 129600000 ms / 86400000 = 1, and 1 * 86400000 = 86400000.
        midnight = System.currentTimeMillis() / (24 * HOUR) * (24 * HOUR);
        // The template receives startTime = midnight and hours = 24, so the shape covers today
        // from midnight UTC.
        Map<String, Object> shapeParams = new HashMap<>();
        shapeParams.put("startTime", midnight);
        shapeParams.put("hours", 24);
        // The shape task is wrapped once and shared by the provider and every task below, so all
        // of them work from one shape.
        shapeTask = new SimpleCachingTask<>(new HalObjectTask<>(factory(HalGridShape.class).createHalObjectClient(
                new StaticHalUrlProvider(root.getGridShapeTemplate().resolve(shapeParams))), NO_STORE, HalGridShape.class));
        // Registers proxies for channels c1 and c2 under their full URLs on this server.
        for (String id : Arrays.asList("c1", "c2")) {
            channels.put(server.getRootUrl() + "channels/" + id, channel(server.getRootUrl() + "channels/" + id));
        }
        // The channel resource lists a fresh copy of the map's values in HashMap order and looks
        // channels up by full link; the heartbeat form and the HAL store are null.
        channelTask = Tasks.taskFromValue(new LinearChannelResource() {
            @Override
            public List<LinearChannel> getChannels() {
                return new ArrayList<>(channels.values());
            }

            @Override
            public HalForm getLinearHeartbeatForm() {
                return null;
            }

            @Override
            public LinearChannel findChannelById(String id) {
                return channels.get(id);
            }

            @Override
            public HalStore getHalStore() {
                return null;
            }
        });
        // The provider fetches chunk documents with the HalGridChunk client and relies on
        // shapeTask to know which chunks exist.
        gridChunkProvider = new GridChunkProvider(factory(HalGridChunk.class), shapeTask);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chunkForNowCoversTheCurrentTimeAndIsThenServedFromTheCache() {
        GridChunkForNowTask task = new GridChunkForNowTask(gridChunkProvider, shapeTask, channelTask);

        // execute() runs synchronously on the test thread.
        GridChunk chunk = task.execute();

        // The chunk chosen for now must cover the current time, and its data must hold two
        // entries, one for each of the two channels set up above.
        assertTrue(chunk.getInterval().contains(System.currentTimeMillis()));
        assertEquals(2, chunk.getData().size());
        // After execute, the task must hand back the very same chunk object from its cache.
        assertSame(chunk, task.getCachedResultIfAvailable());
    }

    @Test
    public void intervalTaskGivesEachOverlappingChunkInTimeOrder() {
        // Asks for 01:00 to 04:00 after midnight; the assertions below expect two chunks, the
        // second starting at 03:00.
        Task<List<GridChunk>> task = new GridChunkForIntervalTaskFactory(gridChunkProvider, shapeTask, channelTask)
                .create(new Interval(midnight + HOUR, midnight + 4 * HOUR));

        // Nothing is cached before the first execute.
        assertNull(task.getCachedResultIfAvailable());
        List<GridChunk> chunks = task.execute();

        // Titles are the first program of each channel in the chunk's own entry order, one title
        // per channel.
        assertEquals(Arrays.asList("Morning Report", "Hockey Night"), titles(chunks.get(0)));
        assertEquals(Arrays.asList("Morning Report", "Lakeside Mystery"), titles(chunks.get(1)));
        // The second chunk must start at midnight + 3 * HOUR, which places the chunks in time
        // order and makes the 01:00–04:00 request span a chunk boundary.
        assertEquals(midnight + 3 * HOUR, chunks.get(1).getInterval().getStartInMillis());
        // The cached list must equal the list returned by execute.
        assertEquals(chunks, task.getCachedResultIfAvailable());
    }

    @Test
    public void nextProgramIsTheListingAiringAtTheInstantLoadedInFullOnce() {
        // LruCache holding up to 10 program tasks keyed by URL provider; on a miss, create()
        // builds a caching task for that program. The cache's size therefore counts the distinct
        // program loads.
        LruCache<HalUrlProvider, Task<LinearProgram>> programTasks = new LruCache<HalUrlProvider, Task<LinearProgram>>(10) {
            @Override
            protected Task<LinearProgram> create(HalUrlProvider urlProvider) {
                return new SimpleCachingTask<>(new HalObjectTask<>(factory(LinearProgram.class).createHalObjectClient(urlProvider),
                        NO_STORE, LinearProgram.class));
            }
        };
        NextLinearProgramTaskFactory factory = new NextLinearProgramTaskFactory(gridChunkProvider, shapeTask, channelTask, programTasks);
        // The c2 proxy from the map, which is the channel whose 03:00 listing is checked below.
        LinearChannel sports = channels.get(server.getRootUrl() + "channels/c2");

        // At exactly 03:00 the expected answer is the listing that starts at 03:00, so a listing
        // beginning at the instant counts as airing then.
        LinearProgram next = factory.create(midnight + 3 * HOUR, sports).execute();

        assertEquals("Lakeside Mystery", next.getTitle());
        assertEquals(midnight + 3 * HOUR, next.getStartTimeInMillis());
        // Exactly one program task is in the LruCache, so the full program was loaded through a
        // single task.
        assertEquals(1, programTasks.size());
        // A second create for the same instant and channel must already have a cached result,
        // which means it reuses the task in programTasks rather than loading the program again.
        assertNotNull(factory.create(midnight + 3 * HOUR, sports).getCachedResultIfAvailable());
        // For a channel whose link is not in the grid, execute returns null rather than throwing.
        assertNull(factory.create(midnight + 3 * HOUR, channel("http://elsewhere/channels/c9")).execute());
    }

    private <T> HalObjectClientFactory<T> factory(Class<T> clazz) {
        return new HalObjectClientFactory<>(clazz, httpService, hypermediaClient, parser);
    }

    /**
     * Collects the first program's title for each channel, in the order the chunk's data map
     * iterates.
     */
    private static List<String> titles(GridChunk chunk) {
        List<String> titles = new ArrayList<>();
        for (List<GridProgram> programs : chunk.getData().values()) {
            titles.add(programs.get(0).getTitle());
        }
        return titles;
    }

    /**
     * The proxy answers getSelfLink and toString with the link and hashCode with the link's hash.
     * Its boolean-style feature queries give false, so a caller reading them as booleans gets a
     * value, and every other method returns null.
     */
    private static LinearChannel channel(String selfLink) {
        return (LinearChannel) Proxy.newProxyInstance(LinearChannel.class.getClassLoader(), new Class<?>[]{LinearChannel.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSelfLink":
                            return selfLink;
                        case "hashCode":
                            return selfLink.hashCode();
                        case "equals":
                            // Equality is by identity, so two proxies with the same link have
                            // equal hashes but are not equal.
                            return proxy == args[0];
                        case "toString":
                            return selfLink;
                        case "isStreamTypeSupported":
                        case "isHd":
                        case "isTve":
                        case "isBeta":
                        case "isEntitled":
                        case "getEnforceParentalControlsOnChannel":
                        case "isLocationRequired":
                            return false;
                        default:
                            return null;
                    }
                });
    }
}
