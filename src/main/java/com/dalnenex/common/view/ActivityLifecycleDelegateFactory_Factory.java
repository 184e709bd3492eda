/*
 * Supplies ActivityLifecycleDelegateFactory instances to Dagger by holding one javax.inject
 * Provider per constructor argument and resolving them only when an instance is requested. create
 * wraps the providers without calling them, get delegates to the static provideInstance, and
 * provideInstance calls each provider's get in constructor-argument order and passes the results
 * straight to the constructor. Nothing is cached here, so any single-instance behaviour comes from
 * the providers or the component that uses this factory.
 */
package com.dalnenex.common.view;

import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.auth.AuthenticationLauncherFactory;
import com.dalnenex.common.auth.AuthenticationStrategy;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleDelegateFactory_Factory implements Factory<ActivityLifecycleDelegateFactory> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AppFlowManager> appFlowManagerProvider;
  private final Provider<AuthenticationStrategy> authStrategyProvider;
  private final Provider<AppUpgradeHelper> appUpgradeHelperProvider;
  private final Provider<UIThreadExecutor> uiThreadExecutorProvider;
  private final Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider;
  
  public ActivityLifecycleDelegateFactory_Factory(Provider<UserManager> userManagerProvider, Provider<AppFlowManager> appFlowManagerProvider, Provider<AuthenticationStrategy> authStrategyProvider, Provider<AppUpgradeHelper> appUpgradeHelperProvider, Provider<UIThreadExecutor> uiThreadExecutorProvider, Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider) {  
    this.userManagerProvider = userManagerProvider;
    this.appFlowManagerProvider = appFlowManagerProvider;
    this.authStrategyProvider = authStrategyProvider;
    this.appUpgradeHelperProvider = appUpgradeHelperProvider;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
    this.authenticationLauncherFactoryProvider = authenticationLauncherFactoryProvider;
  }

  /**
   * Each call builds a new ActivityLifecycleDelegateFactory and asks all six providers again, so
   * repeated calls yield separate objects unless the providers themselves return shared ones.
   */
  @Override
  public ActivityLifecycleDelegateFactory get() {  
    return provideInstance(userManagerProvider, appFlowManagerProvider, authStrategyProvider, appUpgradeHelperProvider, uiThreadExecutorProvider, authenticationLauncherFactoryProvider);
  }

  /**
   * Static so a caller holding providers can build an instance without creating this factory; a
   * provider that throws stops construction before the constructor runs.
   */
  public static ActivityLifecycleDelegateFactory provideInstance(Provider<UserManager> userManagerProvider, Provider<AppFlowManager> appFlowManagerProvider, Provider<AuthenticationStrategy> authStrategyProvider, Provider<AppUpgradeHelper> appUpgradeHelperProvider, Provider<UIThreadExecutor> uiThreadExecutorProvider, Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider) {  
    return new ActivityLifecycleDelegateFactory(userManagerProvider.get(), appFlowManagerProvider.get(), authStrategyProvider.get(), appUpgradeHelperProvider.get(), uiThreadExecutorProvider.get(), authenticationLauncherFactoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public static ActivityLifecycleDelegateFactory_Factory create(Provider<UserManager> userManagerProvider, Provider<AppFlowManager> appFlowManagerProvider, Provider<AuthenticationStrategy> authStrategyProvider, Provider<AppUpgradeHelper> appUpgradeHelperProvider, Provider<UIThreadExecutor> uiThreadExecutorProvider, Provider<AuthenticationLauncherFactory> authenticationLauncherFactoryProvider) {  
    return new ActivityLifecycleDelegateFactory_Factory(userManagerProvider, appFlowManagerProvider, authStrategyProvider, appUpgradeHelperProvider, uiThreadExecutorProvider, authenticationLauncherFactoryProvider);
  }

}
