/*
 * Supplies the HalForm returned by the module's provideUpdateResumePointForm. Each get() takes a
 * Task<Root> from its provider, passes it to the module, and returns the module's result after a
 * non-null check.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideUpdateResumePointFormFactory implements Factory<HalForm> {
  private final XtvModule module;
  /**
   * This holds a provider of the Task itself, not a resolved Root. The module receives the task,
   * and this factory never runs it.
   */
  private final Provider<Task<Root>> rootResourceCacheProvider;

  public XtvModule_ProvideUpdateResumePointFormFactory(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider) {
    this.module = module;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
  }

  @Override
  public HalForm get() {
    return provideInstance(module, rootResourceCacheProvider);
  }

  public static HalForm provideInstance(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider) {
    // The Task<Root> is resolved fresh on each call. An exception from that provider stops the
    // call before the module is reached.
    return proxyProvideUpdateResumePointForm(module, rootResourceCacheProvider.get());
  }

  public static XtvModule_ProvideUpdateResumePointFormFactory create(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider) {
    return new XtvModule_ProvideUpdateResumePointFormFactory(module, rootResourceCacheProvider);
  }

  public static HalForm proxyProvideUpdateResumePointForm(
      XtvModule instance, Task<Root> rootResourceCache) {
    // A null form from the module throws a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideUpdateResumePointForm(rootResourceCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
