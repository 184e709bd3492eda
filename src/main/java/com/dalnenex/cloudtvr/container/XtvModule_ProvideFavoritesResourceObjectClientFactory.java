/*
 * Supplies a HalObjectClient for FavoritesLinksResource by calling
 * XtvModule.provideFavoritesResourceObjectClient. It needs four inputs: a Task yielding the Root
 * resource, an authorizing HttpService, a HypermediaClient and a HalParser. get() resolves all
 * four through their providers in parameter order and passes them through the static proxy, which
 * calls the module and turns a null result into an exception. No built client is kept by this
 * class.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideFavoritesResourceObjectClientFactory implements Factory<HalObjectClient<FavoritesLinksResource>> {
  private final XtvModule module;
  /**
   * Yields a Task object, not a Root, so this factory never runs the task; the module method
   * receives the task itself.
   */
  private final Provider<Task<Root>> rootTaskProvider;
  /**
   * This provider is the only HttpService source for this client, so requests made by the result
   * go through whatever service it yields.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<HalParser> halParserProvider;
  
  public XtvModule_ProvideFavoritesResourceObjectClientFactory(XtvModule module, Provider<Task<Root>> rootTaskProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public HalObjectClient<FavoritesLinksResource> get() {  
    // Each call builds a fresh client through the module; this class stores none.
    return provideInstance(module, rootTaskProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<FavoritesLinksResource> provideInstance(XtvModule module, Provider<Task<Root>> rootTaskProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider)
  {  
    // Providers are resolved left to right: root task, HTTP service, hypermedia client, parser. An
    // exception from any one stops the chain before the module is reached.
    return proxyProvideFavoritesResourceObjectClient(module, rootTaskProvider.get(), authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), halParserProvider.get());
  }

  public static XtvModule_ProvideFavoritesResourceObjectClientFactory create(XtvModule module, Provider<Task<Root>> rootTaskProvider, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<HalParser> halParserProvider) {  
    // Construction only captures the providers, so it has no side effects on the dependency graph.
    return new XtvModule_ProvideFavoritesResourceObjectClientFactory(module, rootTaskProvider, authorizingHttpServiceProvider, hypermediaClientProvider, halParserProvider);
  }

  public static HalObjectClient<FavoritesLinksResource> proxyProvideFavoritesResourceObjectClient(XtvModule instance, Task<Root> rootTask, HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideFavoritesResourceObjectClient(rootTask, authorizingHttpService, hypermediaClient, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
