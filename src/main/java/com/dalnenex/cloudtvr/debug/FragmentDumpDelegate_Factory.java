/*
 * Creates FragmentDumpDelegate instances for Dagger. Each get() resolves the AndroidDevice from
 * its provider and passes it to the constructor, with no caching.
 */
package com.dalnenex.cloudtvr.debug;

import com.comcast.cim.android.util.system.AndroidDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentDumpDelegate_Factory implements Factory<FragmentDumpDelegate> {
  private final Provider<AndroidDevice> androidDeviceProvider;

  public FragmentDumpDelegate_Factory(Provider<AndroidDevice> androidDeviceProvider) {
    this.androidDeviceProvider = androidDeviceProvider;
  }

  @Override
  public FragmentDumpDelegate get() {
    return provideInstance(androidDeviceProvider);
  }

  public static FragmentDumpDelegate provideInstance(
      Provider<AndroidDevice> androidDeviceProvider) {
    // A new delegate is built on every call. Whether callers share one AndroidDevice depends on
    // that provider.
    return new FragmentDumpDelegate(androidDeviceProvider.get());
  }

  public static FragmentDumpDelegate_Factory create(Provider<AndroidDevice> androidDeviceProvider) {
    return new FragmentDumpDelegate_Factory(androidDeviceProvider);
  }
}
