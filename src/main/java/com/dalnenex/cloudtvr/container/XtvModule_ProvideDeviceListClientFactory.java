/*
 * Supplies a HalObjectClient<DeviceList> by resolving four dependencies and passing them to
 * XtvModule.provideDeviceListClient. get forwards the stored Providers to provideInstance, which
 * calls get on each and hands the values to proxyProvideDeviceListClient. That method calls the
 * module and throws NullPointerException if it returns null. Nothing is cached here, so each get
 * call asks the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDeviceListClientFactory implements Factory<HalObjectClient<DeviceList>> {
  private final XtvModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  /**
   * Yields a Task<Root> object, not the task's result. provideInstance only calls this Provider's
   * get, so whether or when the task runs is left to the module method.
   */
  private final Provider<Task<Root>> rootTaskProvider;
  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideDeviceListClientFactory(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<Task<Root>> rootTaskProvider, Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.rootTaskProvider = rootTaskProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<DeviceList> get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, rootTaskProvider, halParserProvider);
  }

  /**
   * Resolves the Providers in this order: authorizing HTTP service, hypermedia client, root task,
   * HAL parser. An exception from one stops the rest, and the module is not called.
   */
  public static HalObjectClient<DeviceList> provideInstance(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<Task<Root>> rootTaskProvider, Provider<HalParser> halParserProvider) {
    return proxyProvideDeviceListClient(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), rootTaskProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideDeviceListClientFactory create(XtvModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<Task<Root>> rootTaskProvider, Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideDeviceListClientFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, rootTaskProvider, halParserProvider);
  }

  /**
   * Static path to the module method for callers that already hold the values. A null result
   * raises NullPointerException with the quoted message.
   */
  public static HalObjectClient<DeviceList> proxyProvideDeviceListClient(XtvModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient, Task<Root> rootTask, HalParser halParser) {
    return Preconditions.checkNotNull(instance.provideDeviceListClient(authorizingHttpService, hypermediaClient, rootTask, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
