/*
 * Passes a Task<RecordingGroups> to XtvModule.provideExtraCacheRecordingGroupsTask and returns the
 * Task<RecordingGroups> the module gives back. It fails with NullPointerException if that result
 * is null. get resolves the input task via provideInstance and passes it to
 * proxyProvideExtraCacheRecordingGroupsTask.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideExtraCacheRecordingGroupsTaskFactory implements Factory<Task<RecordingGroups>> {
  private final XtvModule module;
  /**
   * Input and output share the type Task<RecordingGroups>, so this Provider must not lead back to
   * this factory. If it did, each get would call get again and recurse until the stack overflows.
   */
  private final Provider<Task<RecordingGroups>> recordingGroupsTaskProvider;

  public XtvModule_ProvideExtraCacheRecordingGroupsTaskFactory(XtvModule module, Provider<Task<RecordingGroups>> recordingGroupsTaskProvider) {
    this.module = module;
    this.recordingGroupsTaskProvider = recordingGroupsTaskProvider;
  }

  @Override
  public Task<RecordingGroups> get() {
    return provideInstance(module, recordingGroupsTaskProvider);
  }

  public static Task<RecordingGroups> provideInstance(XtvModule module, Provider<Task<RecordingGroups>> recordingGroupsTaskProvider) {
    return proxyProvideExtraCacheRecordingGroupsTask(module, recordingGroupsTaskProvider.get());
  }

  public static XtvModule_ProvideExtraCacheRecordingGroupsTaskFactory create(XtvModule module, Provider<Task<RecordingGroups>> recordingGroupsTaskProvider) {
    return new XtvModule_ProvideExtraCacheRecordingGroupsTaskFactory(module, recordingGroupsTaskProvider);
  }

  public static Task<RecordingGroups> proxyProvideExtraCacheRecordingGroupsTask(XtvModule instance, Task<RecordingGroups> recordingGroupsTask) {
    return Preconditions.checkNotNull(instance.provideExtraCacheRecordingGroupsTask(recordingGroupsTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
