/*
 * Creates DateTimeUtils from the Application and its Resources through
 * CommonModule.provideDateTimeUtils. get() calls provideInstance, which resolves both providers
 * and passes them to the static proxy, where a null result becomes an exception.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.content.res.Resources;

import com.dalnenex.common.utils.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final CommonModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Resources> resourcesProvider;

  /**
   * The constructor only stores the module and the two providers; neither provider is called until
   * get().
   */
  public CommonModule_ProvideDateTimeUtilsFactory(CommonModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;}

  @Override
  public DateTimeUtils get() {
    return provideInstance(module, applicationProvider, resourcesProvider);
  }

  public static DateTimeUtils provideInstance(CommonModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    // Application is resolved before Resources because Java evaluates arguments left to right.
    return proxyProvideDateTimeUtils(module, applicationProvider.get(), resourcesProvider.get());
  }

  public static CommonModule_ProvideDateTimeUtilsFactory create(CommonModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {
    return new CommonModule_ProvideDateTimeUtilsFactory(module, applicationProvider, resourcesProvider);
  }

  public static DateTimeUtils proxyProvideDateTimeUtils(CommonModule instance, Application application, Resources resources) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideDateTimeUtils(application, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
