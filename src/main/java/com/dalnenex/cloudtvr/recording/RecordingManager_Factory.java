/*
 * Dagger factory for RecordingManager that keeps one provider per constructor argument and builds
 * a fresh manager on every get, asking each provider anew, so this class holds no manager of its
 * own.
 */
package com.dalnenex.cloudtvr.recording;

import com.dalnenex.cloudtvr.webservice.DeleteRecordingTaskFactory;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingManager_Factory implements Factory<RecordingManager> {
  private final Provider<DeleteRecordingTaskFactory> deleteRecordingTaskFactoryProvider;
  private final Provider<Bus> messageBusProvider;

  public RecordingManager_Factory(
      Provider<DeleteRecordingTaskFactory> deleteRecordingTaskFactoryProvider,
      Provider<Bus> messageBusProvider) {
    this.deleteRecordingTaskFactoryProvider = deleteRecordingTaskFactoryProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public RecordingManager get() {
    return provideInstance(deleteRecordingTaskFactoryProvider, messageBusProvider);
  }

  /**
   * Static so a manager can be built from providers without a factory object; the delete task
   * factory provider is read before the bus provider, matching the constructor's argument order.
   */
  public static RecordingManager provideInstance(
      Provider<DeleteRecordingTaskFactory> deleteRecordingTaskFactoryProvider,
      Provider<Bus> messageBusProvider) {
    return new RecordingManager(deleteRecordingTaskFactoryProvider.get(), messageBusProvider.get());
  }

  public static RecordingManager_Factory create(
      Provider<DeleteRecordingTaskFactory> deleteRecordingTaskFactoryProvider,
      Provider<Bus> messageBusProvider) {
    return new RecordingManager_Factory(deleteRecordingTaskFactoryProvider, messageBusProvider);
  }
}
