/*
 * Dagger factory for ParentalControlsSyncScheduler, built from an application Context and a
 * message Bus taken from their providers. create keeps the two providers, and each get() builds a
 * fresh scheduler through provideInstance.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import android.content.Context;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalControlsSyncScheduler_Factory implements Factory<ParentalControlsSyncScheduler> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Bus> messageBusProvider;

  public ParentalControlsSyncScheduler_Factory(
      Provider<Context> applicationContextProvider, Provider<Bus> messageBusProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public ParentalControlsSyncScheduler get() {
    return provideInstance(applicationContextProvider, messageBusProvider);
  }

  public static ParentalControlsSyncScheduler provideInstance(
      Provider<Context> applicationContextProvider, Provider<Bus> messageBusProvider) {
    // Both providers are read on every call, context first and bus second. Because the scheduler
    // rebuilds its PendingIntent on every use, two scheduler instances still set and cancel the
    // same alarm.
    return new ParentalControlsSyncScheduler(
        applicationContextProvider.get(), messageBusProvider.get());
  }

  public static ParentalControlsSyncScheduler_Factory create(
      Provider<Context> applicationContextProvider, Provider<Bus> messageBusProvider) {
    return new ParentalControlsSyncScheduler_Factory(
        applicationContextProvider, messageBusProvider);
  }
}
