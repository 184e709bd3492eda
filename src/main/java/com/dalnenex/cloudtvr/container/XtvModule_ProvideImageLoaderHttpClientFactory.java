/*
 * Supplies an OkHttpClient for image loading by calling XtvModule.provideImageLoaderHttpClient.
 * Its three inputs are an OkHttpClient, a user-agent String and a ClientPlatformHeaderManager.
 * get() resolves the three in parameter order and passes them through the static proxy. The proxy
 * calls the module and refuses a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XtvModule_ProvideImageLoaderHttpClientFactory implements Factory<OkHttpClient> {
  private final XtvModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Typed only as String, so the value comes from whichever String binding this provider is wired
   * to; the type alone does not tie it to a user agent.
   */
  private final Provider<String> userAgentProvider;
  private final Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider;
  
  public XtvModule_ProvideImageLoaderHttpClientFactory(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.clientPlatformHeaderManagerProvider = clientPlatformHeaderManagerProvider;
  }

  @Override
  public OkHttpClient get() {  
    // No client is cached here; each call builds one through the module.
    return provideInstance(module, okHttpClientProvider, userAgentProvider, clientPlatformHeaderManagerProvider);
  }

  public static OkHttpClient provideInstance(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider)
  {  
    // Resolution runs left to right: base client, user agent, header manager. An exception from
    // any stops the call before the module method runs.
    return proxyProvideImageLoaderHttpClient(module, okHttpClientProvider.get(), userAgentProvider.get(), clientPlatformHeaderManagerProvider.get());
  }

  public static XtvModule_ProvideImageLoaderHttpClientFactory create(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {  
    // Only stores the providers; no dependency is resolved until get().
    return new XtvModule_ProvideImageLoaderHttpClientFactory(module, okHttpClientProvider, userAgentProvider, clientPlatformHeaderManagerProvider);
  }

  public static OkHttpClient proxyProvideImageLoaderHttpClient(XtvModule instance, OkHttpClient okHttpClient, String userAgent, ClientPlatformHeaderManager clientPlatformHeaderManager) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideImageLoaderHttpClient(okHttpClient, userAgent, clientPlatformHeaderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
