/*
 * Dagger Factory that builds a new ErrorHandlingUtil on every get(). The class needs no
 * dependencies, so one shared stateless factory instance serves all callers.
 */
package com.dalnenex.common.utils;

import dagger.internal.Factory;

public final class ErrorHandlingUtil_Factory implements Factory<ErrorHandlingUtil> {
  private static final ErrorHandlingUtil_Factory INSTANCE = new ErrorHandlingUtil_Factory();

  @Override
  public ErrorHandlingUtil get() {    return provideInstance();
  }

  public static ErrorHandlingUtil provideInstance()  {
    return new ErrorHandlingUtil();
  }

  public static ErrorHandlingUtil_Factory create() {
    return INSTANCE;
  }
}
