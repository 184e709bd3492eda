/*
 * Builds AcceptTOSClient instances for Dagger from two providers. get() and the static
 * provideInstance() resolve both providers on each call, so every call makes a new client;
 * create() only wraps the providers and resolves nothing.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTOSClient_Factory implements Factory<AcceptTOSClient> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;

  public AcceptTOSClient_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
  }

  @Override
  public AcceptTOSClient get() {
    return provideInstance(rootResourceCacheProvider, formTaskClientProvider);
  }

  public static AcceptTOSClient provideInstance(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    // Providers are read in constructor order, root task first, so each client wraps whatever the
    // providers hand out at that moment.
    return new AcceptTOSClient(rootResourceCacheProvider.get(), formTaskClientProvider.get());
  }

  public static AcceptTOSClient_Factory create(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    return new AcceptTOSClient_Factory(rootResourceCacheProvider, formTaskClientProvider);
  }
}
