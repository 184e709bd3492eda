/*
 * Turns the module's providePlayNowDetailHalObjectClientFactory method into a Factory for
 * HalObjectClientFactory<PlayNowDetails>, built from an HttpService, a HypermediaClient and a
 * HalParser. get() passes the three stored providers to provideInstance, which resolves them and
 * calls the proxy. The proxy invokes the module and fails on a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePlayNowDetailHalObjectClientFactoryFactory
        implements Factory<HalObjectClientFactory<PlayNowDetails>> {
    private final XtvModule module;

    /**
     * Whatever HttpService this provider returns is forwarded unchanged as the first argument to
     * the module.
     */
    private final Provider<HttpService> authorizingHttpServiceProvider;

    private final Provider<HypermediaClient> hypermediaClientProvider;

    private final Provider<HalParser> halParserProvider;

    public XtvModule_ProvidePlayNowDetailHalObjectClientFactoryFactory(
            XtvModule module,
            Provider<HttpService> authorizingHttpServiceProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<HalParser> halParserProvider) {
        this.module = module;
        this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
        this.hypermediaClientProvider = hypermediaClientProvider;
        this.halParserProvider = halParserProvider;
    }

    @Override
    public HalObjectClientFactory<PlayNowDetails> get() {
        // No result is kept, so each call repeats all three lookups and the module call.
        return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
    }

    public static HalObjectClientFactory<PlayNowDetails> provideInstance(XtvModule module,
            Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider,
            Provider<HalParser> halParserProvider) {
        // Arguments are evaluated left to right: HTTP service, then hypermedia client, then
        // parser; an exception from an earlier provider stops the later ones from being asked.
        return proxyProvidePlayNowDetailHalObjectClientFactory(module, authorizingHttpServiceProvider.get(),
                hypermediaClientProvider.get(), halParserProvider.get());
    }

    public static XtvModule_ProvidePlayNowDetailHalObjectClientFactoryFactory create(
            XtvModule module,
            Provider<HttpService> authorizingHttpServiceProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<HalParser> halParserProvider) {
        // Same effect as the constructor, offered as a static method; the providers stay
        // unresolved until get().
        return new XtvModule_ProvidePlayNowDetailHalObjectClientFactoryFactory(
                module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
    }

    public static HalObjectClientFactory<PlayNowDetails> proxyProvidePlayNowDetailHalObjectClientFactory(
            XtvModule instance,
            HttpService authorizingHttpService,
            HypermediaClient hypermediaClient,
            HalParser halParser) {
        // For example, if the module returns null, this throws NullPointerException with the given
        // message instead of returning.
        return Preconditions.checkNotNull(
                instance.providePlayNowDetailHalObjectClientFactory(
                        authorizingHttpService,
                        hypermediaClient,
                        halParser),"Cannot return null from a non-@Nullable @Provides method");
    }
}
