/*
 * Builds HeartbeatClient instances for Dagger from two providers. get() and the static
 * provideInstance() resolve both providers on each call, so every call yields a new client;
 * create() stores the providers without resolving them.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartbeatClient_Factory implements Factory<HeartbeatClient> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;

  public HeartbeatClient_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
  }

  @Override
  public HeartbeatClient get() {
    // Delegates to provideInstance, so both ways of building a client stay the same.
    return provideInstance(rootResourceCacheProvider, formTaskClientProvider);
  }

  public static HeartbeatClient provideInstance(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    // The root task provider is read first, matching the constructor's order; nothing is kept
    // between calls.
    return new HeartbeatClient(rootResourceCacheProvider.get(), formTaskClientProvider.get());
  }

  public static HeartbeatClient_Factory create(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    return new HeartbeatClient_Factory(rootResourceCacheProvider, formTaskClientProvider);
  }
}
