/*
 * Builds ForegroundMonitor instances for Dagger. The factory keeps one Provider per constructor
 * argument, and each get() call resolves both providers and passes their values to a new
 * ForegroundMonitor. The static create and provideInstance methods let component code build the
 * factory, or build an instance directly, using the same construction steps.
 */
package com.dalnenex.common.application;

import android.arch.lifecycle.Lifecycle;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundMonitor_Factory implements Factory<ForegroundMonitor> {
  private final Provider<Bus> messageBusProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public ForegroundMonitor_Factory(Provider<Bus> messageBusProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.messageBusProvider = messageBusProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ForegroundMonitor get() {
    return provideInstance(messageBusProvider, lifecycleProvider);
  }

  public static ForegroundMonitor provideInstance(Provider<Bus> messageBusProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Nothing is cached here. Each call resolves the bus and then the lifecycle, and constructs a
    // fresh monitor.
    return new ForegroundMonitor(messageBusProvider.get(), lifecycleProvider.get());
  }

  public static ForegroundMonitor_Factory create(Provider<Bus> messageBusProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new ForegroundMonitor_Factory(messageBusProvider, lifecycleProvider);
  }
}
