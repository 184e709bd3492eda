/*
 * Assigns DateLabel's package-visible dateTimeUtils field, the member that DateLabel.init's
 * injector call fills; the static method writes the field directly, while an instance only holds
 * the provider.
 */
package com.dalnenex.common.view.guide;

import com.dalnenex.common.utils.DateTimeUtils;

import javax.inject.Provider;

public final class DateLabel_MembersInjector {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  public DateLabel_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }
  
  public static void injectDateTimeUtils(DateLabel instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
  
}
