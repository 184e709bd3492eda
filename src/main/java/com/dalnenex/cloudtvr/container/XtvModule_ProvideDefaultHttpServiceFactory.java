/*
 * Assembles the default HttpService by calling XtvModule.provideDefaultHttpService with six
 * inputs: an OkHttpClient, a user agent String, an InternetConnection, Resources, an AndroidDevice
 * and a ClientPlatformHeaderManager. The factory stores the module with six Providers. get()
 * passes them to provideInstance, which resolves all six and calls the static proxy, and the proxy
 * rejects a null result. Nothing is cached, so each get() runs the module method again with
 * whatever the Providers return at that moment.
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

public final class XtvModule_ProvideDefaultHttpServiceFactory implements Factory<HttpService> {
  private final XtvModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The user agent is read on each get(), not at construction. If this Provider's value changes,
   * the next HttpService built picks it up.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<InternetConnection> connectionProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AndroidDevice> androidDeviceProvider;

  private final Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider;

  public XtvModule_ProvideDefaultHttpServiceFactory(XtvModule module, Provider<OkHttpClient> clientProvider, Provider<String> userAgentProvider, Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {  
    this.module = module;
    this.clientProvider = clientProvider;
    this.userAgentProvider = userAgentProvider;
    this.connectionProvider = connectionProvider;
    this.resourcesProvider = resourcesProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.clientPlatformHeaderManagerProvider = clientPlatformHeaderManagerProvider;
  }

  @Override
  public HttpService get() {  
    return provideInstance(module, clientProvider, userAgentProvider, connectionProvider, resourcesProvider, androidDeviceProvider, clientPlatformHeaderManagerProvider);
  }

  public static HttpService provideInstance(XtvModule module, Provider<OkHttpClient> clientProvider, Provider<String> userAgentProvider, Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {  
    // The Providers are resolved in the module method's parameter order: client, user agent,
    // connection, resources, device, header manager. Swapping two Providers of different types
    // would not compile, but the String slot accepts any String Provider.
    return proxyProvideDefaultHttpService(module, clientProvider.get(), userAgentProvider.get(), connectionProvider.get(), resourcesProvider.get(), androidDeviceProvider.get(), clientPlatformHeaderManagerProvider.get());
  }

  public static XtvModule_ProvideDefaultHttpServiceFactory create(XtvModule module, Provider<OkHttpClient> clientProvider, Provider<String> userAgentProvider, Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider, Provider<AndroidDevice> androidDeviceProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {  
    return new XtvModule_ProvideDefaultHttpServiceFactory(module, clientProvider, userAgentProvider, connectionProvider, resourcesProvider, androidDeviceProvider, clientPlatformHeaderManagerProvider);
  }

  /**
   * The connection is named cimInternetConnection here and is passed unchanged as the third
   * argument to the module method.
   */
  public static HttpService proxyProvideDefaultHttpService(XtvModule instance, OkHttpClient client, String userAgent, InternetConnection cimInternetConnection, Resources resources, AndroidDevice androidDevice, ClientPlatformHeaderManager clientPlatformHeaderManager) {
    return Preconditions.checkNotNull(instance.provideDefaultHttpService(client, userAgent, cimInternetConnection, resources, androidDevice, clientPlatformHeaderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
