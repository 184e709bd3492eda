/*
 * Yields an AccessibilityController from CommonModule.provideDefaultAccessibilityController, given
 * the Application and an AccessibilityHelper. The instance method get() delegates to the static
 * provideInstance, which resolves both providers in order. It then calls the static proxy, where
 * the module method runs and a null result is rejected. No result is kept, so each get() asks the
 * module again.
 */
package com.dalnenex.common.injection;

import android.app.Application;

import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.accessibility.AccessibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDefaultAccessibilityControllerFactory implements Factory<AccessibilityController> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * Storing the providers rather than their values keeps construction free of dependency lookups.
   */
  public CommonModule_ProvideDefaultAccessibilityControllerFactory(CommonModule module, Provider<Application> applicationProvider, Provider<AccessibilityHelper> accessibilityHelperProvider) {  this.module = module;
    this.applicationProvider = applicationProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;  }

  @Override
  public AccessibilityController get() {
    return provideInstance(module, applicationProvider, accessibilityHelperProvider);
  }

  public static AccessibilityController provideInstance(CommonModule module, Provider<Application> applicationProvider, Provider<AccessibilityHelper> accessibilityHelperProvider) {
    // The Application resolves first and the helper second, following argument order.
    return proxyProvideDefaultAccessibilityController(module, applicationProvider.get(), accessibilityHelperProvider.get());
  }

  public static CommonModule_ProvideDefaultAccessibilityControllerFactory create(CommonModule module, Provider<Application> applicationProvider, Provider<AccessibilityHelper> accessibilityHelperProvider) {
    return new CommonModule_ProvideDefaultAccessibilityControllerFactory(module, applicationProvider, accessibilityHelperProvider);
  }

  public static AccessibilityController proxyProvideDefaultAccessibilityController(CommonModule instance, Application application, AccessibilityHelper accessibilityHelper) {
    // checkNotNull throws a NullPointerException with this message if the controller is null.
    return Preconditions.checkNotNull(instance.provideDefaultAccessibilityController(application, accessibilityHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
