/*
 * Assembles a BrowseCollectionRepository from seven dependencies. Six are resolved from their
 * providers, and they are passed to the module's provideBrowseCollectionRepository together with
 * the unresolved HalStore provider. Control runs from get() to provideInstance to
 * proxyProvideBrowseCollectionRepository, which turns a null module result into a
 * NullPointerException. The factory keeps only its providers and stores no built repository, so
 * every get() builds the argument list afresh.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideBrowseCollectionRepositoryFactory implements Factory<BrowseCollectionRepository> {
  private final XtvModule module;
  /**
   * Holds the Task the module is given for the root resource; only the Task is passed on, not its
   * result, so nothing in this factory runs it.
   */
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;
  private final Provider<FreeToMeManager> freeToMeManagerProvider;
  /**
   * Unlike the other six providers, this one is never resolved here; the module receives the
   * Provider itself and can fetch the HalStore later or not at all.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * Each argument is only stored; nothing is resolved until get() is called, so building the
   * factory creates none of the dependencies.
   */
  public XtvModule_ProvideBrowseCollectionRepositoryFactory(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<FreeToMeManager> freeToMeManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
    this.freeToMeManagerProvider = freeToMeManagerProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public BrowseCollectionRepository get() {
    // Delegates to the static provideInstance so the same wiring can be reached without a factory
    // instance.
    return provideInstance(module, rootResourceCacheProvider, channelResourceCacheProvider,
        authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider,
        freeToMeManagerProvider, scheduledRecordingsHalStoreProvider);
  }

  public static BrowseCollectionRepository provideInstance(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<FreeToMeManager> freeToMeManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Java evaluates these arguments left to right, so the root task provider is asked first and
    // the free-to-me manager last. A provider that throws stops the build before the module method
    // runs.
    return proxyProvideBrowseCollectionRepository(
        module, rootResourceCacheProvider.get(), channelResourceCacheProvider.get(),
        authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(),
        halParserProvider.get(), freeToMeManagerProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  public static XtvModule_ProvideBrowseCollectionRepositoryFactory create(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<FreeToMeManager> freeToMeManagerProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_ProvideBrowseCollectionRepositoryFactory(
        module, rootResourceCacheProvider, channelResourceCacheProvider,
        authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider,
        freeToMeManagerProvider, scheduledRecordingsHalStoreProvider);
  }

  public static BrowseCollectionRepository proxyProvideBrowseCollectionRepository(
      XtvModule instance, Task<Root> rootResourceCache,
      Task<LinearChannelResource> channelResourceCache, HttpService authorizingHttpService,
      HypermediaClient hypermediaClient, HalParser halParser, FreeToMeManager freeToMeManager,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The module method receives six concrete objects and one Provider. If it returns null,
    // checkNotNull throws NullPointerException with the message below rather than handing null to
    // whoever injected the repository.
    return Preconditions.checkNotNull(
        instance.provideBrowseCollectionRepository(rootResourceCache, channelResourceCache, authorizingHttpService, hypermediaClient, halParser, freeToMeManager, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
