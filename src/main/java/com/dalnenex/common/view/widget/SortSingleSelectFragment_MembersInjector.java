/*
 * Holds the providers for SortSingleSelectFragment's dependencies and offers a static helper that
 * sets its userManager field.
 */
package com.dalnenex.common.view.widget;

import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;

import javax.inject.Provider;

public final class SortSingleSelectFragment_MembersInjector {
  private final Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the three providers as passed; the first two match those in SelectFragment's injector.
   */
  public SortSingleSelectFragment_MembersInjector(
      Provider<AuthenticatingFragmentDelegateFactory>
          authenticatingFragmentDelegateFactoryProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.authenticatingFragmentDelegateFactoryProvider =
        authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Assigns the field directly, which works because userManager is package-private and this class
   * shares its package. A null argument is stored as is.
   */
  public static void injectUserManager(
      SortSingleSelectFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
