/*
 * A static setter stores an AndroidDevice into the package-visible field of a DeepLinkPreference.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.android.util.system.AndroidDevice;

public final class DeepLinkPreference_MembersInjector {
  public static void injectAndroidDevice(DeepLinkPreference instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }
}
