/*
 * Supplies the Task that yields Recordings for scheduled recordings, built by
 * XtvModule.provideScheduledRecordingsTask from the scheduled-recordings client, the HAL store and
 * a resume point task. Unlike the other factories here, it resolves the client and the resume
 * point task at once but passes the HalStore provider through unresolved. The module therefore
 * receives a Provider<HalStore> and decides itself when, or whether, to obtain the store.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideScheduledRecordingsTaskFactory
    implements Factory<Task<Recordings>> {
  private final XtvModule module;

  private final Provider<HalObjectClient<Recordings>> scheduledRecordingsClientProvider;

  /**
   * Kept as a provider and handed on as one; this class never calls get on it.
   */
  private final Provider<HalStore> halStoreProvider;

  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;

  public XtvModule_ProvideScheduledRecordingsTaskFactory(
      XtvModule module,
      Provider<HalObjectClient<Recordings>> scheduledRecordingsClientProvider,
      Provider<HalStore> halStoreProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    this.module = module;
    this.scheduledRecordingsClientProvider = scheduledRecordingsClientProvider;
    this.halStoreProvider = halStoreProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
  }

  @Override
  public Task<Recordings> get() {
    return provideInstance(
        module,
        scheduledRecordingsClientProvider,
        halStoreProvider,
        resumePointResourceTaskProvider);
  }

  public static Task<Recordings> provideInstance(
      XtvModule module,
      Provider<HalObjectClient<Recordings>> scheduledRecordingsClientProvider,
      Provider<HalStore> halStoreProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    // Only two of the three providers are resolved here. halStoreProvider is forwarded as is, to
    // match the Provider parameter of the proxy and module methods.
    return proxyProvideScheduledRecordingsTask(
        module,
        scheduledRecordingsClientProvider.get(),
        halStoreProvider,
        resumePointResourceTaskProvider.get());
  }

  public static XtvModule_ProvideScheduledRecordingsTaskFactory create(
      XtvModule module,
      Provider<HalObjectClient<Recordings>> scheduledRecordingsClientProvider,
      Provider<HalStore> halStoreProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    return new XtvModule_ProvideScheduledRecordingsTaskFactory(
        module,
        scheduledRecordingsClientProvider,
        halStoreProvider,
        resumePointResourceTaskProvider);
  }

  /**
   * The third argument arrives as a resolved Task<ResumePointResource>, while the second stays a
   * Provider. If the module signature changed to take a HalStore directly, provideInstance would
   * have to resolve it.
   */
  public static Task<Recordings> proxyProvideScheduledRecordingsTask(
      XtvModule instance,
      HalObjectClient<Recordings> scheduledRecordingsClient,
      Provider<HalStore> halStoreProvider,
      Task<ResumePointResource> resumePointResourceFactory) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideScheduledRecordingsTask(
            scheduledRecordingsClient,
            halStoreProvider,
            resumePointResourceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
