/*
 * Supplies a Task<ResumePointResource> that XtvModule builds from seven inputs: an HttpService,
 * the Task<Root> root resource cache, a HypermediaClient, XtvConfiguration, a HalParser, a
 * HalStore provider and a FeatureManager. The constructor only stores the module and providers.
 * get() passes them to the static provideInstance, which resolves six of the providers and passes
 * the HalStore provider through unresolved, then calls the module via the static proxy, which
 * rejects a null task. The module method therefore decides when the HalStore is fetched.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideResumePointResourceTaskFactory implements Factory<Task<ResumePointResource>> {
  private final XtvModule module;
  /**
   * Typed only as Provider<HttpService>; which HttpService instance fills it is decided by whoever
   * calls create() or the constructor.
   */
  private final Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider;
  /**
   * Yields the root resource Task that the module receives alongside the other inputs; resolving
   * it may in turn build the root resource cache and its own dependencies.
   */
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<XtvConfiguration> configurationProvider;
  private final Provider<HalParser> halParserProvider;
  /**
   * Kept as a Provider up to the module method; this class never calls get() on it.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;
  private final Provider<FeatureManager> featureManagerProvider;

  public XtvModule_ProvideResumePointResourceTaskFactory(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<XtvConfiguration> configurationProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.module = module;
    this.authorizingPermanentlyCachingHttpServiceProvider = authorizingPermanentlyCachingHttpServiceProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.configurationProvider = configurationProvider;
    this.halParserProvider = halParserProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public Task<ResumePointResource> get() {
    return provideInstance(
        module, authorizingPermanentlyCachingHttpServiceProvider, rootResourceCacheProvider,
        hypermediaClientProvider, configurationProvider, halParserProvider,
        scheduledRecordingsHalStoreProvider, featureManagerProvider);
  }

  public static Task<ResumePointResource> provideInstance(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<XtvConfiguration> configurationProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Providers are resolved left to right in argument order, HttpService first and FeatureManager
    // last, skipping the HalStore provider; an exception from one stops the rest and the module
    // method is never reached.
    return proxyProvideResumePointResourceTask(
        module, authorizingPermanentlyCachingHttpServiceProvider.get(),
        rootResourceCacheProvider.get(), hypermediaClientProvider.get(),
        configurationProvider.get(), halParserProvider.get(), scheduledRecordingsHalStoreProvider,
        featureManagerProvider.get());
  }

  public static XtvModule_ProvideResumePointResourceTaskFactory create(
      XtvModule module, Provider<HttpService> authorizingPermanentlyCachingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<XtvConfiguration> configurationProvider, Provider<HalParser> halParserProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new XtvModule_ProvideResumePointResourceTaskFactory(
        module, authorizingPermanentlyCachingHttpServiceProvider, rootResourceCacheProvider,
        hypermediaClientProvider, configurationProvider, halParserProvider,
        scheduledRecordingsHalStoreProvider, featureManagerProvider);
  }

  /**
   * Static entry for callers that already hold the resolved objects; the HalStore stays a Provider
   * here too, so the parameter list mixes six plain values with one provider, in the module
   * method's order.
   */
  public static Task<ResumePointResource> proxyProvideResumePointResourceTask(
      XtvModule instance, HttpService authorizingPermanentlyCachingHttpService,
      Task<Root> rootResourceCache, HypermediaClient hypermediaClient,
      XtvConfiguration configuration, HalParser halParser,
      Provider<HalStore> scheduledRecordingsHalStoreProvider, FeatureManager featureManager) {
    return Preconditions.checkNotNull(
        instance.provideResumePointResourceTask(authorizingPermanentlyCachingHttpService, rootResourceCache, hypermediaClient, configuration, halParser, scheduledRecordingsHalStoreProvider, featureManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
