/*
 * Produces the Task<RecordingGroups> used as the recordings cache. It gives
 * XtvModule.provideRecordingsResourceCache a recordings task without resume points plus a
 * resume-point task. Each get() resolves both providers through provideInstance and passes them to
 * proxyProvideRecordingsResourceCache, whose null check ensures callers never see a null task. The
 * pattern mirrors the recent-items cache factory, with RecordingGroups in place of RecentResource.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecordingsResourceCacheFactory implements Factory<Task<RecordingGroups>> {
  private final XtvModule module;

  /**
   * Has the same type as this factory's result, so the binding behind it must be a different one;
   * if it were this factory, get() would recurse without end.
   */
  private final Provider<Task<RecordingGroups>> recordingsTaskWithoutResumePointsProvider;

  /**
   * Resolved on each get() alongside the recordings task.
   */
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;

  public XtvModule_ProvideRecordingsResourceCacheFactory(XtvModule module,
      Provider<Task<RecordingGroups>> recordingsTaskWithoutResumePointsProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    this.module = module;
    this.recordingsTaskWithoutResumePointsProvider = recordingsTaskWithoutResumePointsProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
  }

  @Override
  public Task<RecordingGroups> get() {
    return provideInstance(module, recordingsTaskWithoutResumePointsProvider, resumePointResourceTaskProvider);
  }

  public static Task<RecordingGroups> provideInstance(XtvModule module,
      Provider<Task<RecordingGroups>> recordingsTaskWithoutResumePointsProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    // Both tasks are obtained, recordings first, before the module call; this class stores
    // neither.
    return proxyProvideRecordingsResourceCache(module, recordingsTaskWithoutResumePointsProvider.get(), resumePointResourceTaskProvider.get());
  }

  public static XtvModule_ProvideRecordingsResourceCacheFactory create(XtvModule module,
      Provider<Task<RecordingGroups>> recordingsTaskWithoutResumePointsProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    return new XtvModule_ProvideRecordingsResourceCacheFactory(module, recordingsTaskWithoutResumePointsProvider, resumePointResourceTaskProvider);
  }

  public static Task<RecordingGroups> proxyProvideRecordingsResourceCache(XtvModule instance,
      Task<RecordingGroups> recordingsTaskWithoutResumePoints, Task<ResumePointResource> resumePointResourceTask) {
    return Preconditions.checkNotNull(instance.provideRecordingsResourceCache(recordingsTaskWithoutResumePoints, resumePointResourceTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
