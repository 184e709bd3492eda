/*
 * get() passes the stored interval and root-task providers to the static provideInstance, which
 * resolves them and calls the static proxy; the proxy checks the module's return value for null.
 * The root dependency is a Task<Root>, not a resolved Root, so the module method receives the task
 * itself. Running that task is left to the module method or to the returned HalUrlProvider, not to
 * this factory.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridShapeIntervalForNowProvider;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the grid-shape HalUrlProvider from the grid shape interval and the root task. The "provider"
 * prefix in the method name matches the module's spelling.
 */
public final class XtvModule_ProviderGridShapeUrlProviderFactory implements Factory<HalUrlProvider> {
  private final XtvModule module;
  private final Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider;
  private final Provider<Task<Root>> rootTaskProvider;

  public XtvModule_ProviderGridShapeUrlProviderFactory(XtvModule module, Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider, Provider<Task<Root>> rootTaskProvider) {
    this.module = module;
    this.gridShapeIntervalProvider = gridShapeIntervalProvider;
    this.rootTaskProvider = rootTaskProvider;
  }

  @Override public HalUrlProvider get() {
    return provideInstance(module, gridShapeIntervalProvider, rootTaskProvider);
  }

  public static HalUrlProvider provideInstance(XtvModule module, Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider, Provider<Task<Root>> rootTaskProvider) {
    // Both providers are resolved afresh on each get(), interval first, and the factory holds no
    // result between calls.
    return proxyProviderGridShapeUrlProvider(module, gridShapeIntervalProvider.get(), rootTaskProvider.get());
  }

  public static XtvModule_ProviderGridShapeUrlProviderFactory create(XtvModule module, Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider, Provider<Task<Root>> rootTaskProvider) {
    return new XtvModule_ProviderGridShapeUrlProviderFactory(module, gridShapeIntervalProvider, rootTaskProvider);
  }

  public static HalUrlProvider proxyProviderGridShapeUrlProvider(XtvModule instance, GridShapeIntervalForNowProvider gridShapeInterval, Task<Root> roottTask) {
    // A null HalUrlProvider from the module method surfaces here as a NullPointerException with
    // this message, before any consumer receives it.
    return Preconditions.checkNotNull(instance.providerGridShapeUrlProvider(gridShapeInterval, roottTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
