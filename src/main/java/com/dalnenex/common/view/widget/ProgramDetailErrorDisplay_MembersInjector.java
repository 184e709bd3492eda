/*
 * Holds an ErrorFormatter provider and writes a given ErrorFormatter straight into the display's
 * package-visible field through a static method.
 */
package com.dalnenex.common.view.widget;

import com.dalnenex.common.view.ErrorFormatter;

import javax.inject.Provider;

public final class ProgramDetailErrorDisplay_MembersInjector {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ProgramDetailErrorDisplay_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static void injectErrorFormatter(ProgramDetailErrorDisplay instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
