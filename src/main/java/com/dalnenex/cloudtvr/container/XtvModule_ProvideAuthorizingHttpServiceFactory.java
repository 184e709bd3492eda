/*
 * Dagger factory that supplies an HttpService, which XtvModule layers on top of another
 * HttpService together with the AuthManager. get() passes the call to provideInstance, which
 * resolves the inner service and the auth manager on each call and passes both to the module.
 * create() builds the factory for a component. A null service from the module is rejected with a
 * NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.dalnenex.cloudtvr.authentication.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAuthorizingHttpServiceFactory implements Factory<HttpService> {
  private final XtvModule module;
  /**
   * This provider has the same HttpService type as the factory's product, so the component wires a
   * different HttpService binding into it. The module receives the resolved instance as the
   * service it wraps.
   */
  private final Provider<HttpService> subStatusCodeHandlingHttpServiceProvider;
  private final Provider<AuthManager> authManagerProvider;

  public XtvModule_ProvideAuthorizingHttpServiceFactory(XtvModule module,
      Provider<HttpService> subStatusCodeHandlingHttpServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.subStatusCodeHandlingHttpServiceProvider = subStatusCodeHandlingHttpServiceProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public HttpService get() {
    return provideInstance(module, subStatusCodeHandlingHttpServiceProvider, authManagerProvider);
  }

  public static HttpService provideInstance(XtvModule module,
      Provider<HttpService> subStatusCodeHandlingHttpServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    return proxyProvideAuthorizingHttpService(module, subStatusCodeHandlingHttpServiceProvider.get(), authManagerProvider.get());
  }

  public static XtvModule_ProvideAuthorizingHttpServiceFactory create(XtvModule module,
      Provider<HttpService> subStatusCodeHandlingHttpServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    return new XtvModule_ProvideAuthorizingHttpServiceFactory(module, subStatusCodeHandlingHttpServiceProvider, authManagerProvider);
  }

  public static HttpService proxyProvideAuthorizingHttpService(XtvModule instance,
      HttpService subStatusCodeHandlingHttpService, AuthManager authManager) {
    return Preconditions.checkNotNull(instance.provideAuthorizingHttpService(subStatusCodeHandlingHttpService, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
