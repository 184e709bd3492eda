/*
 * Supplies the HalObjectClient<RecordingsDeleted> binding through
 * XtvModule.provideRecordingsDeletedClient. That method receives an authorizing HTTP service, a
 * hypermedia client, the root task and a HAL parser. get() calls provideInstance, which resolves
 * each provider once per call. proxyProvideRecordingsDeletedClient then invokes the module and
 * rejects a null result with a NullPointerException. No built client is stored in this class.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecordingsDeletedClientFactory implements Factory<HalObjectClient<RecordingsDeleted>> {
  private final XtvModule module;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  /**
   * The hypermedia client comes before the root task here, the reverse of the recent-items client,
   * and every constructor, create and provideInstance call keeps this order.
   */
  private final Provider<HypermediaClient> hypermediaClientProvider;

  /**
   * Holds the provider of a Task<Root>; only the Task object is fetched here, and nothing in this
   * class runs it.
   */
  private final Provider<Task<Root>> rootTaskProvider;

  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideRecordingsDeletedClientFactory(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Task<Root>> rootTaskProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.rootTaskProvider = rootTaskProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<RecordingsDeleted> get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, rootTaskProvider, halParserProvider);
  }

  public static HalObjectClient<RecordingsDeleted> provideInstance(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Task<Root>> rootTaskProvider,
      Provider<HalParser> halParserProvider) {
    // Arguments are evaluated left to right, so a failure in the HTTP service provider stops the
    // other three from being resolved.
    return proxyProvideRecordingsDeletedClient(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), rootTaskProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideRecordingsDeletedClientFactory create(XtvModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Task<Root>> rootTaskProvider,
      Provider<HalParser> halParserProvider) {
    return new XtvModule_ProvideRecordingsDeletedClientFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, rootTaskProvider, halParserProvider);
  }

  /**
   * Usable without a factory instance when the four values are already in hand.
   */
  public static HalObjectClient<RecordingsDeleted> proxyProvideRecordingsDeletedClient(
      XtvModule instance, HttpService authorizingHttpService, HypermediaClient hypermediaClient,
      Task<Root> rootTask, HalParser halParser) {
    return Preconditions.checkNotNull(instance.provideRecordingsDeletedClient(authorizingHttpService, hypermediaClient, rootTask, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
