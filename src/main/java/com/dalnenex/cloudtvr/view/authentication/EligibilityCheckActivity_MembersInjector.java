/*
 * Static setters, each assigning one package-private field of an EligibilityCheckActivity; sharing
 * its package is what lets them reach fields with no access modifier. The instance must already
 * exist, and each call overwrites the field with the value given.
 */
package com.dalnenex.cloudtvr.view.authentication;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;

public final class EligibilityCheckActivity_MembersInjector {
  public static void injectUserManager(
      EligibilityCheckActivity instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPermissionsManager(
      EligibilityCheckActivity instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPermissionsRequestDelegateFactory(EligibilityCheckActivity instance,
      PermissionsRequestDelegateFactory permissionsRequestDelegateFactory) {
    instance.permissionsRequestDelegateFactory = permissionsRequestDelegateFactory;
  }
}
