/*
 * Builds a DeveloperMenuManager by handing eleven resolved dependencies to
 * XtvModule.provideDeveloperMenuManager and rejecting a null result. The constructor or create
 * stores one Provider per dependency. get passes them to provideInstance, which calls get on each
 * Provider in parameter order and then calls proxyProvideDeveloperMenuManager, where the module
 * method runs. The class keeps no built instance, so every get call reaches the module again.
 * Whether the same manager comes back each time depends on the module and the Providers, not on
 * this class.
 */
package com.dalnenex.cloudtvr.container;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.debug.DeveloperMenuManager;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.common.chromecast.CastFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class XtvModule_ProvideDeveloperMenuManagerFactory implements Factory<DeveloperMenuManager> {
  /**
   * Module whose provideDeveloperMenuManager method does the construction. It is not null-checked
   * here, so a null module fails with NullPointerException only when the proxy calls into it,
   * after all eleven Providers have already been resolved.
   */
  private final XtvModule module;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<SignOutPresenter> signOutPresenterProvider;
  private final Provider<XtvAppFlowManager> appFlowManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<SharedPreferences> prefsProvider;
  /**
   * Two Cache Providers share one type, so only their position tells them apart. The first feeds
   * the module's httpCache parameter and the next feeds its permanentHttpCache parameter. Swapping
   * them in a constructor or create call still compiles but gives the module the wrong cache.
   */
  private final Provider<Cache> httpCacheProvider;
  private final Provider<Cache> permanentHttpCacheProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider;
  private final Provider<CastFeature> castFeatureProvider;

  /**
   * Stores the Providers without calling them, so building the factory triggers no dependency
   * construction. Resolution happens only in get.
   */
  public XtvModule_ProvideDeveloperMenuManagerFactory(XtvModule module, Provider<AuthManager> authManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<SignOutPresenter> signOutPresenterProvider, Provider<XtvAppFlowManager> appFlowManagerProvider, Provider<FeatureManager> featureManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<Cache> httpCacheProvider, Provider<Cache> permanentHttpCacheProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider, Provider<CastFeature> castFeatureProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.signOutPresenterProvider = signOutPresenterProvider;
    this.appFlowManagerProvider = appFlowManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.prefsProvider = prefsProvider;
    this.httpCacheProvider = httpCacheProvider;
    this.permanentHttpCacheProvider = permanentHttpCacheProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.clientPlatformHeaderManagerProvider = clientPlatformHeaderManagerProvider;
    this.castFeatureProvider = castFeatureProvider;
  }

  @Override
  public DeveloperMenuManager get() {
    return provideInstance(module, authManagerProvider, okHttpClientProvider, signOutPresenterProvider, appFlowManagerProvider, featureManagerProvider, prefsProvider, httpCacheProvider, permanentHttpCacheProvider, objectMapperProvider, clientPlatformHeaderManagerProvider, castFeatureProvider);
  }

  /**
   * Resolves each Provider once per call, left to right from authManager to castFeature. If one
   * get throws, the Providers after it are not called and no manager is built. The resolved values
   * are not kept, so a second call resolves all eleven again.
   */
  public static DeveloperMenuManager provideInstance(XtvModule module, Provider<AuthManager> authManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<SignOutPresenter> signOutPresenterProvider, Provider<XtvAppFlowManager> appFlowManagerProvider, Provider<FeatureManager> featureManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<Cache> httpCacheProvider, Provider<Cache> permanentHttpCacheProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider, Provider<CastFeature> castFeatureProvider) {
    return proxyProvideDeveloperMenuManager(module, authManagerProvider.get(), okHttpClientProvider.get(), signOutPresenterProvider.get(), appFlowManagerProvider.get(), featureManagerProvider.get(), prefsProvider.get(), httpCacheProvider.get(), permanentHttpCacheProvider.get(), objectMapperProvider.get(), clientPlatformHeaderManagerProvider.get(), castFeatureProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static XtvModule_ProvideDeveloperMenuManagerFactory create(XtvModule module, Provider<AuthManager> authManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<SignOutPresenter> signOutPresenterProvider, Provider<XtvAppFlowManager> appFlowManagerProvider, Provider<FeatureManager> featureManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<Cache> httpCacheProvider, Provider<Cache> permanentHttpCacheProvider, Provider<ObjectMapper> objectMapperProvider, Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider, Provider<CastFeature> castFeatureProvider) {
    return new XtvModule_ProvideDeveloperMenuManagerFactory(module, authManagerProvider, okHttpClientProvider, signOutPresenterProvider, appFlowManagerProvider, featureManagerProvider, prefsProvider, httpCacheProvider, permanentHttpCacheProvider, objectMapperProvider, clientPlatformHeaderManagerProvider, castFeatureProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the eleven values.
   * Preconditions.checkNotNull turns a null return from the module into a NullPointerException
   * carrying the quoted message, so callers of get never receive null.
   */
  public static DeveloperMenuManager proxyProvideDeveloperMenuManager(XtvModule instance, AuthManager authManager, OkHttpClient okHttpClient, SignOutPresenter signOutPresenter, XtvAppFlowManager appFlowManager, FeatureManager featureManager, SharedPreferences prefs, Cache httpCache, Cache permanentHttpCache, ObjectMapper objectMapper, ClientPlatformHeaderManager clientPlatformHeaderManager, CastFeature castFeature) {
    return Preconditions.checkNotNull(instance.provideDeveloperMenuManager(authManager, okHttpClient, signOutPresenter, appFlowManager, featureManager, prefs, httpCache, permanentHttpCache, objectMapper, clientPlatformHeaderManager, castFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
