/*
 * Builds the default OrientationStrategy from an AndroidDevice through
 * CommonModule.provideDefaultOrientationStrategy. get() resolves the device via provideInstance,
 * and the static proxy forbids a null result.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.view.OrientationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDefaultOrientationStrategyFactory implements Factory<OrientationStrategy> {
  private final CommonModule module;
  /**
   * The device is looked up afresh on each get(), not when the factory is constructed.
   */
  private final Provider<AndroidDevice> deviceProvider;

  public CommonModule_ProvideDefaultOrientationStrategyFactory(CommonModule module, Provider<AndroidDevice> deviceProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public OrientationStrategy get() {
    return provideInstance(module, deviceProvider);
  }

  public static OrientationStrategy provideInstance(CommonModule module, Provider<AndroidDevice> deviceProvider) {
    return proxyProvideDefaultOrientationStrategy(module, deviceProvider.get());
  }

  public static CommonModule_ProvideDefaultOrientationStrategyFactory create(CommonModule module, Provider<AndroidDevice> deviceProvider) {
    // This static factory method is equivalent to the constructor; it stores the module and the
    // provider without resolving anything.
    return new CommonModule_ProvideDefaultOrientationStrategyFactory(module, deviceProvider);
  }

  public static OrientationStrategy proxyProvideDefaultOrientationStrategy(CommonModule instance, AndroidDevice device) {
    // A null strategy raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultOrientationStrategy(device), "Cannot return null from a non-@Nullable @Provides method");
  }
}
