/*
 * Builds the WatchOptionResourceTaskFactory by gathering seven dependencies and handing them to
 * the module's provideWatchOptionFactory. Each get() resolves six providers in parameter order:
 * HTTP service, hypermedia client, root task, resume-point task, HAL parser, channel task. The
 * HalStore provider is passed on unresolved, so the module decides if and when that store is
 * obtained. A null result from the module throws a NullPointerException with the fixed message.
 * Nothing is stored between calls, so every get() asks the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideWatchOptionFactoryFactory implements Factory<WatchOptionResourceTaskFactory> {
  private final XtvModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;
  private final Provider<HalParser> halParserProvider;
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  /**
   * This is the only dependency in this class that stays a Provider all the way into the module
   * call; the other six are resolved first.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * The constructor only stores references and asks no provider for a value. Any cost or failure
   * of resolving the dependencies comes later, at get().
   */
  public XtvModule_ProvideWatchOptionFactoryFactory(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HalParser> halParserProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
    this.halParserProvider = halParserProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public WatchOptionResourceTaskFactory get() {
    // get() keeps no state of its own, so calling it twice runs the whole resolution and the
    // module call twice.
    return provideInstance(
        module, authorizingHttpServiceProvider, hypermediaClientProvider, rootResourceCacheProvider,
        resumePointResourceTaskProvider, halParserProvider, channelResourceCacheProvider,
        scheduledRecordingsHalStoreProvider);
  }

  public static WatchOptionResourceTaskFactory provideInstance(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HalParser> halParserProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The .get() calls run left to right as written. If one provider throws, the providers after
    // it are not asked and the module is not called. Example: if the resume-point provider fails,
    // the HAL parser and channel providers are skipped.
    return proxyProvideWatchOptionFactory(
        module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(),
        rootResourceCacheProvider.get(), resumePointResourceTaskProvider.get(),
        halParserProvider.get(), channelResourceCacheProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Same as calling the constructor with these eight arguments in the same order. No provider is
   * resolved here either.
   */
  public static XtvModule_ProvideWatchOptionFactoryFactory create(
      XtvModule module, Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HalParser> halParserProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new XtvModule_ProvideWatchOptionFactoryFactory(
        module, authorizingHttpServiceProvider, hypermediaClientProvider, rootResourceCacheProvider,
        resumePointResourceTaskProvider, halParserProvider, channelResourceCacheProvider,
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Takes resolved values for six dependencies plus the HalStore Provider itself, matching what
   * provideWatchOptionFactory expects. Apart from the null check on the module's result, it adds
   * nothing.
   */
  public static WatchOptionResourceTaskFactory proxyProvideWatchOptionFactory(
      XtvModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient,
      Task<Root> rootResourceCache, Task<ResumePointResource> resumePointResourceTask,
      HalParser halParser, Task<LinearChannelResource> channelResourceCache,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The module receives the arguments in exactly this order, so any change to the module's
    // parameter list must be mirrored here and in provideInstance.
    return Preconditions.checkNotNull(
        instance.provideWatchOptionFactory(authorizingHttpService, hypermediaClient, rootResourceCache, resumePointResourceTask, halParser, channelResourceCache, scheduledRecordingsHalStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
