/*
 * Obtains a TelephonyManager by passing the Application to CommonModule.provideTelephonyManager.
 * get() goes through the static provideInstance, which resolves the Application and hands it to
 * the proxy method. The proxy calls the module and throws a NullPointerException on a null result.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideTelephonyManagerFactory(CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public TelephonyManager get() {  
    return provideInstance(module, applicationProvider);
  }

  public static TelephonyManager provideInstance(CommonModule module, Provider<Application> applicationProvider) {  
    // The Application provider is queried on every call, and this factory keeps neither the
    // Application nor the manager between calls.
    return proxyProvideTelephonyManager(module, applicationProvider.get());
  }

  public static CommonModule_ProvideTelephonyManagerFactory create(CommonModule module, Provider<Application> applicationProvider) {  
    return new CommonModule_ProvideTelephonyManagerFactory(module, applicationProvider);
  }

  public static TelephonyManager proxyProvideTelephonyManager(CommonModule instance, Application application) {  
    return Preconditions.checkNotNull(instance.provideTelephonyManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
