/*
 * Static setters that assign each dependency straight to the service's package-visible field, one
 * method per injected field, with nothing else done.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

public final class ResumePointSyncIntentService_MembersInjector {
  public static void injectResumePointManager(
      ResumePointSyncIntentService instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectAnalyticsManager(
      ResumePointSyncIntentService instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
