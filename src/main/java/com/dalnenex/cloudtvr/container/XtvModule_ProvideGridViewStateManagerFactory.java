/*
 * Supplies a GridViewStateManager to the Dagger object graph by asking XtvModule to build one from
 * a HistoryManager. get() forwards to the static provideInstance, which resolves the
 * HistoryManager provider and hands the result to the static proxy that calls the module. Nothing
 * is cached here, so each get() builds anew through the module.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.common.view.guide.GridViewStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideGridViewStateManagerFactory implements Factory<GridViewStateManager> {
  private final XtvModule module;
  private final Provider<HistoryManager> historyManagerProvider;

  public XtvModule_ProvideGridViewStateManagerFactory(
      XtvModule module, Provider<HistoryManager> historyManagerProvider) {
    this.module = module;
    this.historyManagerProvider = historyManagerProvider;
  }

  @Override
  public GridViewStateManager get() {
    return provideInstance(module, historyManagerProvider);
  }

  public static GridViewStateManager provideInstance(
      XtvModule module, Provider<HistoryManager> historyManagerProvider) {
    return proxyProvideGridViewStateManager(module, historyManagerProvider.get());
  }

  public static XtvModule_ProvideGridViewStateManagerFactory create(
      XtvModule module, Provider<HistoryManager> historyManagerProvider) {
    return new XtvModule_ProvideGridViewStateManagerFactory(module, historyManagerProvider);
  }

  public static GridViewStateManager proxyProvideGridViewStateManager(
      XtvModule instance, HistoryManager historyManager) {
    // A null return from the module method raises a NullPointerException carrying this message
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNull(instance.provideGridViewStateManager(historyManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
