/*
 * Holds a DateTimeUtils provider and writes a given DateTimeUtils into the picker fragment's
 * package-visible injected field.
 */
package com.dalnenex.common.view.guide;

import com.dalnenex.common.utils.DateTimeUtils;

import javax.inject.Provider;

public final class GridDateTimePickerFragment_MembersInjector {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GridDateTimePickerFragment_MembersInjector(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static void injectDateTimeUtils(
      GridDateTimePickerFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
