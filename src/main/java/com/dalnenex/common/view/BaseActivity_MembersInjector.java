/*
 * Writes the delegate factory and the default orientation strategy into a BaseActivity's
 * package-visible fields. BaseActivity.onCreate reads these fields after it injects itself.
 */
package com.dalnenex.common.view;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
  private final Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;

  private final Provider<OrientationStrategy> defaultOrientationStrategyProvider;

  public BaseActivity_MembersInjector(
      Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider,
      Provider<OrientationStrategy> defaultOrientationStrategyProvider) {
    this.baseActivityDelegateFactoryProvider = baseActivityDelegateFactoryProvider;
    this.defaultOrientationStrategyProvider = defaultOrientationStrategyProvider;
  }

  public static void injectBaseActivityDelegateFactory(BaseActivity instance,
      BaseActivityDelegateFactory baseActivityDelegateFactory) {
    instance.baseActivityDelegateFactory = baseActivityDelegateFactory;
  }

  public static void injectDefaultOrientationStrategy(BaseActivity instance,
      OrientationStrategy defaultOrientationStrategy) {
    // The field fills the @Default-qualified slot that getOrientationStrategy returns.
    instance.defaultOrientationStrategy = defaultOrientationStrategy;
  }
}
