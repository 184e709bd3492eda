/*
 * Copies injected dependencies into an AuthenticatingFragment's fields. The constructor keeps one
 * provider for the delegate factory and one for the accessibility helper, while the two static
 * methods write a given value directly into the matching field of the instance passed in.
 */
package com.dalnenex.common.view;

import com.dalnenex.common.accessibility.AccessibilityHelper;

import javax.inject.Provider;

public final class AuthenticatingFragment_MembersInjector {
  private final Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public AuthenticatingFragment_MembersInjector(
      Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  /**
   * Assigns straight to the field without a null check, so the caller must pass the factory the
   * fragment will use.
   */
  public static void injectAuthenticatingFragmentDelegateFactory(AuthenticatingFragment instance,
      AuthenticatingFragmentDelegateFactory authenticatingFragmentDelegateFactory) {
    instance.authenticatingFragmentDelegateFactory = authenticatingFragmentDelegateFactory;
  }

  public static void injectAccessibilityHelper(AuthenticatingFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
