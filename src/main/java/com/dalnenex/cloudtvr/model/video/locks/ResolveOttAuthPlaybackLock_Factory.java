/*
 * Supplies ResolveOttAuthPlaybackLock through Dagger's Factory interface. It holds a provider for
 * the cached root-resource task and one for the form client, and get() reads both and passes them
 * to the lock's constructor.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveOttAuthPlaybackLock_Factory implements Factory<ResolveOttAuthPlaybackLock> {
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;

  public ResolveOttAuthPlaybackLock_Factory(Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
  }

  @Override
  public ResolveOttAuthPlaybackLock get() {
    // Each call builds a new lock. That lock still needs its task executor factory set before
    // evaluation, because only these two values reach the constructor.
    return provideInstance(rootResourceCacheProvider, formTaskClientProvider);
  }

  public static ResolveOttAuthPlaybackLock provideInstance(
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    return new ResolveOttAuthPlaybackLock(
        rootResourceCacheProvider.get(), formTaskClientProvider.get());
  }

  /**
   * Stores the providers without reading them.
   */
  public static ResolveOttAuthPlaybackLock_Factory create(
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider) {
    return new ResolveOttAuthPlaybackLock_Factory(
        rootResourceCacheProvider, formTaskClientProvider);
  }
}
