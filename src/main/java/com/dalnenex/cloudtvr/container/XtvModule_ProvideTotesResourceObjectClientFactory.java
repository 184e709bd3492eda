/*
 * Builds the HalObjectClient for TotesResource that Dagger injects, by forwarding to
 * XtvModule.provideTotesResourceObjectClient. Besides an authorizing HttpService, a
 * HypermediaClient and a HalParser, it needs a Task<Root>, and all four are resolved before the
 * module method runs. Calls go from get() to provideInstance to
 * proxyProvideTotesResourceObjectClient, and a null result is turned into an exception.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideTotesResourceObjectClientFactory implements Factory<HalObjectClient<TotesResource>> {
  private final XtvModule module;

  /**
   * The Task<Root> object itself is resolved and passed on; this class never runs it or reads its
   * result, it only hands the Task to the module method.
   */
  private final Provider<Task<Root>> rootTaskProvider;

  private final Provider<HttpService> authorizingHttpServiceProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<HalParser> halParserProvider;

  public XtvModule_ProvideTotesResourceObjectClientFactory(XtvModule module, Provider<Task<Root>> rootTaskProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  /**
   * Each call resolves all four providers afresh, left to right in argument order, and invokes the
   * module method again; this class caches nothing between calls.
   */
  @Override
  public HalObjectClient<TotesResource> get() {  
    return provideInstance(module, rootTaskProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<TotesResource> provideInstance(XtvModule module, Provider<Task<Root>> rootTaskProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Because arguments are evaluated left to right, the root task is requested first, and an
    // exception from any provider stops the ones after it from being asked.
    return proxyProvideTotesResourceObjectClient(module, rootTaskProvider.get(), authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideTotesResourceObjectClientFactory create(XtvModule module, Provider<Task<Root>> rootTaskProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    return new XtvModule_ProvideTotesResourceObjectClientFactory(module, rootTaskProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<TotesResource> proxyProvideTotesResourceObjectClient(XtvModule instance, Task<Root> rootTask, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser) {
    // Throws NullPointerException with the message below if the module returns null, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideTotesResourceObjectClient(rootTask, authorizingHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
