/*
 * Dagger factory that binds AndroidDevice by handing the resolved XtvAndroidDevice to
 * CommonModule.provideAndroidDevice, which returns it unchanged. get delegates to provideInstance,
 * which resolves the provider and calls the proxy. The proxy rejects a null result.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.android.XtvAndroidDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAndroidDeviceFactory implements Factory<AndroidDevice> {
  private final CommonModule module;

  /**
   * Asked for a device on every get; whether that yields the same object depends on how this
   * provider was bound.
   */
  private final Provider<XtvAndroidDevice> xtvAndroidDeviceProvider;

  public CommonModule_ProvideAndroidDeviceFactory(
      CommonModule module, Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {
    this.module = module;
    this.xtvAndroidDeviceProvider = xtvAndroidDeviceProvider;
  }

  @Override
  public AndroidDevice get() {
    return provideInstance(module, xtvAndroidDeviceProvider);
  }

  public static AndroidDevice provideInstance(
      CommonModule module, Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {
    return proxyProvideAndroidDevice(module, xtvAndroidDeviceProvider.get());
  }

  public static CommonModule_ProvideAndroidDeviceFactory create(
      CommonModule module, Provider<XtvAndroidDevice> xtvAndroidDeviceProvider) {
    return new CommonModule_ProvideAndroidDeviceFactory(module, xtvAndroidDeviceProvider);
  }

  public static AndroidDevice proxyProvideAndroidDevice(
      CommonModule instance, XtvAndroidDevice xtvAndroidDevice) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAndroidDevice(xtvAndroidDevice),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
