/*
 * Supplies the DisplayManager by passing the resolved Application to
 * XtvModule.provideDisplayManager and refusing a null return with a NullPointerException; each
 * get() repeats the lookup because the factory stores no result.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import android.hardware.display.DisplayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDisplayManagerFactory implements Factory<DisplayManager> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;

  public XtvModule_ProvideDisplayManagerFactory(
      XtvModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static DisplayManager provideInstance(
      XtvModule module, Provider<Application> applicationProvider) {
    // Resolves the Application at call time, so creating the factory does not itself resolve the
    // Application.
    return proxyProvideDisplayManager(module, applicationProvider.get());
  }

  public static XtvModule_ProvideDisplayManagerFactory create(
      XtvModule module, Provider<Application> applicationProvider) {
    return new XtvModule_ProvideDisplayManagerFactory(module, applicationProvider);
  }

  /**
   * Same contract as get() without the provider step: the given Application goes straight to the
   * module method.
   */
  public static DisplayManager proxyProvideDisplayManager(
      XtvModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDisplayManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
