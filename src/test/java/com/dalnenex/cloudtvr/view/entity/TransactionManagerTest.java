/*
 * Sets the purchase PIN through the settings form of an XtvApiServer, started before each test and
 * stopped after it. The test follows the root resource's link to the PIN settings, takes that
 * resource's "set" form, and submits it through a TransactionManager built on a real OkHttp-backed
 * service. A two-digit PIN must fail with an HttpException and leave pinSet false on the server. A
 * four-digit PIN must then succeed and set it to true.
 */
package com.dalnenex.cloudtvr.view.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.webservice.SetPurchasePinTask;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;
import com.dalnenex.common.utils.ObjectMapperProvider;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TransactionManagerTest {

    private XtvApiServer server;

    @Before
    public void setUp() throws Exception {
        server = XtvApiServer.fromClassPath();
        // Port 0 lets the system choose a free port, and getRootUrl is read from the server
        // afterwards rather than built by hand.
        server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Loads a resource with plain URL streams, not the client under test, and parses it with its
     * own URL as the base. The stream is closed even if parsing throws.
     */
    private static MicrodataItem fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new HypermediaClientImpl().parseResource(url, in, null);
        }
    }

    @Test
    public void purchasePinIsSetThroughTheSettingsFormAndABadPinRefused() throws Exception {
        String rootUrl = server.getRootUrl();
        // The settings URL comes from the root's "purchasePinSettings" link, so the test follows
        // whatever path the server publishes.
        String pinUrl = new MicrodataPropertyResolver(fetch(rootUrl)).fetchLinkAsString("purchasePinSettings");
        HalForm setForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(new MicrodataPropertyResolver(fetch(pinUrl)), "set");
        // Both interceptor lists are empty, so requests go out as the form task builds them.
        TransactionManager transactionManager = new TransactionManager(
                new FormTaskClient(new DefaultHttpService(new OkHttpClient(), Collections.<RequestInterceptor>emptyList(),
                        Collections.<ResponseInterceptor>emptyList())),
                new Bus(ThreadEnforcer.ANY), new ObjectMapperProvider().get(),
                new SubscribedOfferManager(new LocalSubscribedOffersDao(null)), null);

        try {
            // Reaching fail() would mean the server accepted the two-digit PIN; the expected
            // HttpException skips it.
            new SetPurchasePinTask(setForm, transactionManager, "12", null).execute();
            fail();
        } catch (HttpException e) {
            // A fresh fetch checks the server's own state, not anything the refused task returned.
            assertFalse(new MicrodataPropertyResolver(fetch(pinUrl)).fetchBoolean("pinSet"));
        }

        // The same form object is reused after the refusal; the task's result must report the PIN
        // as set, and a new fetch must agree.
        assertTrue(new SetPurchasePinTask(setForm, transactionManager, "4321", null).execute().getPinSet());
        assertTrue(new MicrodataPropertyResolver(fetch(pinUrl)).fetchBoolean("pinSet"));
    }
}
