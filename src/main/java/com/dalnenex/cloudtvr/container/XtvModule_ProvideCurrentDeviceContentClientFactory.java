/*
 * Supplies a HalObjectClient for DeviceContent to the dependency graph by handing four resolved
 * dependencies to XtvModule.provideCurrentDeviceContentClient. get() forwards its stored providers
 * to provideInstance, which resolves each one and passes the values to the proxy method; the proxy
 * calls the module and rejects a null result. The factory keeps no instance of its own, so each
 * get() resolves the providers and calls the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideCurrentDeviceContentClientFactory implements Factory<HalObjectClient<DeviceContent>> {
  private final XtvModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  /**
   * Holds a provider of a Task for the Root resource, not a Root itself, so the module receives
   * the Task object; this class never runs it.
   */
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideCurrentDeviceContentClientFactory(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<DeviceContent> get() {
    return provideInstance(
        module, authorizingHttpServiceProvider, hypermediaClientProvider, rootResourceCacheProvider,
        halParserProvider);
  }

  /**
   * Resolves the providers in argument order, HTTP service first and parser last, because Java
   * evaluates call arguments left to right; a provider that throws stops the later ones from being
   * asked and the module is never called.
   */
  public static HalObjectClient<DeviceContent> provideInstance(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider, Provider<HalParser> halParserProvider) {
    return proxyProvideCurrentDeviceContentClient(
        module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(),
        rootResourceCacheProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideCurrentDeviceContentClientFactory create(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideCurrentDeviceContentClientFactory(
        module, authorizingHttpServiceProvider, hypermediaClientProvider, rootResourceCacheProvider,
        halParserProvider);
  }

  /**
   * Lets a caller that already holds the four values call the module method directly; if the
   * module returns null, Preconditions.checkNotNull throws a NullPointerException carrying the
   * message below instead of passing null on.
   */
  public static HalObjectClient<DeviceContent> proxyProvideCurrentDeviceContentClient(
      XtvModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient,
      Task<Root> rootResourceCache, HalParser halParser) {
    return Preconditions.checkNotNull(
        instance.provideCurrentDeviceContentClient(authorizingHttpService, hypermediaClient, rootResourceCache, halParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
