/*
 * Builds SetProgramFinishedClient for Dagger from providers of the root resource task and the form
 * task client. get() and the static provideInstance() resolve both providers on every call and
 * return a new client; create() keeps the providers unresolved.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProgramFinishedClient_Factory implements Factory<SetProgramFinishedClient> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;

  public SetProgramFinishedClient_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
  }

  @Override
  public SetProgramFinishedClient get() {
    return provideInstance(rootResourceCacheProvider, formTaskClientProvider);
  }

  public static SetProgramFinishedClient provideInstance(
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    // Nothing from earlier calls is reused; each client gets whatever the two providers hand out
    // at that moment.
    return new SetProgramFinishedClient(
        rootResourceCacheProvider.get(), formTaskClientProvider.get());
  }

  /**
   * Lets callers hold a factory before any provider is resolved.
   */
  public static SetProgramFinishedClient_Factory create(
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    return new SetProgramFinishedClient_Factory(rootResourceCacheProvider, formTaskClientProvider);
  }
}
