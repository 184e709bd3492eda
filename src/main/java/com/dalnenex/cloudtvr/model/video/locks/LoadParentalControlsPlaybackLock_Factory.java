/*
 * Dagger factory for LoadParentalControlsPlaybackLock, which takes a parental-controls sync task,
 * the settings DAO, a task executor factory and the user manager. get() and provideInstance build
 * a lock by asking each provider once, while create only wraps the providers.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsSyncTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadParentalControlsPlaybackLock_Factory implements Factory<LoadParentalControlsPlaybackLock> {
  /**
   * The sync task comes from a provider as well, so each built lock gets whatever instance the
   * provider yields at that moment.
   */
  private final Provider<ParentalControlsSettingsSyncTask> parentalControlsSettingsSyncTaskProvider;
  private final Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<XtvUserManager> userManagerProvider;

  public LoadParentalControlsPlaybackLock_Factory(
      Provider<ParentalControlsSettingsSyncTask> parentalControlsSettingsSyncTaskProvider,
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<XtvUserManager> userManagerProvider) {
    this.parentalControlsSettingsSyncTaskProvider = parentalControlsSettingsSyncTaskProvider;
    this.parentalControlsSettingsDaoProvider = parentalControlsSettingsDaoProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoadParentalControlsPlaybackLock get() {
    // Each call builds a separate lock; no lock is cached in this factory.
    return provideInstance(
        parentalControlsSettingsSyncTaskProvider, parentalControlsSettingsDaoProvider,
        taskExecutorFactoryProvider, userManagerProvider);
  }

  public static LoadParentalControlsPlaybackLock provideInstance(
      Provider<ParentalControlsSettingsSyncTask> parentalControlsSettingsSyncTaskProvider,
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<XtvUserManager> userManagerProvider) {
    // Arguments go in the order sync task, DAO, executor factory, user manager, matching the
    // constructor.
    return new LoadParentalControlsPlaybackLock(
        parentalControlsSettingsSyncTaskProvider.get(), parentalControlsSettingsDaoProvider.get(),
        taskExecutorFactoryProvider.get(), userManagerProvider.get());
  }

  /**
   * No provider is called here; building waits for get() or provideInstance.
   */
  public static LoadParentalControlsPlaybackLock_Factory create(
      Provider<ParentalControlsSettingsSyncTask> parentalControlsSettingsSyncTaskProvider,
      Provider<ParentalControlsSettingsDao> parentalControlsSettingsDaoProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<XtvUserManager> userManagerProvider) {
    return new LoadParentalControlsPlaybackLock_Factory(
        parentalControlsSettingsSyncTaskProvider, parentalControlsSettingsDaoProvider,
        taskExecutorFactoryProvider, userManagerProvider);
  }
}
