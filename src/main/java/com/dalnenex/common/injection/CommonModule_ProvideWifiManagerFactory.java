/*
 * Obtains a WifiManager by passing the Application to CommonModule.provideWifiManager. get() goes
 * through the static provideInstance, which resolves the Application and hands it to the proxy
 * method. That method calls the module and throws a NullPointerException if it returns null.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideWifiManagerFactory(CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public WifiManager get() {  
    return provideInstance(module, applicationProvider);
  }

  public static WifiManager provideInstance(CommonModule module, Provider<Application> applicationProvider) {  
    return proxyProvideWifiManager(module, applicationProvider.get());
  }

  public static CommonModule_ProvideWifiManagerFactory create(CommonModule module, Provider<Application> applicationProvider) {  
    return new CommonModule_ProvideWifiManagerFactory(module, applicationProvider);
  }

  public static WifiManager proxyProvideWifiManager(CommonModule instance, Application application) {  
    // The message reports a null from the module method, not from the Application provider; a
    // failing provider would fail earlier, in provideInstance.
    return Preconditions.checkNotNull(instance.provideWifiManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
