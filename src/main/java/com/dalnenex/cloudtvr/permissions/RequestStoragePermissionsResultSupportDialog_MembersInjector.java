/*
 * Assigns the given PermissionsManager straight into the support dialog's package-private field
 * and sets nothing else.
 */
package com.dalnenex.cloudtvr.permissions;


public final class RequestStoragePermissionsResultSupportDialog_MembersInjector {
  public static void injectPermissionsManager(RequestStoragePermissionsResultSupportDialog instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
