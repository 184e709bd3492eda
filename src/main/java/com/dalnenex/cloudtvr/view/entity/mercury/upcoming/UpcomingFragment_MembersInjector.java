/*
 * Static setters that assign UpcomingFragment's five @Inject fields one by one: the date-time
 * utils, view model factory, error formatter, detail formatter helper and badge provider. Each one
 * writes a lateinit var directly, so it must run before that field is read. The fragment triggers
 * injection in onAttach, ahead of onViewCreated, where the factory, formatter and helper are used.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.upcoming;

import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

public final class UpcomingFragment_MembersInjector {
  public static void injectDateTimeUtils(UpcomingFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectEntityViewModelFactory(
      UpcomingFragment instance, MercuryEntityViewModelFactory entityViewModelFactory) {
    instance.entityViewModelFactory = entityViewModelFactory;
  }

  public static void injectErrorFormatter(
      UpcomingFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectEntityDetailFormatterHelper(
      UpcomingFragment instance, EntityDetailFormatterHelper entityDetailFormatterHelper) {
    instance.entityDetailFormatterHelper = entityDetailFormatterHelper;
  }

  public static void injectDetailBadgeProvider(
      UpcomingFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
