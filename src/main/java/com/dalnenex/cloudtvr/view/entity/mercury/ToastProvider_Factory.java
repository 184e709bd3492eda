/*
 * Builds ToastProvider instances from a Context provider. get and provideInstance each make a new
 * ToastProvider, reading the context from the provider at that call; create only wraps the
 * provider and reads nothing until get is called.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastProvider_Factory implements Factory<ToastProvider> {
  private final Provider<Context> applicationContextProvider;

  public ToastProvider_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ToastProvider get() {
    return provideInstance(applicationContextProvider);
  }

  public static ToastProvider provideInstance(Provider<Context> applicationContextProvider) {
    return new ToastProvider(applicationContextProvider.get());
  }

  public static ToastProvider_Factory create(Provider<Context> applicationContextProvider) {
    return new ToastProvider_Factory(applicationContextProvider);
  }
}
