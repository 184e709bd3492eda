/*
 * Dagger factory that supplies the AccessibilityManager by calling
 * CommonModule.provideAccessibilityManager with the current Application. get goes through
 * provideInstance, which resolves the Application provider and then calls the proxy method. The
 * proxy throws if the module returns null.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final CommonModule module;

  /**
   * Resolved again on every get; this factory keeps no instance of its own.
   */
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideAccessibilityManagerFactory(
      CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static AccessibilityManager provideInstance(
      CommonModule module, Provider<Application> applicationProvider) {
    return proxyProvideAccessibilityManager(module, applicationProvider.get());
  }

  /**
   * Static builder, equivalent to calling the constructor.
   */
  public static CommonModule_ProvideAccessibilityManagerFactory create(
      CommonModule module, Provider<Application> applicationProvider) {
    return new CommonModule_ProvideAccessibilityManagerFactory(module, applicationProvider);
  }

  public static AccessibilityManager proxyProvideAccessibilityManager(
      CommonModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message when getSystemService yields no
    // manager and the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAccessibilityManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
