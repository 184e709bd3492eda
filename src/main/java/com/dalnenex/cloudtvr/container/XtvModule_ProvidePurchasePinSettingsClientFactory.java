/*
 * Supplies HalObjectClient<PurchasePinSettings> from the module's providePurchasePinSettingsClient
 * method, giving it an HttpService, a Task<Root>, a HypermediaClient and a HalParser. get() passes
 * the providers to provideInstance, which resolves them one by one and calls the proxy. The proxy
 * invokes the module and rejects a null result. The static create, provideInstance and proxy
 * methods allow the same result to be obtained with or without a factory instance.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePurchasePinSettingsClientFactory
        implements Factory<HalObjectClient<PurchasePinSettings>> {
    private final XtvModule module;

    private final Provider<HttpService> authorizingHttpServiceProvider;

    /**
     * Provides the root task object; the module receives the Task itself, and this class does not
     * run it.
     */
    private final Provider<Task<Root>> rootTaskProvider;

    private final Provider<HypermediaClient> hypermediaClientProvider;

    private final Provider<HalParser> halParserProvider;

    public XtvModule_ProvidePurchasePinSettingsClientFactory(
            XtvModule module,
            Provider<HttpService> authorizingHttpServiceProvider,
            Provider<Task<Root>> rootTaskProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<HalParser> halParserProvider) {
        // Stores the five references without calling any provider or checking them for null.
        this.module = module;
        this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
        this.rootTaskProvider = rootTaskProvider;
        this.hypermediaClientProvider = hypermediaClientProvider;
        this.halParserProvider = halParserProvider;
    }

    @Override
    public HalObjectClient<PurchasePinSettings> get() {
        // Each call repeats the whole chain; this class keeps no earlier client.
        return provideInstance(module, authorizingHttpServiceProvider, rootTaskProvider,
                hypermediaClientProvider, halParserProvider);
    }

    public static HalObjectClient<PurchasePinSettings> provideInstance(XtvModule module,
            Provider<HttpService> authorizingHttpServiceProvider,
            Provider<Task<Root>> rootTaskProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<HalParser> halParserProvider) {
        // Arguments are evaluated left to right: HTTP service, root task, hypermedia client,
        // parser; a provider that throws leaves the rest unasked and the module uncalled.
        return proxyProvidePurchasePinSettingsClient(module,
                authorizingHttpServiceProvider.get(),
                rootTaskProvider.get(),
                hypermediaClientProvider.get(),
                halParserProvider.get()
                );
    }

    public static XtvModule_ProvidePurchasePinSettingsClientFactory create(XtvModule module,
            Provider<HttpService> authorizingHttpServiceProvider,
            Provider<Task<Root>> rootTaskProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<HalParser> halParserProvider) {
        return new XtvModule_ProvidePurchasePinSettingsClientFactory(module,
                authorizingHttpServiceProvider, rootTaskProvider,
                hypermediaClientProvider, halParserProvider);
    }

    public static HalObjectClient<PurchasePinSettings> proxyProvidePurchasePinSettingsClient(
            XtvModule instance,
            HttpService authorizingHttpService,
            Task<Root> rootTask,
            HypermediaClient hypermediaClient,
            HalParser halParser) {
        // If the module returns null, a NullPointerException with this message is thrown, so get()
        // never hands out null.
        return Preconditions.checkNotNull(
                instance.providePurchasePinSettingsClient(
                        authorizingHttpService,
                        rootTask,
                        hypermediaClient,
                        halParser),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
