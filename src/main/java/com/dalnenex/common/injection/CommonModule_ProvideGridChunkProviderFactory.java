/*
 * Builds a GridChunkProvider through CommonModule.provideGridChunkProvider from five inputs: an
 * authorizing HttpService, a HypermediaClient, the AppConfiguration, a Task<HalGridShape> and a
 * HalParser. get() resolves all five providers in provideInstance, and the static proxy calls the
 * module and rejects a null result. The grid-shape task comes from its own provider, so that
 * binding must produce a task before the chunk provider can be built.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.app.AppConfiguration;
import com.dalnenex.common.model.linear.GridChunkProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGridChunkProviderFactory implements Factory<GridChunkProvider> {
  private final CommonModule module;
  private final Provider<HttpService> authorizingHttpServiceProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<AppConfiguration> configurationProvider;
  /**
   * This provider is resolved to a single task on each get() and is not passed on as a Provider,
   * so the module method receives an already-built task.
   */
  private final Provider<Task<HalGridShape>> halGridShapeTaskProvider;
  private final Provider<HalParser> halParserProvider;

  /**
   * The constructor stores the providers only; no dependency is created until get().
   */
  public CommonModule_ProvideGridChunkProviderFactory(
      CommonModule module,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<Task<HalGridShape>> halGridShapeTaskProvider,
      Provider<HalParser> halParserProvider) {
    this.module = module;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.configurationProvider = configurationProvider;
    this.halGridShapeTaskProvider = halGridShapeTaskProvider;
    this.halParserProvider = halParserProvider;
  }

  @Override
  public GridChunkProvider get() {
    return provideInstance(module, authorizingHttpServiceProvider, hypermediaClientProvider, configurationProvider, halGridShapeTaskProvider, halParserProvider);
  }

  public static GridChunkProvider provideInstance(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<AppConfiguration> configurationProvider, Provider<Task<HalGridShape>> halGridShapeTaskProvider, Provider<HalParser> halParserProvider) {
    // Argument order fixes the resolution order: HTTP service, hypermedia client, configuration,
    // grid-shape task, then parser. An exception from any provider stops the rest.
    return proxyProvideGridChunkProvider(module, authorizingHttpServiceProvider.get(), hypermediaClientProvider.get(), configurationProvider.get(), halGridShapeTaskProvider.get(), halParserProvider.get());
  }

  public static CommonModule_ProvideGridChunkProviderFactory create(CommonModule module, Provider<HttpService> authorizingHttpServiceProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<AppConfiguration> configurationProvider, Provider<Task<HalGridShape>> halGridShapeTaskProvider, Provider<HalParser> halParserProvider) {
    return new CommonModule_ProvideGridChunkProviderFactory(module, authorizingHttpServiceProvider, hypermediaClientProvider, configurationProvider, halGridShapeTaskProvider, halParserProvider);
  }

  /**
   * The HypermediaClient is passed under the name microdataClient. All values go to the module
   * unchanged and in the same order.
   */
  public static GridChunkProvider proxyProvideGridChunkProvider(CommonModule instance, HttpService authorizingHttpService, HypermediaClient microdataClient, AppConfiguration configuration, Task<HalGridShape> halGridShapeTask, HalParser halParser) {
    // A null return triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGridChunkProvider(authorizingHttpService, microdataClient, configuration, halGridShapeTask, halParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
