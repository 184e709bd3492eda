/*
 * Obtains SharedPreferences by passing the Application from its provider to
 * CommonModule.provideSharedPreferences. get() calls the static provideInstance, which resolves
 * the Application once per call and forwards it to the proxy method. That method calls the module
 * and throws a NullPointerException if it returns null.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideSharedPreferencesFactory(CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public SharedPreferences get() {  
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(CommonModule module, Provider<Application> applicationProvider) {  
    // The Application is fetched before the module is called, so a failing application provider
    // stops the call before provideSharedPreferences runs.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static CommonModule_ProvideSharedPreferencesFactory create(CommonModule module, Provider<Application> applicationProvider) {  
    return new CommonModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(CommonModule instance, Application application) {  
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
