/*
 * Holds providers for the two dependencies injected into SelectFragment: the
 * authenticating-fragment delegate factory and the accessibility helper.
 */
package com.dalnenex.common.view.widget;

import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;

import javax.inject.Provider;

public final class SelectFragment_MembersInjector {
  private final Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * Stores the providers as given and fetches nothing from them here.
   */
  public SelectFragment_MembersInjector(
      Provider<AuthenticatingFragmentDelegateFactory>
          authenticatingFragmentDelegateFactoryProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.authenticatingFragmentDelegateFactoryProvider =
        authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

}
