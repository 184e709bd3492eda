/*
 * Supplies an OrientationStrategy from CommonModule.providePortraitOrientationStrategy, handing it
 * the AndroidDevice resolved from its provider. get() calls provideInstance, which resolves the
 * device and passes it to proxyProvidePortraitOrientationStrategy for the module call and the null
 * check.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.view.OrientationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePortraitOrientationStrategyFactory implements Factory<OrientationStrategy> {
  private final CommonModule module;

  private final Provider<AndroidDevice> deviceProvider;

  public CommonModule_ProvidePortraitOrientationStrategyFactory(
      CommonModule module,
      Provider<AndroidDevice> deviceProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public OrientationStrategy get() {
    return provideInstance(module, deviceProvider);
  }

  public static OrientationStrategy provideInstance(
      CommonModule module,
      Provider<AndroidDevice> deviceProvider) {
    // The device is looked up on each call rather than held by the factory.
    return proxyProvidePortraitOrientationStrategy(module, deviceProvider.get());
  }

  public static OrientationStrategy proxyProvidePortraitOrientationStrategy(CommonModule instance, AndroidDevice device) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePortraitOrientationStrategy(device), "Cannot return null from a non-@Nullable @Provides method");
  }
}
