/*
 * Dagger factory for the Context binding, obtained by passing the resolved Application to
 * CommonModule.provideApplicationContext. get delegates to provideInstance, and the proxy rejects
 * a null result.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final CommonModule module;

  /**
   * Resolved on every get, then handed to the module method.
   */
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideApplicationContextFactory(
      CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(
      CommonModule module, Provider<Application> applicationProvider) {
    return proxyProvideApplicationContext(module, applicationProvider.get());
  }

  public static CommonModule_ProvideApplicationContextFactory create(
      CommonModule module, Provider<Application> applicationProvider) {
    return new CommonModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideApplicationContext(
      CommonModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null, which the upcast
    // in the module can only do for a null Application.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
