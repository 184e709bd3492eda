/*
 * Supplies TveProgramClient instances through the Dagger Factory interface from four providers.
 * Three of them are resolved into values each time an instance is built. The HalStore provider is
 * handed to the client as it is. The constructor and create() only keep the providers, so building
 * the factory requests no dependency.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TveProgramClient_Factory implements Factory<TveProgramClient> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<HalObjectClientFactory<TveProgram>> tveProgramHalObjectClientFactoryProvider;
  private final Provider<HalObjectClientFactory<CreativeWork>> creativeWorkHalObjectClientFactoryProvider;
  /**
   * Unlike the other three fields, this one is passed straight through to the client and is never
   * called here.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public TveProgramClient_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HalObjectClientFactory<TveProgram>> tveProgramHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<CreativeWork>> creativeWorkHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.tveProgramHalObjectClientFactoryProvider = tveProgramHalObjectClientFactoryProvider;
    this.creativeWorkHalObjectClientFactoryProvider = creativeWorkHalObjectClientFactoryProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public TveProgramClient get() {
    // Delegates to provideInstance, so get() and the static path build clients the same way.
    return provideInstance(rootResourceCacheProvider, tveProgramHalObjectClientFactoryProvider,
        creativeWorkHalObjectClientFactoryProvider, scheduledRecordingsHalStoreProvider);
  }

  public static TveProgramClient provideInstance(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HalObjectClientFactory<TveProgram>> tveProgramHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<CreativeWork>> creativeWorkHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The root task and both HalObjectClientFactory values are fetched now, once per new client.
    // The HalStore provider is not called, so TveProgramClient decides when to get a store.
    return new TveProgramClient(
        rootResourceCacheProvider.get(), tveProgramHalObjectClientFactoryProvider.get(),
        creativeWorkHalObjectClientFactoryProvider.get(), scheduledRecordingsHalStoreProvider);
  }

  public static TveProgramClient_Factory create(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HalObjectClientFactory<TveProgram>> tveProgramHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<CreativeWork>> creativeWorkHalObjectClientFactoryProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // Equivalent to calling the constructor; the providers are stored without being called.
    return new TveProgramClient_Factory(
        rootResourceCacheProvider, tveProgramHalObjectClientFactoryProvider,
        creativeWorkHalObjectClientFactoryProvider, scheduledRecordingsHalStoreProvider);
  }
}
