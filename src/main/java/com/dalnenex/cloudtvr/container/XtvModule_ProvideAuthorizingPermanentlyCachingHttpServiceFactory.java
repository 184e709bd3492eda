/*
 * Dagger factory that supplies another HttpService variant, which XtvModule builds from the
 * AuthManager, an underlying HttpService and a Jackson ObjectMapper. get() passes the call to
 * provideInstance, which resolves the three providers in that order on every call and hands the
 * instances to the module method. create() builds the factory for a component. A null service from
 * the module is rejected with a NullPointerException carrying the message shown.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenex.cloudtvr.authentication.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAuthorizingPermanentlyCachingHttpServiceFactory implements Factory<HttpService> {
  private final XtvModule module;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<HttpService> httpServiceProvider;
  /**
   * The ObjectMapper goes straight to the module. Nothing here configures it or reads it.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public XtvModule_ProvideAuthorizingPermanentlyCachingHttpServiceFactory(XtvModule module,
      Provider<AuthManager> authManagerProvider, Provider<HttpService> httpServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public HttpService get() {
    return provideInstance(module, authManagerProvider, httpServiceProvider, objectMapperProvider);
  }

  public static HttpService provideInstance(XtvModule module,
      Provider<AuthManager> authManagerProvider, Provider<HttpService> httpServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // This factory keeps no instance between calls, so any reuse of the service comes from the
    // component's scoping.
    return proxyProvideAuthorizingPermanentlyCachingHttpService(module, authManagerProvider.get(), httpServiceProvider.get(), objectMapperProvider.get());
  }

  public static XtvModule_ProvideAuthorizingPermanentlyCachingHttpServiceFactory create(
      XtvModule module, Provider<AuthManager> authManagerProvider,
      Provider<HttpService> httpServiceProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new XtvModule_ProvideAuthorizingPermanentlyCachingHttpServiceFactory(module, authManagerProvider, httpServiceProvider, objectMapperProvider);
  }

  public static HttpService proxyProvideAuthorizingPermanentlyCachingHttpService(XtvModule instance,
      AuthManager authManager, HttpService httpService, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(instance.provideAuthorizingPermanentlyCachingHttpService(authManager, httpService, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
