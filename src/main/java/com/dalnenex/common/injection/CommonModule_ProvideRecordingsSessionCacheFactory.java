/*
 * Supplies a Task of RecordingGroups by passing another Task of RecordingGroups, taken from a
 * provider, to CommonModule.provideRecordingsSessionCache. get() delegates to provideInstance and
 * then to proxyProvideRecordingsSessionCache, which calls the module and null-checks the result.
 * Input and output share the type Task<RecordingGroups>, so which task is fed in is decided where
 * this factory is created, not here.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideRecordingsSessionCacheFactory implements Factory<Task<RecordingGroups>> {
  private final CommonModule module;

  private final Provider<Task<RecordingGroups>> recordingsResourceCacheProvider;

  public CommonModule_ProvideRecordingsSessionCacheFactory(
      CommonModule module,
      Provider<Task<RecordingGroups>> recordingsResourceCacheProvider) {
    this.module = module;
    this.recordingsResourceCacheProvider = recordingsResourceCacheProvider;
  }

  @Override
  public Task<RecordingGroups> get() {
    return provideInstance(module, recordingsResourceCacheProvider);
  }

  public static Task<RecordingGroups> provideInstance(
      CommonModule module,
      Provider<Task<RecordingGroups>> recordingsResourceCacheProvider) {
    // The input task is resolved on every call, before the module method runs.
    return proxyProvideRecordingsSessionCache(module, recordingsResourceCacheProvider.get());
  }

  public static CommonModule_ProvideRecordingsSessionCacheFactory create(
      CommonModule module,
      Provider<Task<RecordingGroups>> recordingsResourceCacheProvider) {
    return new CommonModule_ProvideRecordingsSessionCacheFactory(module, recordingsResourceCacheProvider);
  }

  public static Task<RecordingGroups> proxyProvideRecordingsSessionCache(CommonModule instance, Task<RecordingGroups> recordingsResourceCache) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecordingsSessionCache(recordingsResourceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
