/*
 * Supplies ten static setters, one per dependency field of VodViewAllFragment, each storing its
 * argument straight into that field of the given instance. No setter checks for null or reads the
 * field first, so a second call replaces the earlier value and a null argument leaves the field
 * null. The setters share no state and can run in any order, but the fragment must not rely on a
 * field before its setter has run.
 */
package com.dalnenex.cloudtvr.view.vod;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

/**
 * Has no instance fields or state; every member is static, and the target fields cannot be private
 * because these assignments reach them from another class in the same package.
 */
public final class VodViewAllFragment_MembersInjector {
  public static void injectArtImageLoaderFactory(
      VodViewAllFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Stores the Task reference itself, not a Root value; none of the task's work happens here.
   */
  public static void injectRootTask(VodViewAllFragment instance, Task<Root> rootTask) {
    instance.rootTask = rootTask;
  }

  public static void injectPcSettingsTask(
      VodViewAllFragment instance, Task<ParentalControlsSettings> pcSettingsTask) {
    // Same pattern as the other setters: one assignment, no validation, no side effects.
    instance.pcSettingsTask = pcSettingsTask;
  }

  public static void injectBrowseCollectionRepository(
      VodViewAllFragment instance, BrowseCollectionRepository browseCollectionRepository) {
    instance.browseCollectionRepository = browseCollectionRepository;
  }

  public static void injectUserManager(VodViewAllFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectConnection(VodViewAllFragment instance, InternetConnection connection) {
    instance.connection = connection;
  }

  public static void injectMessageBus(VodViewAllFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAnalyticsManager(
      VodViewAllFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDateTimeUtils(VodViewAllFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectFeatureManager(
      VodViewAllFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
