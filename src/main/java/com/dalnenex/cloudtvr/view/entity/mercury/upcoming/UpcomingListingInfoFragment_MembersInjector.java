/*
 * Static setters for UpcomingListingInfoFragment's two @Inject fields. Both are read in
 * onViewCreated, so they must be set before it runs.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.upcoming;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.image.ArtImageLoaderFactory;

public final class UpcomingListingInfoFragment_MembersInjector {
  public static void injectAndroidDevice(
      UpcomingListingInfoFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectArtImageLoaderFactory(
      UpcomingListingInfoFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }
}
