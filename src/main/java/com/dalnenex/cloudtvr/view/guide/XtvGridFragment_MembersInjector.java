/*
 * Static setters for the package-private injectable fields of XtvGridFragment, each storing its
 * argument directly with no check. A null stays null and a repeat call replaces the value.
 * XtvGridFragment's onAttach asks the application component to inject it. Of these fields, its own
 * resume reads the analytics manager, which must be set before onResumeInternal tags the section.
 */
package com.dalnenex.cloudtvr.view.guide;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class XtvGridFragment_MembersInjector {
  public static void injectTaskExecutorFactory(
      XtvGridFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectGridDataProviderFactory(
      XtvGridFragment instance, GridDataProviderFactory gridDataProviderFactory) {
    instance.gridDataProviderFactory = gridDataProviderFactory;
  }

  public static void injectUserManager(XtvGridFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAccessibilityHelper(
      XtvGridFragment instance, AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  /**
   * Read on every resume to tag the section named by the fragment's tag, so it must be set before
   * the first resume.
   */
  public static void injectAnalyticsManager(
      XtvGridFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFeatureManager(XtvGridFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectOfferListHalObjectClientFactory(
      XtvGridFragment instance, HalObjectClientFactory<OfferList> offerListHalObjectClientFactory) {
    instance.offerListHalObjectClientFactory = offerListHalObjectClientFactory;
  }

  public static void injectSimpleUpsellSubscribeViewDataMapper(XtvGridFragment instance,
      SimpleUpsellSubscribeViewDataMapper simpleUpsellSubscribeViewDataMapper) {
    instance.simpleUpsellSubscribeViewDataMapper = simpleUpsellSubscribeViewDataMapper;
  }

  public static void injectTransactionActionHandlerFactory(
      XtvGridFragment instance, TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  public static void injectMessageBus(XtvGridFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectHalStoreProvider(
      XtvGridFragment instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }
}
