/*
 * Produces an HttpService from XtvModule.provideDontFollowRedirectsHttpService, passing it an
 * OkHttpClient, a user-agent String, connection state, Android Resources, device information and
 * the client platform header manager. get hands the six stored Providers to provideInstance, which
 * resolves them and calls proxyProvideDontFollowRedirectsHttpService. There the module builds the
 * service, and a null result is turned into a NullPointerException. The factory holds no built
 * service, so redirect handling and any reuse of instances are decided inside the module, not
 * here.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;
import com.dalnenex.common.utils.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XtvModule_ProvideDontFollowRedirectsHttpServiceFactory implements Factory<HttpService> {
  private final XtvModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Typed only as String, so any String binding offered at this position is accepted. The module
   * receives it as its userAgent argument.
   */
  private final Provider<String> userAgentProvider;
  private final Provider<InternetConnection> connectionProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<AndroidDevice> androidDeviceProvider;
  private final Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider;

  /**
   * Only stores the Providers; none is called until get.
   */
  public XtvModule_ProvideDontFollowRedirectsHttpServiceFactory(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider, Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.connectionProvider = connectionProvider;
    this.resourcesProvider = resourcesProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.clientPlatformHeaderManagerProvider = clientPlatformHeaderManagerProvider;
  }

  @Override
  public HttpService get() {
    return provideInstance(module, okHttpClientProvider, userAgentProvider, connectionProvider, resourcesProvider, androidDeviceProvider, clientPlatformHeaderManagerProvider);
  }

  /**
   * Calls get on each Provider exactly once per call, in parameter order from the OkHttpClient to
   * the header manager. Nothing is built if any of them throws.
   */
  public static HttpService provideInstance(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider, Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    return proxyProvideDontFollowRedirectsHttpService(module, okHttpClientProvider.get(), userAgentProvider.get(), connectionProvider.get(), resourcesProvider.get(), androidDeviceProvider.get(), clientPlatformHeaderManagerProvider.get());
  }

  public static XtvModule_ProvideDontFollowRedirectsHttpServiceFactory create(XtvModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider, Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    return new XtvModule_ProvideDontFollowRedirectsHttpServiceFactory(module, okHttpClientProvider, userAgentProvider, connectionProvider, resourcesProvider, androidDeviceProvider, clientPlatformHeaderManagerProvider);
  }

  /**
   * The device argument is what androidDeviceProvider yields. A null from the module raises
   * NullPointerException with the quoted message instead of being returned.
   */
  public static HttpService proxyProvideDontFollowRedirectsHttpService(XtvModule instance, OkHttpClient okHttpClient, String userAgent, InternetConnection connection, Resources resources, AndroidDevice device, ClientPlatformHeaderManager clientPlatformHeaderManager) {
    return Preconditions.checkNotNull(instance.provideDontFollowRedirectsHttpService(okHttpClient, userAgent, connection, resources, device, clientPlatformHeaderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
