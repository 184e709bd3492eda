/*
 * Supplies SimpleLocationTask through Dagger's Factory interface. Each get() reads the context
 * provider and builds a new task around that context.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleLocationTask_Factory implements Factory<SimpleLocationTask> {
  private final Provider<Context> applicationContextProvider;

  public SimpleLocationTask_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SimpleLocationTask get() {
    // A new task object on every call.
    return provideInstance(applicationContextProvider);
  }

  public static SimpleLocationTask provideInstance(Provider<Context> applicationContextProvider) {
    return new SimpleLocationTask(applicationContextProvider.get());
  }

  /**
   * Keeps the provider unread until get().
   */
  public static SimpleLocationTask_Factory create(Provider<Context> applicationContextProvider) {
    return new SimpleLocationTask_Factory(applicationContextProvider);
  }
}
