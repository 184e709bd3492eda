/*
 * Supplies RemoveDownloadDeviceClient instances through the Dagger Factory interface. Each client
 * is built from an authorizing HttpService and a Task that yields the API Root. The factory holds
 * only providers, so nothing is resolved until get() runs.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDownloadDeviceClient_Factory implements Factory<RemoveDownloadDeviceClient> {
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<Task<Root>> rootResourceCacheProvider;

  public RemoveDownloadDeviceClient_Factory(Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider) {
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
  }

  @Override
  public RemoveDownloadDeviceClient get() {
    // Each call builds a new client and pulls both dependencies from their providers at that
    // moment.
    return provideInstance(authorizingHttpServiceProvider, rootResourceCacheProvider);
  }

  public static RemoveDownloadDeviceClient provideInstance(
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider) {
    // The providers are read in argument order: HTTP service first, then the root task.
    return new RemoveDownloadDeviceClient(
        authorizingHttpServiceProvider.get(), rootResourceCacheProvider.get());
  }

  public static RemoveDownloadDeviceClient_Factory create(
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<Task<Root>> rootResourceCacheProvider) {
    // Only wraps the providers; no dependency is requested here.
    return new RemoveDownloadDeviceClient_Factory(
        authorizingHttpServiceProvider, rootResourceCacheProvider);
  }
}
