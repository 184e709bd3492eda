/*
 * Stores the device helper in the button's androidDevice field, which the button reads when it is
 * attached.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.comcast.cim.android.util.system.AndroidDevice;

public final class EntityPrimaryButton_MembersInjector {
  public static void injectAndroidDevice(
      EntityPrimaryButton instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }
}
