/*
 * Produces a Task<LinearChannelResource> from CommonModule.provideChannelResourceCache. The client
 * and configuration are resolved before the module call, but the HalStore provider is passed
 * through unresolved, so the module method decides when, and how often, to fetch the store. Each
 * get() runs the module method again, because this factory keeps no instance of its own.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideChannelResourceCacheFactory implements Factory<Task<LinearChannelResource>> {
  private final CommonModule module;
  private final Provider<HalObjectClient<LinearChannelResource>> channelResourceClientProvider;
  private final Provider<AppConfiguration> configurationProvider;
  /**
   * This provider is never resolved here; it is forwarded as a Provider to the module method.
   */
  private final Provider<HalStore> halStoreProvider;

  public CommonModule_ProvideChannelResourceCacheFactory(
      CommonModule module,
      Provider<HalObjectClient<LinearChannelResource>> channelResourceClientProvider,
      Provider<AppConfiguration> configurationProvider, Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.channelResourceClientProvider = channelResourceClientProvider;
    this.configurationProvider = configurationProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<LinearChannelResource> get() {
    return provideInstance(module, channelResourceClientProvider, configurationProvider, halStoreProvider);
  }

  public static Task<LinearChannelResource> provideInstance(CommonModule module, Provider<HalObjectClient<LinearChannelResource>> channelResourceClientProvider, Provider<AppConfiguration> configurationProvider, Provider<HalStore> halStoreProvider) {
    // Java evaluates arguments left to right, so the client is obtained before the configuration.
    // halStoreProvider is not called at all at this point.
    return proxyProvideChannelResourceCache(module, channelResourceClientProvider.get(), configurationProvider.get(), halStoreProvider);
  }

  public static CommonModule_ProvideChannelResourceCacheFactory create(CommonModule module, Provider<HalObjectClient<LinearChannelResource>> channelResourceClientProvider, Provider<AppConfiguration> configurationProvider, Provider<HalStore> halStoreProvider) {
    return new CommonModule_ProvideChannelResourceCacheFactory(module, channelResourceClientProvider, configurationProvider, halStoreProvider);
  }

  public static Task<LinearChannelResource> proxyProvideChannelResourceCache(CommonModule instance, HalObjectClient<LinearChannelResource> channelResourceClient, AppConfiguration configuration, Provider<HalStore> halStore) {
    // A null task from the module method causes a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideChannelResourceCache(channelResourceClient, configuration, halStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
