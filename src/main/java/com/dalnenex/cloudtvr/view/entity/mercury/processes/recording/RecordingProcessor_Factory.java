/*
 * Builds RecordingProcessor instances for Dagger. create() stores the recording manager provider,
 * and each get() call goes through provideInstance, which resolves that provider and builds a new
 * processor.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.recording;

import com.dalnenex.cloudtvr.recording.RecordingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingProcessor_Factory implements Factory<RecordingProcessor> {
  private final Provider<RecordingManager> recordingManagerProvider;

  public RecordingProcessor_Factory(Provider<RecordingManager> recordingManagerProvider) {
    this.recordingManagerProvider = recordingManagerProvider;
  }

  @Override
  public RecordingProcessor get() {
    return provideInstance(recordingManagerProvider);
  }

  public static RecordingProcessor provideInstance(
      Provider<RecordingManager> recordingManagerProvider) {
    // The manager is fetched from the provider on every call, not once when the factory is
    // created.
    return new RecordingProcessor(recordingManagerProvider.get());
  }

  public static RecordingProcessor_Factory create(
      Provider<RecordingManager> recordingManagerProvider) {
    return new RecordingProcessor_Factory(recordingManagerProvider);
  }
}
