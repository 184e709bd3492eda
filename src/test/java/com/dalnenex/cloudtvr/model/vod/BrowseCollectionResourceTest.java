/*
 * Fetches browse collections over HTTP from a local XtvApiServer and checks the
 * BrowseCollectionResource built from each one. fetch chains the HAL request provider, the HTTP
 * service with a HalResponseHandler, and fromItem with a new parser and store. Each fetch
 * therefore parses on its own, with nothing carried over from an earlier one. The server is
 * started on a free port before the test and stopped after it.
 */
package com.dalnenex.cloudtvr.model.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.CommonHalTypeAdapterRegistry;
import com.dalnenex.common.webservice.DefaultHalRequestProvider;
import com.dalnenex.common.webservice.HalResponseHandler;
import com.dalnenex.common.webservice.StaticHalUrlProvider;
import com.dalnenex.stubs.xtvapi.XtvApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * A browse collection read from the local API stand-in, its programs parsed by the app's own
 * on-demand program class.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseCollectionResourceTest {

    private XtvApiServer server;

    @Before
    public void setUp() throws Exception {
        // Loads the server's responses from the test classpath; start(0) then binds any free port.
        server = XtvApiServer.fromClassPath();
        server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BrowseCollectionResource fetch(String path) {
        CommonHalTypeAdapterRegistry registry = new CommonHalTypeAdapterRegistry();
        // The static URL provider yields just the one URL: root URL plus path, for example root +
        // "browse/e4".
        Request request = new DefaultHalRequestProvider(new StaticHalUrlProvider(server.getRootUrl() + path)).getRequest();
        // Empty interceptor lists send the request unchanged. execute() runs synchronously and
        // returns the parsed microdata item.
        MicrodataItem item = new DefaultHttpService(new OkHttpClient(), Collections.emptyList(), Collections.emptyList())
                .newCall(request, new HalResponseHandler(new HypermediaClientImpl(), request.getUrl())).execute();
        // A fresh registry and store per fetch keep the second fetch from reusing anything the
        // first one parsed.
        return BrowseCollectionResource.fromItem(item, new DefaultHalParser(registry), new DefaultHalStore());
    }

    @Test
    public void collectionListsItsProgramsInOrderAndAnAliasNarrowsThem() {
        BrowseCollectionResource root = fetch("browse");

        assertEquals(server.getRootUrl() + "browse", root.getSelfLink());
        List<String> titles = new ArrayList<>();
        for (VodProgram program : root.getPrograms()) {
            titles.add(program.getTitle());
        }
        // Only the first two titles are checked, so the collection may list more programs after
        // them.
        assertEquals(Arrays.asList("Lakeside Mystery", "City Desk"), titles.subList(0, 2));
        assertFalse(root.isAdult());

        // The e4 path returns a narrower collection holding exactly one program, v1.
        BrowseCollectionResource lakeside = fetch("browse/e4");
        assertEquals(1, lakeside.getPrograms().size());
        assertEquals("v1", lakeside.getPrograms().get(0).getId());
    }
}
