/*
 * Assigns RestrictionInformationDialog's ResourceProvider field directly, which is why that field
 * is package-private.
 */
package com.dalnenex.cloudtvr.view.shared;

import com.dalnenex.cloudtvr.container.ResourceProvider;

public final class RestrictionInformationDialog_MembersInjector {
  public static void injectResourceProvider(
      RestrictionInformationDialog instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
