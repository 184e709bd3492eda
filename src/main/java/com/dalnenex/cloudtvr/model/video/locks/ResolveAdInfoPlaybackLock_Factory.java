/*
 * Builds ResolveAdInfoPlaybackLock objects for dependency injection through Dagger's Factory
 * interface, which is a javax.inject.Provider. It holds three providers. Each get() asks all three
 * for a value and passes the application context, the device wrapper and the task executor factory
 * to the lock's constructor in that order.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import android.content.Context;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveAdInfoPlaybackLock_Factory implements Factory<ResolveAdInfoPlaybackLock> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<AndroidDevice> androidDeviceProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  public ResolveAdInfoPlaybackLock_Factory(
      Provider<Context> applicationContextProvider, Provider<AndroidDevice> androidDeviceProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
  }

  /**
   * Every call builds a new lock. Whether the three providers hand back shared objects is up to
   * them.
   */
  @Override
  public ResolveAdInfoPlaybackLock get() {
    return provideInstance(
        applicationContextProvider, androidDeviceProvider, taskExecutorFactoryProvider);
  }

  /**
   * Static, so a caller that holds providers can build a lock without a factory instance. The
   * providers are read in argument order.
   */
  public static ResolveAdInfoPlaybackLock provideInstance(
      Provider<Context> applicationContextProvider, Provider<AndroidDevice> androidDeviceProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider) {
    return new ResolveAdInfoPlaybackLock(
        applicationContextProvider.get(), androidDeviceProvider.get(),
        taskExecutorFactoryProvider.get());
  }

  /**
   * Only wraps the providers. None is read until get() runs.
   */
  public static ResolveAdInfoPlaybackLock_Factory create(
      Provider<Context> applicationContextProvider, Provider<AndroidDevice> androidDeviceProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider) {
    return new ResolveAdInfoPlaybackLock_Factory(
        applicationContextProvider, androidDeviceProvider, taskExecutorFactoryProvider);
  }
}
