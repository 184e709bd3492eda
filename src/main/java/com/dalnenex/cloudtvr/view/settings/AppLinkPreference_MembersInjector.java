/*
 * A static setter stores an AndroidDevice into the package-visible field of an AppLinkPreference.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.android.util.system.AndroidDevice;

public final class AppLinkPreference_MembersInjector {
  public static void injectAndroidDevice(AppLinkPreference instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }
}
