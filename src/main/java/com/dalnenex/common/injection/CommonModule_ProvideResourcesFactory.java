/*
 * Supplies Android Resources from CommonModule.provideResources, given the Application resolved
 * from its provider. get() delegates to provideInstance, which resolves the Application and calls
 * proxyProvideResources for the module call and the null check.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CommonModule module;

  /**
   * Held unresolved until a value is requested.
   */
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideResourcesFactory(
      CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, applicationProvider);
  }

  public static Resources provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched on every call; this factory caches nothing.
    return proxyProvideResources(module, applicationProvider.get());
  }

  public static CommonModule_ProvideResourcesFactory create(
      CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources proxyProvideResources(CommonModule instance, Application application) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
