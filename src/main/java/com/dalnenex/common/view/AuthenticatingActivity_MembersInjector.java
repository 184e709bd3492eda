/*
 * Sets the activity lifecycle delegate factory on an AuthenticatingActivity by writing its field
 * directly, which works because both share this package. The three providers are held per
 * instance, while the one injection method shown is static and takes the dependency already
 * resolved.
 */
package com.dalnenex.common.view;

import javax.inject.Provider;

public final class AuthenticatingActivity_MembersInjector {
  private final Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;
  private final Provider<OrientationStrategy> defaultOrientationStrategyProvider;
  private final Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider;
  
  public AuthenticatingActivity_MembersInjector(Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider, Provider<OrientationStrategy> defaultOrientationStrategyProvider, Provider<ActivityLifecycleDelegateFactory> activityLifecycleDelegateFactoryProvider) {  
    this.baseActivityDelegateFactoryProvider = baseActivityDelegateFactoryProvider;
    this.defaultOrientationStrategyProvider = defaultOrientationStrategyProvider;
    this.activityLifecycleDelegateFactoryProvider = activityLifecycleDelegateFactoryProvider;
  }

  /**
   * Overwrites any previous value; passing null leaves the field null.
   */
  public static void injectActivityLifecycleDelegateFactory(AuthenticatingActivity instance, ActivityLifecycleDelegateFactory activityLifecycleDelegateFactory) {
    instance.activityLifecycleDelegateFactory = activityLifecycleDelegateFactory;
  }
}
