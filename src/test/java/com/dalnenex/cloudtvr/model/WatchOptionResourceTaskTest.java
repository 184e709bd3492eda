/*
 * Runs WatchOptionResourceTaskFactory over real HTTP against a local XtvApiServer. The root comes
 * from the server, and its network map link gives the channel resource; both are handed to the
 * factory as tasks that already hold their values. An interceptor records each request URL, so the
 * test can check which URL the task built for entity "e4". It also checks that a channel parsed
 * into the channel map comes back, as the same object, from the options' HAL store by its self
 * link. setUp must run before factory(), because the parser and httpService it uses are created
 * there.
 */
package com.dalnenex.cloudtvr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.WatchOptionResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.model.HalParseableCompatTypeAdapter;
import com.dalnenex.common.model.linear.LinearChannelResourceImpl;
import com.dalnenex.common.model.root.RootImpl;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.StaticHalUrlProvider;
import com.dalnenex.stubs.xtvapi.XtvApiServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch options task against the API stand-in: the URL comes from the root's template and the
 * options' store falls back on the channel map's.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchOptionResourceTaskTest {

    /**
     * Request URLs in the order they were sent, appended by the interceptor; the test reads only
     * the last one.
     */
    private final List<String> requested = new ArrayList<>();
    private XtvApiServer server;
    private HttpService httpService;
    private DefaultHalParser parser;

    @Before
    public void setUp() throws Exception {
        server = XtvApiServer.fromClassPath();
        // Started on port 0, so every address in the test is taken from getRootUrl() rather than
        // from a fixed port.
        server.start(0);
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(Root.class, RootImpl.Companion);
        registry.registerTypeAdapter(WatchOptionResource.class, new HalParseableCompatTypeAdapter<>(WatchOptionResourceImpl::new));
        registry.registerTypeAdapter(LinearChannelResource.class, new HalParseableCompatTypeAdapter<>(LinearChannelResourceImpl::new));
        // Channel items become dynamic proxies that answer getSelfLink with the item's self link
        // and null to every other method, so the only way to match a channel here is by object
        // identity.
        registry.registerTypeAdapter(LinearChannel.class, (item, halParser, context) -> {
            String self = new MicrodataPropertyResolver(item).fetchLinkAsString("self");
            return (LinearChannel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LinearChannel.class},
                    (proxy, method, args) -> method.getName().equals("getSelfLink") ? self : null);
        });
        parser = new DefaultHalParser(registry);
        // The interceptor records each URL and passes the request on unchanged, so requests are
        // sent exactly as the code under test built them.
        httpService = new DefaultHttpService(new OkHttpClient(), Collections.<RequestInterceptor>singletonList(new RequestInterceptor() {
            @Override
            public Request process(Request request) {
                requested.add(request.getUrl());
                return request;
            }
        }), Collections.emptyList());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheProgramsOptionsAndChainsTheChannelStore() {
        final Root root = factory(Root.class).createHalObjectClient(new StaticHalUrlProvider(server.getRootUrl()))
                .getResource(new DefaultHalStore());
        final LinearChannelResource channels = factory(LinearChannelResource.class)
                .createHalObjectClient(new StaticHalUrlProvider(root.getNetworkMapLink())).getResource(new DefaultHalStore());
        // The root and the channel map are given as tasks that already hold their values, so the
        // only new request comes from the watch options task; the store provider makes a new
        // DefaultHalStore on each call.
        WatchOptionResourceTaskFactory taskFactory = new WatchOptionResourceTaskFactory(factory(WatchOptionResource.class),
                task(root), null, task(channels), DefaultHalStore::new);

        WatchOptionResource options = taskFactory.create("e4").execute();

        // The last request must be the root URL plus "entities/e4/watchOptions", which shows the
        // entity id was filled into the root's template.
        assertEquals(server.getRootUrl() + "entities/e4/watchOptions", requested.get(requested.size() - 1));
        // assertSame passes only if the options' store hands back the very proxy parsed into the
        // channel map, because the proxy has no value-based equality.
        LinearChannel channel = channels.getChannels().get(1);
        assertSame(channel, options.getHalStore().get(channel.getSelfLink()));
    }

    /**
     * Each call builds a new factory over the shared httpService and parser, with its own
     * HypermediaClientImpl.
     */
    private <T> HalObjectClientFactory<T> factory(Class<T> type) {
        return new HalObjectClientFactory<>(type, httpService, new HypermediaClientImpl(), parser);
    }

    /**
     * Wraps a value that is already loaded, so the factory receives it without another request.
     */
    private static <T> Task<T> task(final T value) {
        return new SimpleTask<T>() {
            @Override
            public T execute() {
                return value;
            }
        };
    }
}
