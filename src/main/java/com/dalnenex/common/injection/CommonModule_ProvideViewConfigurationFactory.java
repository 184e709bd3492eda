/*
 * Obtains a ViewConfiguration by passing the Application to CommonModule.provideViewConfiguration.
 * get() goes through the static provideInstance, which resolves the Application and hands it to
 * the proxy method. That method calls the module and throws a NullPointerException if it returns
 * null.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.view.ViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideViewConfigurationFactory implements Factory<ViewConfiguration> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideViewConfigurationFactory(CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public ViewConfiguration get() {  
    return provideInstance(module, applicationProvider);
  }

  public static ViewConfiguration provideInstance(CommonModule module, Provider<Application> applicationProvider) {  
    // The Application is resolved fresh per call and the factory stores no ViewConfiguration, so
    // every get() reaches the module.
    return proxyProvideViewConfiguration(module, applicationProvider.get());
  }

  public static CommonModule_ProvideViewConfigurationFactory create(CommonModule module, Provider<Application> applicationProvider) {  
    return new CommonModule_ProvideViewConfigurationFactory(module, applicationProvider);
  }

  public static ViewConfiguration proxyProvideViewConfiguration(CommonModule instance, Application application) {  
    return Preconditions.checkNotNull(instance.provideViewConfiguration(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
