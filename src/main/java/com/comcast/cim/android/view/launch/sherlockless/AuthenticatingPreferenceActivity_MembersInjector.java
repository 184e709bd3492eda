/*
 * Static setters, one for each field, that write an injected dependency into the matching
 * package-visible field of the activity. The two delegate factories must be set before onCreate
 * reads them.
 */
package com.comcast.cim.android.view.launch.sherlockless;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.OrientationStrategy;

public final class AuthenticatingPreferenceActivity_MembersInjector {
  public static void injectOrientationStrategy(
      AuthenticatingPreferenceActivity instance, OrientationStrategy orientationStrategy) {
    instance.orientationStrategy = orientationStrategy;
  }

  /**
   * onCreate calls createBaseActivityDelegate on this factory right after injection.
   */
  public static void injectBaseActivityDelegateFactory(
      AuthenticatingPreferenceActivity instance, BaseActivityDelegateFactory baseActivityDelegateFactory) {
    instance.baseActivityDelegateFactory = baseActivityDelegateFactory;
  }

  /**
   * Needed before onCreate builds the lifecycle delegate that every later callback uses.
   */
  public static void injectActivityLifecycleDelegateFactory(AuthenticatingPreferenceActivity instance,
      ActivityLifecycleDelegateFactory activityLifecycleDelegateFactory) {
    instance.activityLifecycleDelegateFactory = activityLifecycleDelegateFactory;
  }

  public static void injectAnalyticsManager(
      AuthenticatingPreferenceActivity instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
