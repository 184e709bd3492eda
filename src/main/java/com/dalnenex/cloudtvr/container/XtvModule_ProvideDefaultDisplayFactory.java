/*
 * Supplies the Display by resolving the Application and passing it to
 * XtvModule.provideDefaultDisplay, failing with a NullPointerException if the module returns null;
 * nothing is cached here, so each get() asks the module again.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDefaultDisplayFactory implements Factory<Display> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;

  public XtvModule_ProvideDefaultDisplayFactory(
      XtvModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Display get() {
    return provideInstance(module, applicationProvider);
  }

  public static Display provideInstance(
      XtvModule module, Provider<Application> applicationProvider) {
    // The Application is fetched from its provider on every call, not once at construction.
    return proxyProvideDefaultDisplay(module, applicationProvider.get());
  }

  public static XtvModule_ProvideDefaultDisplayFactory create(
      XtvModule module, Provider<Application> applicationProvider) {
    return new XtvModule_ProvideDefaultDisplayFactory(module, applicationProvider);
  }

  /**
   * Entry point for callers already holding the Application; a null module instance fails here
   * with a NullPointerException when its method is invoked.
   */
  public static Display proxyProvideDefaultDisplay(XtvModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDefaultDisplay(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
