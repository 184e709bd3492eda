/*
 * Sets the message bus and analytics manager of a FiltersAdvisoryDialog by writing each one
 * straight into its field, in any order, without null checks.
 */
package com.dalnenex.cloudtvr.view;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.squareup.otto.Bus;

public final class FiltersAdvisoryDialog_MembersInjector {
  public static void injectMessageBus(FiltersAdvisoryDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAnalyticsManager(
      FiltersAdvisoryDialog instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
