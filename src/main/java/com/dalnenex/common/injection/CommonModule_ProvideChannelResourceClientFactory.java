/*
 * Assembles a HalObjectClient<LinearChannelResource> from six collaborators: an authorizing
 * HttpService, a HypermediaClient, a HalUrlProvider, a HalParser, an XtvAnalyticsManager and an
 * XtvUserManager. Each get() goes through provideInstance, which resolves all six providers and
 * hands the results to the static proxy. The proxy calls CommonModule.provideChannelResourceClient
 * and rejects a null result. No instance is stored here, so each get() calls the module method
 * anew.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideChannelResourceClientFactory implements Factory<HalObjectClient<LinearChannelResource>> {
  private final CommonModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalUrlProvider> linearChannelResourceUrlProvider;
  private final Provider<HalParser> halParserProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;
  private final Provider<XtvUserManager> userManagerProvider;

  /**
   * The providers are stored without being called, so building the factory triggers none of the
   * dependencies; they are resolved only when get() runs.
   */
  public CommonModule_ProvideChannelResourceClientFactory(
      CommonModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<HalUrlProvider> linearChannelResourceUrlProvider,
      Provider<HalParser> halParserProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider,
      Provider<XtvUserManager> userManagerProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.linearChannelResourceUrlProvider = linearChannelResourceUrlProvider;
    this.halParserProvider = halParserProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HalObjectClient<LinearChannelResource> get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, linearChannelResourceUrlProvider, halParserProvider, analyticsManagerProvider, userManagerProvider);
  }

  public static HalObjectClient<LinearChannelResource> provideInstance(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalUrlProvider> linearChannelResourceUrlProvider, Provider<HalParser> halParserProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<XtvUserManager> userManagerProvider) {
    // Providers resolve left to right in parameter order: HTTP service, hypermedia client, URL
    // provider, parser, analytics manager, then user manager. If any provider throws, the later
    // ones are not called and the module method is never reached.
    return proxyProvideChannelResourceClient(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), linearChannelResourceUrlProvider.get(), halParserProvider.get(), analyticsManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * This static entry point wires the factory and, like the constructor, only stores the
   * providers.
   */
  public static CommonModule_ProvideChannelResourceClientFactory create(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalUrlProvider> linearChannelResourceUrlProvider, Provider<HalParser> halParserProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<XtvUserManager> userManagerProvider) {
    return new CommonModule_ProvideChannelResourceClientFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, linearChannelResourceUrlProvider, halParserProvider, analyticsManagerProvider, userManagerProvider);
  }

  /**
   * The HypermediaClient arrives under the parameter name microdataClient. All six values go to
   * the module method in the order they were received.
   */
  public static HalObjectClient<LinearChannelResource> proxyProvideChannelResourceClient(CommonModule instance, HttpService authorizingHttpService, HypermediaClient microdataClient, HalUrlProvider linearChannelResourceUrl, HalParser halParser, XtvAnalyticsManager analyticsManager, XtvUserManager userManager) {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideChannelResourceClient(authorizingHttpService, microdataClient, linearChannelResourceUrl, halParser, analyticsManager, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
