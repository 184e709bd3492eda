/*
 * Resolves the Application in three steps: get() passes the held module to provideInstance, which
 * hands it to proxyProvideApplication, which calls provideApplication and checks the result is not
 * null.
 */
package com.dalnenex.common.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application from CommonModule.provideApplication. Each get() calls the module again, and
 * this class keeps no instance.
 */
public final class CommonModule_ProvideApplicationFactory implements Factory<Application> {
  private final CommonModule module;

  public CommonModule_ProvideApplicationFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(CommonModule module) {
    return proxyProvideApplication(module);
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static CommonModule_ProvideApplicationFactory create(CommonModule module) {
    return new CommonModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(CommonModule instance) {
    // A null from the module fails here with the message given, so a null Application is never
    // passed to whatever asked for it.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
