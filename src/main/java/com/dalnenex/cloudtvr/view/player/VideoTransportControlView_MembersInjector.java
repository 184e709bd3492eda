/*
 * Assigns each of the transport control view's injected fields directly, one static method per
 * field, with no checks and no shared state, so the calls may come in any order.
 */
package com.dalnenex.cloudtvr.view.player;

import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.utils.DateTimeUtils;

/**
 * The setters can reach the fields only because they are package-visible.
 */
public final class VideoTransportControlView_MembersInjector {
  public static void injectDateTimeUtils(
      VideoTransportControlView instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectResumePointManager(
      VideoTransportControlView instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectAccessibilityHelper(
      VideoTransportControlView instance, AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
