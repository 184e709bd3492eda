/*
 * Supplies a Task<RecordingsDeleted> built by XtvModule from three inputs: a
 * HalObjectClient<RecordingsDeleted>, a HalStore provider and a Task<ResumePointResource>. get()
 * forwards to provideInstance, which resolves the client and the resume point task but passes the
 * HalStore provider through unresolved, leaving any fetch of the store to the module method. The
 * static proxy then calls the module and rejects a null task.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecordingsDeletedSessionCacheFactory implements Factory<Task<RecordingsDeleted>> {
  private final XtvModule module;
  /**
   * Resolved once per get() call; the client it yields goes to the module as a plain object.
   */
  private final Provider<HalObjectClient<RecordingsDeleted>> recordingsDeletedClientProvider;
  /**
   * Never resolved by this class; it reaches the module method still wrapped as a Provider.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;
  /**
   * Its Task<ResumePointResource> is resolved before the module call, so building this task also
   * builds or fetches a resume point task first.
   */
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;

  public XtvModule_ProvideRecordingsDeletedSessionCacheFactory(XtvModule module,
      Provider<HalObjectClient<RecordingsDeleted>> recordingsDeletedClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    this.module = module;
    this.recordingsDeletedClientProvider = recordingsDeletedClientProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
  }

  @Override
  public Task<RecordingsDeleted> get() {
    return provideInstance(
        module, recordingsDeletedClientProvider, scheduledRecordingsHalStoreProvider,
        resumePointResourceTaskProvider);
  }

  public static Task<RecordingsDeleted> provideInstance(XtvModule module,
      Provider<HalObjectClient<RecordingsDeleted>> recordingsDeletedClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    // Arguments are evaluated left to right: the client provider is resolved first, then the
    // resume point task provider; if either throws, the module method is not called.
    return proxyProvideRecordingsDeletedSessionCache(
        module, recordingsDeletedClientProvider.get(), scheduledRecordingsHalStoreProvider,
        resumePointResourceTaskProvider.get());
  }

  public static XtvModule_ProvideRecordingsDeletedSessionCacheFactory create(XtvModule module,
      Provider<HalObjectClient<RecordingsDeleted>> recordingsDeletedClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    return new XtvModule_ProvideRecordingsDeletedSessionCacheFactory(
        module, recordingsDeletedClientProvider, scheduledRecordingsHalStoreProvider,
        resumePointResourceTaskProvider);
  }

  public static Task<RecordingsDeleted> proxyProvideRecordingsDeletedSessionCache(
      XtvModule instance, HalObjectClient<RecordingsDeleted> recordingsDeletedClient,
      Provider<HalStore> scheduledRecordingsHalStoreProvider,
      Task<ResumePointResource> resumePointResourceTask) {
    return Preconditions.checkNotNull(
        instance.provideRecordingsDeletedSessionCache(recordingsDeletedClient, scheduledRecordingsHalStoreProvider, resumePointResourceTask),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
