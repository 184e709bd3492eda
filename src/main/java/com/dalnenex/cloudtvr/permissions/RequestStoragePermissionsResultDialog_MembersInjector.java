/*
 * Sets the dialog's permissionsManager field directly, which works because the field is
 * package-private and this class shares its package.
 */
package com.dalnenex.cloudtvr.permissions;


public final class RequestStoragePermissionsResultDialog_MembersInjector {
  public static void injectPermissionsManager(
      RequestStoragePermissionsResultDialog instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
