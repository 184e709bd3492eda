/*
 * Dagger factory that builds an AccessibilityHelper from an injected AccessibilityManager
 * provider; get() and the static provideInstance share one construction path, and create() only
 * wraps the provider without resolving it.
 */
package com.dalnenex.common.accessibility;

import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityHelper_Factory implements Factory<AccessibilityHelper> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AccessibilityHelper_Factory(Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AccessibilityHelper get() {
    return provideInstance(accessibilityManagerProvider);
  }

  public static AccessibilityHelper provideInstance(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    // The provider is resolved on every call and a new helper is built each time; no instance is
    // cached here.
    return new AccessibilityHelper(accessibilityManagerProvider.get());
  }

  public static AccessibilityHelper_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AccessibilityHelper_Factory(accessibilityManagerProvider);
  }
}
