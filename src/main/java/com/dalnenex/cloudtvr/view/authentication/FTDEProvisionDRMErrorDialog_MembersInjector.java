/*
 * Static setter that assigns the package-private resourceProvider field of an
 * FTDEProvisionDRMErrorDialog, overwriting any earlier value.
 */
package com.dalnenex.cloudtvr.view.authentication;

import com.dalnenex.cloudtvr.container.ResourceProvider;

public final class FTDEProvisionDRMErrorDialog_MembersInjector {
  public static void injectResourceProvider(
      FTDEProvisionDRMErrorDialog instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
