/*
 * Sets the two injected fields of FilterMultiSelectFragment. The constructor keeps four Provider
 * references. The static methods write a given UserManager or ResourceProvider straight into the
 * fragment's package-visible fields, which works because both classes share a package.
 */
package com.dalnenex.common.view.vod;

import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;

import javax.inject.Provider;

public final class FilterMultiSelectFragment_MembersInjector {
  private final Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ResourceProvider> resourceProvider;

  public FilterMultiSelectFragment_MembersInjector(
      Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectUserManager(FilterMultiSelectFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectResourceProvider(FilterMultiSelectFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
