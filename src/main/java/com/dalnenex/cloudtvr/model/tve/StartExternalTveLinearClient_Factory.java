/*
 * Dagger factory that builds a new StartExternalTveLinearClient by taking one value from each of
 * four providers: the root resource task, the form task client, the hypermedia client and the HAL
 * parser. create only stores the providers, so nothing is fetched until get() is called. get()
 * delegates to the static provideInstance, which can also build a client without a factory
 * instance.
 */
package com.dalnenex.cloudtvr.model.tve;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartExternalTveLinearClient_Factory implements Factory<StartExternalTveLinearClient> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;

  public StartExternalTveLinearClient_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public StartExternalTveLinearClient get() {
    // Nothing is cached here: each get() call asks all four providers again and returns a new
    // client.
    return provideInstance(
        rootResourceCacheProvider, formTaskClientProvider, hypermediaClientProvider,
        halParserProvider);
  }

  public static StartExternalTveLinearClient provideInstance(
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    // Providers are read in constructor-argument order, so this call has to follow the parameter
    // order of StartExternalTveLinearClient's constructor.
    return new StartExternalTveLinearClient(
        rootResourceCacheProvider.get(), formTaskClientProvider.get(),
        hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static StartExternalTveLinearClient_Factory create(
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {
    return new StartExternalTveLinearClient_Factory(
        rootResourceCacheProvider, formTaskClientProvider, hypermediaClientProvider,
        halParserProvider);
  }
}
