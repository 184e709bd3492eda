/*
 * Supplies an HttpService from XtvModule.provideSubStatusCodeHandlingHttpService, which receives
 * another HttpService and a Jackson ObjectMapper. The input and output share the type HttpService.
 * The input provider must therefore resolve something other than this factory: if it pointed back
 * here, get would call itself without end. The module method decides how the two inputs are
 * combined.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideSubStatusCodeHandlingHttpServiceFactory
    implements Factory<HttpService> {
  private final XtvModule module;

  /**
   * Supplies the HttpService handed to the module; it is resolved again on each get, before the
   * module call.
   */
  private final Provider<HttpService> defaultHttpServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public XtvModule_ProvideSubStatusCodeHandlingHttpServiceFactory(
      XtvModule module,
      Provider<HttpService> defaultHttpServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.defaultHttpServiceProvider = defaultHttpServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public HttpService get() {
    return provideInstance(module, defaultHttpServiceProvider, objectMapperProvider);
  }

  public static HttpService provideInstance(
      XtvModule module,
      Provider<HttpService> defaultHttpServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // The default service is resolved before the ObjectMapper, and both are resolved before the
    // module runs.
    return proxyProvideSubStatusCodeHandlingHttpService(
        module, defaultHttpServiceProvider.get(), objectMapperProvider.get());
  }

  public static XtvModule_ProvideSubStatusCodeHandlingHttpServiceFactory create(
      XtvModule module,
      Provider<HttpService> defaultHttpServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new XtvModule_ProvideSubStatusCodeHandlingHttpServiceFactory(
        module, defaultHttpServiceProvider, objectMapperProvider);
  }

  public static HttpService proxyProvideSubStatusCodeHandlingHttpService(
      XtvModule instance, HttpService defaultHttpService, ObjectMapper objectMapper) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSubStatusCodeHandlingHttpService(defaultHttpService, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
