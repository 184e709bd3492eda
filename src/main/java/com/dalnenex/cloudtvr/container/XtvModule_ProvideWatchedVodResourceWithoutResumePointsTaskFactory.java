/*
 * Supplies a Task<WatchedVodResource> made by the module's
 * provideWatchedVodResourceWithoutResumePointsTask. Each get() resolves four providers in this
 * order: HTTP service, hypermedia client, root task, HAL parser. It passes them to the module
 * together with the HalStore provider, which stays unresolved. A null from the module throws a
 * NullPointerException with the fixed message. Nothing is cached here, so every get() asks the
 * module again for the task.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideWatchedVodResourceWithoutResumePointsTaskFactory implements Factory<Task<WatchedVodResource>> {
  private final XtvModule module;
  /**
   * The field is typed only as HttpService. Which binding fills it is decided where this factory
   * is created, not in this class.
   */
  private final Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<HalParser> halParserProvider;
  /**
   * Like the watch-option factory, this forwards the store as a Provider, so the store is resolved
   * only if the module or the task asks for it.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * The constructor only stores the module and the five providers; no value is resolved until
   * get().
   */
  public XtvModule_ProvideWatchedVodResourceWithoutResumePointsTaskFactory(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.authorizingPermanentlyCachingHttpServiceProvider = authorizingPermanentlyCachingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.halParserProvider = halParserProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public Task<WatchedVodResource> get() {
    return provideInstance(
        module, authorizingPermanentlyCachingHttpServiceProvider, hypermediaClientProvider,
        rootResourceCacheProvider, halParserProvider, scheduledRecordingsHalStoreProvider);
  }

  public static Task<WatchedVodResource> provideInstance(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The four .get() calls run left to right. An exception from one skips the rest and the module
    // call. Example: a failing root-task provider means the HAL parser is never requested.
    return proxyProvideWatchedVodResourceWithoutResumePointsTask(
        module, authorizingPermanentlyCachingHttpServiceProvider.get(),
        hypermediaClientProvider.get(), rootResourceCacheProvider.get(), halParserProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Equivalent to the constructor with the same six arguments in the same order.
   */
  public static XtvModule_ProvideWatchedVodResourceWithoutResumePointsTaskFactory create(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_ProvideWatchedVodResourceWithoutResumePointsTaskFactory(
        module, authorizingPermanentlyCachingHttpServiceProvider, hypermediaClientProvider,
        rootResourceCacheProvider, halParserProvider, scheduledRecordingsHalStoreProvider);
  }

  /**
   * Takes four resolved values and the HalStore Provider. Apart from the non-null check on the
   * module's result, it adds nothing, so every path to the task ends here.
   */
  public static Task<WatchedVodResource> proxyProvideWatchedVodResourceWithoutResumePointsTask(
      XtvModule instance, HttpService authorizingPermanentlyCachingHttpService,
      HypermediaClient hypermediaClient, Task<Root> rootResourceCache, HalParser halParser,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideWatchedVodResourceWithoutResumePointsTask(authorizingPermanentlyCachingHttpService, hypermediaClient, rootResourceCache, halParser, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
