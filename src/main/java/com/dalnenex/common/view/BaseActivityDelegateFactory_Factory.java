/*
 * Dagger factory for BaseActivityDelegateFactory. create wraps the two providers, and get calls
 * provideInstance, which asks each provider for its value at that moment and passes both to the
 * BaseActivityDelegateFactory constructor.
 */
package com.dalnenex.common.view;

import android.view.inputmethod.InputMethodManager;

import com.dalnenex.common.accessibility.AccessibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityDelegateFactory_Factory implements Factory<BaseActivityDelegateFactory> {
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public BaseActivityDelegateFactory_Factory(
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public BaseActivityDelegateFactory get() {
    // Builds a new BaseActivityDelegateFactory on every call; this class caches nothing itself.
    return provideInstance(accessibilityHelperProvider, inputMethodManagerProvider);
  }

  public static BaseActivityDelegateFactory provideInstance(
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    // Both providers are queried on each call, so whether helpers are shared across instances
    // depends on how those providers are scoped.
    return new BaseActivityDelegateFactory(accessibilityHelperProvider.get(), inputMethodManagerProvider.get());
  }

  public static BaseActivityDelegateFactory_Factory create(
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new BaseActivityDelegateFactory_Factory(accessibilityHelperProvider, inputMethodManagerProvider);
  }
}
