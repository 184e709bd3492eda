/*
 * Builds SetNameClient instances for Dagger from a provider of the authorizing HTTP service and a
 * provider of the root resource task. get() and the static provideInstance() resolve both on every
 * call and give a new client each time; create() only stores the providers.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNameClient_Factory implements Factory<SetNameClient> {
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;

  public SetNameClient_Factory(Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider) {
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
  }

  @Override
  public SetNameClient get() {
    return provideInstance(authorizingHttpServiceProvider, rootResourceCacheProvider);
  }

  public static SetNameClient provideInstance(Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider) {
    // HTTP service first, root task second, matching the constructor; the types differ, so
    // swapping them would not compile.
    return new SetNameClient(authorizingHttpServiceProvider.get(), rootResourceCacheProvider.get());
  }

  public static SetNameClient_Factory create(Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider) {
    return new SetNameClient_Factory(authorizingHttpServiceProvider, rootResourceCacheProvider);
  }
}
