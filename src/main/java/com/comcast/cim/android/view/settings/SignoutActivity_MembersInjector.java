/*
 * Writes the user and flow managers into the activity's package-visible fields; both must be set
 * before its onCreate uses them.
 */
package com.comcast.cim.android.view.settings;

import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.user.UserManager;

public final class SignoutActivity_MembersInjector {
  public static void injectUserManager(SignoutActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppFlowManager(SignoutActivity instance, AppFlowManager appFlowManager) {
    instance.appFlowManager = appFlowManager;
  }
}
