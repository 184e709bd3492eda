/*
 * Makes StopWatchingClient instances for Dagger. create stores two providers, and each get
 * resolves both through provideInstance and builds a new client from the results.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopWatchingClient_Factory implements Factory<StopWatchingClient> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;

  public StopWatchingClient_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
  }

  @Override
  public StopWatchingClient get() {
    // Delegates to the static method so both paths build the client the same way.
    return provideInstance(rootResourceCacheProvider, formTaskClientProvider);
  }

  public static StopWatchingClient provideInstance(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    // Resolves the root task provider before the form client provider, as Java evaluates arguments
    // left to right.
    return new StopWatchingClient(rootResourceCacheProvider.get(), formTaskClientProvider.get());
  }

  public static StopWatchingClient_Factory create(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    // Resolves nothing; the providers are called only later, by get.
    return new StopWatchingClient_Factory(rootResourceCacheProvider, formTaskClientProvider);
  }
}
