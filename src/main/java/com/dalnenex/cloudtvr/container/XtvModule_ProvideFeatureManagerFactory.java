/*
 * Supplies a FeatureManager to Dagger by calling XtvModule.provideFeatureManager. It has the most
 * inputs of these factories: an AuthManager, an XtvLocalyticsDelegate, Android SharedPreferences,
 * the XtvUserManager and an XtvAndroidDevice. get() resolves all five through their providers in
 * parameter order and forwards them to the static proxy. The proxy calls the module and rejects a
 * null result.
 */
package com.dalnenex.cloudtvr.container;

import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.android.XtvAndroidDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideFeatureManagerFactory implements Factory<FeatureManager> {
  private final XtvModule module;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<XtvLocalyticsDelegate> xtvLocalyticsDelegateProvider;
  /**
   * Android SharedPreferences handed unchanged to the module method; this factory neither reads
   * nor writes it.
   */
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<XtvUserManager> xtvUserManagerProvider;
  private final Provider<XtvAndroidDevice> xtvAndroidDeviceProvider;
  
  public XtvModule_ProvideFeatureManagerFactory(XtvModule module, Provider<AuthManager> authManagerProvider, Provider<XtvLocalyticsDelegate> xtvLocalyticsDelegateProvider, Provider<SharedPreferences> prefsProvider, Provider<XtvUserManager> xtvUserManagerProvider, Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {  
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.xtvLocalyticsDelegateProvider = xtvLocalyticsDelegateProvider;
    this.prefsProvider = prefsProvider;
    this.xtvUserManagerProvider = xtvUserManagerProvider;
    this.xtvAndroidDeviceProvider = xtvAndroidDeviceProvider;
  }

  @Override
  public FeatureManager get() {  
    // No FeatureManager is cached here, so each call asks the module for a new one.
    return provideInstance(module, authManagerProvider, xtvLocalyticsDelegateProvider, prefsProvider, xtvUserManagerProvider, xtvAndroidDeviceProvider);
  }

  public static FeatureManager provideInstance(XtvModule module, Provider<AuthManager> authManagerProvider, Provider<XtvLocalyticsDelegate> xtvLocalyticsDelegateProvider, Provider<SharedPreferences> prefsProvider, Provider<XtvUserManager> xtvUserManagerProvider, Provider<XtvAndroidDevice> xtvAndroidDeviceProvider)
  {  
    // Arguments are evaluated left to right: auth manager, analytics delegate, preferences, user
    // manager, device. If any provider throws, the later ones are not resolved and the module is
    // not called. Swapping the two argument positions that share a type would still compile, but
    // here every parameter has a distinct type, so the compiler catches reordering.
    return proxyProvideFeatureManager(module, authManagerProvider.get(), xtvLocalyticsDelegateProvider.get(), prefsProvider.get(), xtvUserManagerProvider.get(), xtvAndroidDeviceProvider.get());
  }

  public static XtvModule_ProvideFeatureManagerFactory create(XtvModule module, Provider<AuthManager> authManagerProvider, Provider<XtvLocalyticsDelegate> xtvLocalyticsDelegateProvider, Provider<SharedPreferences> prefsProvider, Provider<XtvUserManager> xtvUserManagerProvider, Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {  
    // Stores the providers without calling them, so creating the factory resolves no dependency.
    return new XtvModule_ProvideFeatureManagerFactory(module, authManagerProvider, xtvLocalyticsDelegateProvider, prefsProvider, xtvUserManagerProvider, xtvAndroidDeviceProvider);
  }

  public static FeatureManager proxyProvideFeatureManager(XtvModule instance, AuthManager authManager, XtvLocalyticsDelegate xtvLocalyticsDelegate, SharedPreferences prefs, XtvUserManager xtvUserManager, XtvAndroidDevice xtvAndroidDevice) {  
    // A null from the module triggers a NullPointerException with this message from
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideFeatureManager(authManager, xtvLocalyticsDelegate, prefs, xtvUserManager, xtvAndroidDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
