/*
 * Sets the user manager on the prompt's package-private field; onAttach then hands it to the new
 * delegate.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;

public final class PromptForPinDialogFragment_MembersInjector {
  public static void injectUserManager(
      PromptForPinDialogFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }
}
