package com.dalnenex.stubs.xtvapi;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.cloudtvr.downloads.XtvDeviceImpl;
import com.dalnenex.common.model.HalParseableCompatTypeAdapter;
import com.dalnenex.common.model.linear.HalGridChunkImpl;
import com.dalnenex.common.model.linear.LinearProgramImpl;
import com.dalnenex.common.model.program.recording.RecordingHalTypeAdapter;
import com.dalnenex.common.model.program.recording.RecordingsImpl;
import com.dalnenex.common.model.root.RootImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class XtvApiServerTest {

    private XtvApiServer server;
    private DefaultHalParser parser;
    private Root root;

    @Before
    public void setUp() throws Exception {
        server = XtvApiServer.fromClassPath();
        server.start(0);
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(HalGridChunk.class, new HalParseableCompatTypeAdapter<>(HalGridChunkImpl::new));
        registry.registerTypeAdapter(HalGridChunk.PartialChannel.class, new HalParseableCompatTypeAdapter<>(HalGridChunkImpl.PartialChannelImpl::new));
        registry.registerTypeAdapter(LinearProgram.class, new HalParseableCompatTypeAdapter<>(LinearProgramImpl::new));
        registry.registerTypeAdapter(Recordings.class, new HalParseableCompatTypeAdapter<>(RecordingsImpl::new));
        registry.registerTypeAdapter(Recording.class, new RecordingHalTypeAdapter());
        registry.registerTypeAdapter(LinearChannel.class, (item, halParser, context) -> (LinearChannel) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{LinearChannel.class}, (proxy, method, args) -> null));
        registry.registerTypeAdapter(Root.class, RootImpl.Companion);
        registry.registerTypeAdapter(XtvDevice.class, new HalParseableCompatTypeAdapter<>(XtvDeviceImpl::new));
        parser = new DefaultHalParser(registry);
        root = parse(fetch(server.getRootUrl(), "GET"), Root.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void guideChunkShowsTheDataFileSchedule() throws Exception {
        long midnight = System.currentTimeMillis() / 86400000L * 86400000L;
        MicrodataItem shape = fetch(template(root.getGridShapeTemplate(), "startTime", midnight, "hours", 6), "GET");
        MicrodataItem secondChunk = new MicrodataPropertyResolver(shape).fetchItemList("chunks").get(1);
        String chunkUrl = new MicrodataPropertyResolver(secondChunk).fetchLinkAsString("self");

        HalGridChunk chunk = parse(fetch(chunkUrl, "GET"), HalGridChunk.class);

        assertEquals(midnight + 3 * 3600000L, chunk.getStartTimeInMillis());
        List<String> titles = new ArrayList<>();
        for (HalGridChunk.PartialChannel channel : chunk.getPartialChannels()) {
            for (LinearProgram program : channel.getListings()) {
                titles.add(program.getTitle() + "@" + (program.getStartTimeInMillis() - midnight) / 60000);
            }
        }
        assertEquals(Arrays.asList("Morning Report@0", "Lakeside Mystery@180", "Trailside Journal@0"), titles);
    }

    @Test
    public void schedulingAListingAddsAScheduledRecordingThatCancelRemoves() throws Exception {
        long tomorrow = (System.currentTimeMillis() / 86400000L + 1) * 86400000L;
        MicrodataItem shape = fetch(template(root.getGridShapeTemplate(), "startTime", tomorrow, "hours", 3), "GET");
        String chunkUrl = new MicrodataPropertyResolver(new MicrodataPropertyResolver(shape).fetchItemList("chunks").get(0)).fetchLinkAsString("self");
        LinearProgram hockey = parse(fetch(chunkUrl, "GET"), HalGridChunk.class).getPartialChannels().get(1).getListings().get(0);

        fetch(HalModelUtils.resolve(hockey.getScheduleForm()), hockey.getScheduleForm().getMethod());

        List<Recording> scheduled = recordings(root.getScheduledRecordingsLink());
        assertEquals(1, scheduled.size());
        assertEquals("p4", scheduled.get(0).getProgramId());
        assertEquals("scheduled", scheduled.get(0).getRecordingStatus());
        fetch(HalModelUtils.resolve(scheduled.get(0).getCancelForm()), scheduled.get(0).getCancelForm().getMethod());
        assertTrue(recordings(root.getScheduledRecordingsLink()).isEmpty());
    }

    @Test
    public void deletingARecordingMovesItToRecentlyDeletedAndUndeleteBringsItBack() throws Exception {
        List<Recording> completed = recordings(root.getCompletedRecordingsLink());
        assertEquals(Arrays.asList("p1", "p5"), programIds(completed));
        assertTrue(completed.get(0).isComplete());

        fetch(HalModelUtils.resolve(completed.get(0).getDeleteForm()), "POST");

        assertEquals(Collections.singletonList("p5"), programIds(recordings(root.getCompletedRecordingsLink())));
        List<Recording> deleted = recordings(root.getDeletedRecordingsLink());
        assertEquals(Arrays.asList("p4", "p1"), programIds(deleted));
        assertTrue(deleted.get(1).isDeleted());
        fetch(deleted.get(1).getUndeleteFormAction(), deleted.get(1).getUndeleteFormMethod());
        assertEquals(Arrays.asList("p5", "p1"), programIds(recordings(root.getCompletedRecordingsLink())));
    }

    @Test
    public void searchByTermAndByChannelCollectionFindTheDataFileEntities() throws Exception {
        MicrodataItem results = fetch(template(root.getSearchByTermTemplate(), "query", "desk", "limit", 10), "GET");
        List<MicrodataItem> items = new MicrodataPropertyResolver(results).fetchItemList("results");
        assertEquals(1, items.size());
        assertEquals("City Desk", new MicrodataPropertyResolver(items.get(0)).fetchString("name"));
        assertEquals("TvSeries", new MicrodataPropertyResolver(items.get(0)).fetchItem("entity").getType());

        MicrodataItem sports = fetch(template(root.getSearchByEntityTemplate(), "entityId", "sports"), "GET");
        List<String> names = new ArrayList<>();
        for (MicrodataItem item : new MicrodataPropertyResolver(sports).fetchItemList("results")) {
            names.add(new MicrodataPropertyResolver(item).fetchString("name"));
        }
        assertEquals(Arrays.asList("Hockey Night", "Lakeside Mystery"), names);
    }

    @Test
    public void purchasePinSetIsKeptAndAMalformedPinRefused() throws Exception {
        String pinUrl = root.getPurchasePinSettingsLink();
        assertFalse(new MicrodataPropertyResolver(fetch(pinUrl, "GET")).fetchBoolean("pinSet"));
        assertEquals(400, status(pinUrl, "pin=12"));
        assertEquals(200, status(pinUrl, "pin=4321"));
        assertTrue(new MicrodataPropertyResolver(fetch(pinUrl, "GET")).fetchBoolean("pinSet"));
        assertEquals(200, status(pinUrl, "currentPin=4321"));
    }

    @Test
    public void checkedOutRecordingCountsOnItsDeviceUntilTheDevicesCheckInAll() throws Exception {
        Recording recording = recordings(root.getCompletedRecordingsLink()).get(0);
        assertEquals(200, status(server.getRootUrl() + "recordings/" + recording.getId() + "/checkout", "deviceId=d2"));

        XtvDevice phone = devices().get(1);
        assertEquals("Phone", phone.getDeviceName());
        assertFalse(phone.isCurrentDevice());
        assertEquals(1, phone.getRecordingCheckoutCount());

        assertEquals(200, status(HalModelUtils.resolve(phone.getCheckInAllForm()), ""));
        assertEquals(0, devices().get(1).getRecordingCheckoutCount());
        assertFalse(recordings(root.getCompletedRecordingsLink()).get(0).isCheckedOut());
    }

    private List<XtvDevice> devices() throws Exception {
        List<XtvDevice> devices = new ArrayList<>();
        for (MicrodataItem item : new MicrodataPropertyResolver(fetch(root.getAllDevicesLink(), "GET")).fetchItemList("devices")) {
            devices.add(parse(item, XtvDevice.class));
        }
        return devices;
    }

    private List<Recording> recordings(String url) throws Exception {
        return parse(fetch(url, "GET"), Recordings.class).getRecordings();
    }

    private static List<String> programIds(List<Recording> recordings) {
        List<String> ids = new ArrayList<>();
        for (Recording recording : recordings) {
            ids.add(recording.getProgramId());
        }
        return ids;
    }

    private <T> T parse(MicrodataItem item, Class<T> clazz) {
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        return parser.parseHalDocument(item, clazz, context);
    }

    private static String template(UriTemplate template, Object... values) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        for (int i = 0; i < values.length; i += 2) {
            map.put((String) values[i], values[i + 1]);
        }
        return template.resolve(map);
    }

    private static MicrodataItem fetch(String url, String method) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return new HypermediaClientImpl().parseResource(url, in, null);
        }
    }

    private static int status(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        return connection.getResponseCode();
    }
}
