/*
 * Assigns each dependency of the settings activity to its field, with one static method per field
 * and fourteen in all. Each method writes its argument straight into the package-private field
 * with no check, so a null argument is stored as null. The methods are independent of each other,
 * so they can run in any order, and a field stays null until its own method has run.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.OrientationStrategy;

/**
 * Has only static methods and keeps no state; it must live in the activity's package because the
 * fields it writes are package-private.
 */
public final class XtvSettingsActivity_MembersInjector {
  public static void injectPcSettingsDao(
      XtvSettingsActivity instance, ParentalControlsSettingsDao pcSettingsDao) {
    instance.pcSettingsDao = pcSettingsDao;
  }

  public static void injectTaskExecutorFactory(
      XtvSettingsActivity instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectUserManager(XtvSettingsActivity instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectInternetConnection(
      XtvSettingsActivity instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectAndroidDevice(
      XtvSettingsActivity instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectSetNameClient(
      XtvSettingsActivity instance, SetNameClient setNameClient) {
    instance.setNameClient = setNameClient;
  }

  public static void injectErrorFormatter(
      XtvSettingsActivity instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectAppFlowManager(
      XtvSettingsActivity instance, AppFlowManager appFlowManager) {
    instance.appFlowManager = appFlowManager;
  }

  public static void injectAnalyticsManager(
      XtvSettingsActivity instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPermissionsRequestDelegateFactory(XtvSettingsActivity instance,
      PermissionsRequestDelegateFactory permissionsRequestDelegateFactory) {
    instance.permissionsRequestDelegateFactory = permissionsRequestDelegateFactory;
  }

  /**
   * The activity's onHeaderClick calls this presenter for the sign-out header, so it must be set
   * before such a click.
   */
  public static void injectSignOutPresenter(
      XtvSettingsActivity instance, SignOutPresenter signOutPresenter) {
    instance.signOutPresenter = signOutPresenter;
  }

  /**
   * getOrientationStrategy returns this value unchanged, so until this runs the activity reports
   * null.
   */
  public static void injectOrientationStrategy(
      XtvSettingsActivity instance, OrientationStrategy orientationStrategy) {
    instance.orientationStrategy = orientationStrategy;
  }

  public static void injectResourceProvider(
      XtvSettingsActivity instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFeatureManager(
      XtvSettingsActivity instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
