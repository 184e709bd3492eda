/*
 * Keeps six providers and offers static methods that write a dependency straight into a field of a
 * LaunchActivity. Each inject method is a plain assignment, so the target field must be reachable
 * from this package. The call must also come before the activity uses that field.
 */
package com.dalnenex.common.view;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.app.AppUpgradeHelper;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector {
  /**
   * Providers for the activity's dependencies; the static inject methods below take their values
   * as arguments and do not read these providers.
   */
  private final Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider;
  private final Provider<OrientationStrategy> defaultOrientationStrategyProvider;
  private final Provider<AppFlowManager> appFlowManagerProvider;
  private final Provider<DeepLinkingIntentHandler> deepLinkingIntentHandlerProvider;
  private final Provider<AppUpgradeHelper> appUpgradeHelperProvider;
  private final Provider<AndroidDevice> androidDeviceProvider;

  public LaunchActivity_MembersInjector(
      Provider<BaseActivityDelegateFactory> baseActivityDelegateFactoryProvider,
      Provider<OrientationStrategy> defaultOrientationStrategyProvider,
      Provider<AppFlowManager> appFlowManagerProvider,
      Provider<DeepLinkingIntentHandler> deepLinkingIntentHandlerProvider,
      Provider<AppUpgradeHelper> appUpgradeHelperProvider,
      Provider<AndroidDevice> androidDeviceProvider) {
    this.baseActivityDelegateFactoryProvider = baseActivityDelegateFactoryProvider;
    this.defaultOrientationStrategyProvider = defaultOrientationStrategyProvider;
    this.appFlowManagerProvider = appFlowManagerProvider;
    this.deepLinkingIntentHandlerProvider = deepLinkingIntentHandlerProvider;
    this.appUpgradeHelperProvider = appUpgradeHelperProvider;
    this.androidDeviceProvider = androidDeviceProvider;
  }

  /**
   * Assigns without a null check, so whatever is passed, null included, becomes the activity's
   * appFlowManager and replaces any earlier value.
   */
  public static void injectAppFlowManager(
      LaunchActivity instance, AppFlowManager appFlowManager) {
    instance.appFlowManager = appFlowManager;
  }

  public static void injectDeepLinkingIntentHandler(
      LaunchActivity instance,
      DeepLinkingIntentHandler deepLinkingIntentHandler) {
    instance.deepLinkingIntentHandler = deepLinkingIntentHandler;
  }

  public static void injectAppUpgradeHelper(
      LaunchActivity instance, AppUpgradeHelper appUpgradeHelper) {
    instance.appUpgradeHelper = appUpgradeHelper;
  }

  public static void injectAndroidDevice(
      LaunchActivity instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }
}
