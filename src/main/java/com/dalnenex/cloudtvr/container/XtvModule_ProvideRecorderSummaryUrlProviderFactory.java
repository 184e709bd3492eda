/*
 * Provides the HalUrlProvider for the recorder summary by passing the root task to
 * XtvModule.provideRecorderSummaryUrlProvider. Each get() resolves the root-task provider once and
 * returns the module's result, refusing a null through Preconditions.checkNotNull.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecorderSummaryUrlProviderFactory implements Factory<HalUrlProvider> {
  private final XtvModule module;

  /**
   * The sole dependency; resolved on every get() and never cached by this factory.
   */
  private final Provider<Task<Root>> rootTaskProvider;

  public XtvModule_ProvideRecorderSummaryUrlProviderFactory(XtvModule module,
      Provider<Task<Root>> rootTaskProvider) {
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
  }

  @Override
  public HalUrlProvider get() {
    return provideInstance(module, rootTaskProvider);
  }

  public static HalUrlProvider provideInstance(XtvModule module,
      Provider<Task<Root>> rootTaskProvider) {
    return proxyProvideRecorderSummaryUrlProvider(module, rootTaskProvider.get());
  }

  public static XtvModule_ProvideRecorderSummaryUrlProviderFactory create(XtvModule module,
      Provider<Task<Root>> rootTaskProvider) {
    return new XtvModule_ProvideRecorderSummaryUrlProviderFactory(module, rootTaskProvider);
  }

  /**
   * If the module returns null this throws NullPointerException with the message below instead of
   * letting the null reach injected fields.
   */
  public static HalUrlProvider proxyProvideRecorderSummaryUrlProvider(XtvModule instance,
      Task<Root> rootTask) {
    return Preconditions.checkNotNull(instance.provideRecorderSummaryUrlProvider(rootTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
