/*
 * Supplies the free-rotation OrientationStrategy from
 * CommonModule.provideFreeRotationOrientationStrategy. That method takes no dependencies, so the
 * factory holds only the module.
 */
package com.dalnenex.common.injection;

import com.dalnenex.common.view.OrientationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideFreeRotationOrientationStrategyFactory implements Factory<OrientationStrategy> {
  private final CommonModule module;

  public CommonModule_ProvideFreeRotationOrientationStrategyFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public OrientationStrategy get() {
    return provideInstance(module);
  }

  public static OrientationStrategy provideInstance(CommonModule module) {
    // With nothing to resolve, this goes straight to the proxy.
    return proxyProvideFreeRotationOrientationStrategy(module);
  }

  public static CommonModule_ProvideFreeRotationOrientationStrategyFactory create(CommonModule module) {
    return new CommonModule_ProvideFreeRotationOrientationStrategyFactory(module);
  }

  public static OrientationStrategy proxyProvideFreeRotationOrientationStrategy(CommonModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFreeRotationOrientationStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
