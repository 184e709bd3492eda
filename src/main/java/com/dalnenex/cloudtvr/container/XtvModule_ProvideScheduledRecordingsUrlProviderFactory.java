/*
 * Provides the HalUrlProvider for scheduled recordings by resolving the Task for the Root
 * resource, passing it to XtvModule.provideScheduledRecordingsUrlProvider and rejecting a null
 * result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideScheduledRecordingsUrlProviderFactory
    implements Factory<HalUrlProvider> {
  private final XtvModule module;

  private final Provider<Task<Root>> rootTaskProvider;

  public XtvModule_ProvideScheduledRecordingsUrlProviderFactory(
      XtvModule module, Provider<Task<Root>> rootTaskProvider) {
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
  }

  @Override
  public HalUrlProvider get() {
    // The module is called again on each get; no result is stored here.
    return provideInstance(module, rootTaskProvider);
  }

  public static HalUrlProvider provideInstance(
      XtvModule module, Provider<Task<Root>> rootTaskProvider) {
    // The root task is resolved from its provider first, so the module receives the task object
    // rather than the provider.
    return proxyProvideScheduledRecordingsUrlProvider(module, rootTaskProvider.get());
  }

  public static XtvModule_ProvideScheduledRecordingsUrlProviderFactory create(
      XtvModule module, Provider<Task<Root>> rootTaskProvider) {
    return new XtvModule_ProvideScheduledRecordingsUrlProviderFactory(module, rootTaskProvider);
  }

  public static HalUrlProvider proxyProvideScheduledRecordingsUrlProvider(
      XtvModule instance, Task<Root> rootTask) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideScheduledRecordingsUrlProvider(rootTask),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
