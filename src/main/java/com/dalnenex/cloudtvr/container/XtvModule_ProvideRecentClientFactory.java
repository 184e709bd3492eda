/*
 * Builds the HalObjectClient<RecentResource> binding by passing four dependencies into
 * XtvModule.provideRecentClient. Every call to get() resolves all four providers afresh, in
 * argument order: HTTP service, root task, hypermedia client, parser. It forwards them through
 * provideInstance to proxyProvideRecentClient, which rejects a null result. No instance is cached
 * here, so each get() produces whatever the module returns for that call.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecentClientFactory implements Factory<HalObjectClient<RecentResource>> {
  private final XtvModule module;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  /**
   * The module receives the Task object itself, not a resolved Root, and this factory runs nothing
   * on it.
   */
  private final Provider<Task<Root>> rootTaskProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideRecentClientFactory(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider, Provider<Task<Root>> rootTaskProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.rootTaskProvider = rootTaskProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<RecentResource> get() {
    return provideInstance(module, authorizingHttpServiceProvider, rootTaskProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<RecentResource> provideInstance(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider, Provider<Task<Root>> rootTaskProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    // Java evaluates these get() calls left to right, so a provider that throws stops the later
    // ones from being resolved and the module is never called.
    return proxyProvideRecentClient(module, authorizingHttpServiceProvider.get(), rootTaskProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideRecentClientFactory create(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider, Provider<Task<Root>> rootTaskProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideRecentClientFactory(module, authorizingHttpServiceProvider, rootTaskProvider, hypermediaClientProvider, halParserProvider);
  }

  /**
   * Being static, it can be called with already-resolved dependencies without creating a factory;
   * a null from the module becomes a NullPointerException carrying the message below.
   */
  public static HalObjectClient<RecentResource> proxyProvideRecentClient(XtvModule instance,
      HttpService authorizingHttpService, Task<Root> rootTask, HypermediaClient hypermediaClient,
      HalParser halParser) {
    return Preconditions.checkNotNull(instance.provideRecentClient(authorizingHttpService, rootTask, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
