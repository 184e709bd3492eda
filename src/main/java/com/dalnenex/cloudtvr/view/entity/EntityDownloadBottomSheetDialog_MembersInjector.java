/*
 * Stores the given AndroidDevice in the dialog's field, unchecked, for its tablet test.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.android.util.system.AndroidDevice;

public final class EntityDownloadBottomSheetDialog_MembersInjector {
  public static void injectAndroidDevice(
      EntityDownloadBottomSheetDialog instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }
}
