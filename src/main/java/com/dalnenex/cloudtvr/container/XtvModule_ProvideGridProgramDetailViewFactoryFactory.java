/*
 * Supplies the GridProgramDetailViewFactory from the argument-free
 * XtvModule.provideGridProgramDetailViewFactory, throwing a NullPointerException if it returns
 * null.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.common.view.guide.GridProgramDetailViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XtvModule_ProvideGridProgramDetailViewFactoryFactory implements Factory<GridProgramDetailViewFactory> {
  /**
   * The module whose method each get() calls; a null module surfaces as a NullPointerException in
   * the proxy method.
   */
  private final XtvModule module;

  public XtvModule_ProvideGridProgramDetailViewFactoryFactory(XtvModule module) {
    this.module = module;
  }

  @Override
  public GridProgramDetailViewFactory get() {
    return provideInstance(module);
  }

  public static GridProgramDetailViewFactory provideInstance(XtvModule module) {
    return proxyProvideGridProgramDetailViewFactory(module);
  }

  public static XtvModule_ProvideGridProgramDetailViewFactoryFactory create(XtvModule module) {
    return new XtvModule_ProvideGridProgramDetailViewFactoryFactory(module);
  }

  /**
   * Used by provideInstance and by any caller with a module at hand; nothing is stored between
   * calls.
   */
  public static GridProgramDetailViewFactory proxyProvideGridProgramDetailViewFactory(
      XtvModule instance) {
    return Preconditions.checkNotNull(instance.provideGridProgramDetailViewFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
