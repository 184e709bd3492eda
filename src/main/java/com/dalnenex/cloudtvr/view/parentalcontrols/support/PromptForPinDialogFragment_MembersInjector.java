/*
 * Assigns a given user manager to a PIN prompt dialog fragment's userManager field.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols.support;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;

public final class PromptForPinDialogFragment_MembersInjector {
  public static void injectUserManager(
      PromptForPinDialogFragment instance, XtvUserManager userManager) {
    // This writes the field directly, so the field must stay non-private and visible from this
    // package.
    instance.userManager = userManager;
  }
}
