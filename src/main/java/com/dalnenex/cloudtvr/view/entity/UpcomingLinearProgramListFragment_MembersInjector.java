/*
 * Assigns each of the fragment's four injected fields through one static method per field. The
 * fields are package-private, so this class in the same package can write them directly.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.common.utils.DateTimeUtils;

public final class UpcomingLinearProgramListFragment_MembersInjector {
  /**
   * Each method only stores the value it is given, so the calls can come in any order, and a null
   * argument leaves the field null.
   */
  public static void injectMetadataPresenterFactory(UpcomingLinearProgramListFragment instance,
      MetadataPresenterFactory metadataPresenterFactory) {
    instance.metadataPresenterFactory = metadataPresenterFactory;
  }

  public static void injectDateTimeUtils(
      UpcomingLinearProgramListFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectUserManager(
      UpcomingLinearProgramListFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBestWatchOptionManager(
      UpcomingLinearProgramListFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }
}
