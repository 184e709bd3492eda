/*
 * Supplies the EntityRepository by collecting ten dependencies and passing them to
 * XtvModule.provideEntityRepository. get() hands every stored provider to provideInstance, which
 * resolves nine of them and passes the tenth, the HalStore provider for scheduled recordings,
 * through unresolved. The proxy method then calls the module and throws a NullPointerException if
 * it returns null. Because the HalStore stays a Provider, the module can fetch it lazily or
 * repeatedly, and it is not obtained when the repository is built. The factory stores no
 * repository, so each get() resolves the providers and calls the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideEntityRepositoryFactory implements Factory<EntityRepository> {
  private final XtvModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;
  /**
   * The three Task providers hand over Task objects for resume points, channels and scheduled
   * recordings, not loaded data; this class only passes them on and never runs them.
   */
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  private final Provider<Task<Recordings>> scheduledRecordingsTaskProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<FreeToMeManager> freeToMeManagerProvider;
  /**
   * A provider of a factory object: calling get() on it yields a
   * PeopleAlsoWatchedUrlProviderFactory, which is passed along as a plain value.
   */
  private final Provider<PeopleAlsoWatchedUrlProviderFactory> peopleAlsoWatchedUrlProviderFactoryProvider;
  /**
   * Unlike every other dependency here, this one is kept as a Provider all the way into the
   * module.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public XtvModule_ProvideEntityRepositoryFactory(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<Recordings>> scheduledRecordingsTaskProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<FreeToMeManager> freeToMeManagerProvider,
      Provider<PeopleAlsoWatchedUrlProviderFactory> peopleAlsoWatchedUrlProviderFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
    this.scheduledRecordingsTaskProvider = scheduledRecordingsTaskProvider;
    this.userManagerProvider = userManagerProvider;
    this.freeToMeManagerProvider = freeToMeManagerProvider;
    this.peopleAlsoWatchedUrlProviderFactoryProvider = peopleAlsoWatchedUrlProviderFactoryProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public EntityRepository get() {
    return provideInstance(
        module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider,
        resumePointResourceTaskProvider, channelResourceCacheProvider,
        scheduledRecordingsTaskProvider, userManagerProvider, freeToMeManagerProvider,
        peopleAlsoWatchedUrlProviderFactoryProvider, scheduledRecordingsHalStoreProvider);
  }

  /**
   * Resolves the first nine providers left to right in argument order; an exception from any of
   * them aborts before the module is called.
   */
  public static EntityRepository provideInstance(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<Recordings>> scheduledRecordingsTaskProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<FreeToMeManager> freeToMeManagerProvider,
      Provider<PeopleAlsoWatchedUrlProviderFactory> peopleAlsoWatchedUrlProviderFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The last argument has no get(): both the proxy and the module method take
    // Provider<HalStore>, so resolving it here would not type-check and would also obtain the
    // HalStore eagerly.
    return proxyProvideEntityRepository(
        module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(),
        halParserProvider.get(), resumePointResourceTaskProvider.get(),
        channelResourceCacheProvider.get(), scheduledRecordingsTaskProvider.get(),
        userManagerProvider.get(), freeToMeManagerProvider.get(),
        peopleAlsoWatchedUrlProviderFactoryProvider.get(), scheduledRecordingsHalStoreProvider);
  }

  /**
   * Static construction helper; it only stores the providers and resolves none of them.
   */
  public static XtvModule_ProvideEntityRepositoryFactory create(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<Recordings>> scheduledRecordingsTaskProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<FreeToMeManager> freeToMeManagerProvider,
      Provider<PeopleAlsoWatchedUrlProviderFactory> peopleAlsoWatchedUrlProviderFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_ProvideEntityRepositoryFactory(
        module, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider,
        resumePointResourceTaskProvider, channelResourceCacheProvider,
        scheduledRecordingsTaskProvider, userManagerProvider, freeToMeManagerProvider,
        peopleAlsoWatchedUrlProviderFactoryProvider, scheduledRecordingsHalStoreProvider);
  }

  /**
   * For callers that have already resolved the nine values; the HalStore must still be supplied as
   * a Provider, and a null from the module becomes a NullPointerException with the message below.
   */
  public static EntityRepository proxyProvideEntityRepository(
      XtvModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient,
      HalParser halParser, Task<ResumePointResource> resumePointResourceTask,
      Task<LinearChannelResource> channelResourceCache, Task<Recordings> scheduledRecordingsTask,
      XtvUserManager userManager, FreeToMeManager freeToMeManager,
      PeopleAlsoWatchedUrlProviderFactory peopleAlsoWatchedUrlProviderFactory,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideEntityRepository(authorizingHttpService, hypermediaClient, halParser, resumePointResourceTask, channelResourceCache, scheduledRecordingsTask, userManager, freeToMeManager, peopleAlsoWatchedUrlProviderFactory, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
