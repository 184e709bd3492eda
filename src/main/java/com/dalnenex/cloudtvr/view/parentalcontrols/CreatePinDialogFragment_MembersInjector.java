/*
 * A static setter that writes the user manager into CreatePinDialogFragment's package-private
 * field.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;

public final class CreatePinDialogFragment_MembersInjector {
  public static void injectUserManager(
      CreatePinDialogFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }
}
