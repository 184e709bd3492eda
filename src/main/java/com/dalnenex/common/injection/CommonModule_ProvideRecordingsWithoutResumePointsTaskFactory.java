/*
 * Supplies a Task of RecordingGroups from CommonModule.provideRecordingsWithoutResumePointsTask,
 * given a HalObjectClient for RecordingGroups and a provider of HalStore. get() calls
 * provideInstance, which resolves the client and forwards it, with the still-unresolved HalStore
 * provider, to proxyProvideRecordingsWithoutResumePointsTask. That method runs the module method
 * and null-checks its result.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory implements Factory<Task<RecordingGroups>> {
  private final CommonModule module;

  private final Provider<HalObjectClient<RecordingGroups>> recordingsClientProvider;

  /**
   * Passed through as a Provider, so this class never creates a HalStore. The module method
   * receives the provider and controls when it is used.
   */
  private final Provider<HalStore> halStoreProvider;

  public CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory(
      CommonModule module,
      Provider<HalObjectClient<RecordingGroups>> recordingsClientProvider,
      Provider<HalStore> halStoreProvider) {
    this.module = module;
    this.recordingsClientProvider = recordingsClientProvider;
    this.halStoreProvider = halStoreProvider;
  }

  @Override
  public Task<RecordingGroups> get() {
    return provideInstance(module, recordingsClientProvider, halStoreProvider);
  }

  public static Task<RecordingGroups> provideInstance(
      CommonModule module,
      Provider<HalObjectClient<RecordingGroups>> recordingsClientProvider,
      Provider<HalStore> halStoreProvider) {
    // Only the client is resolved here, once per call; halStoreProvider goes on unchanged.
    return proxyProvideRecordingsWithoutResumePointsTask(module, recordingsClientProvider.get(), halStoreProvider);
  }

  public static CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory create(
      CommonModule module,
      Provider<HalObjectClient<RecordingGroups>> recordingsClientProvider,
      Provider<HalStore> halStoreProvider) {
    return new CommonModule_ProvideRecordingsWithoutResumePointsTaskFactory(module, recordingsClientProvider, halStoreProvider);
  }

  public static Task<RecordingGroups> proxyProvideRecordingsWithoutResumePointsTask(CommonModule instance, HalObjectClient<RecordingGroups> recordingsClient, Provider<HalStore> halStoreProvider2) {
    // halStoreProvider2 is the same provider passed in by provideInstance. A null task from the
    // module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecordingsWithoutResumePointsTask(recordingsClient, halStoreProvider2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
