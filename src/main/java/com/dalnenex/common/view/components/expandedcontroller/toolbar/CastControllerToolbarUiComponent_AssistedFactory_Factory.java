/*
 * Supplies the toolbar component's assisted factory through dagger.internal.Factory: get()
 * delegates to the static provideInstance, which wraps the given provider in a new assisted
 * factory.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastControllerToolbarUiComponent_AssistedFactory_Factory
    implements Factory<CastControllerToolbarUiComponent_AssistedFactory> {
  private final Provider<CastControllerToolbarUiView.Factory> uiViewFactoryProvider;

  public CastControllerToolbarUiComponent_AssistedFactory_Factory(
      Provider<CastControllerToolbarUiView.Factory> uiViewFactoryProvider) {
    this.uiViewFactoryProvider = uiViewFactoryProvider;
  }

  @Override
  public CastControllerToolbarUiComponent_AssistedFactory get() {
    return provideInstance(uiViewFactoryProvider);
  }

  /**
   * The provider is passed through unresolved, so the view factory is looked up only when the
   * assisted factory later creates a component; each get() returns a new instance.
   */
  public static CastControllerToolbarUiComponent_AssistedFactory provideInstance(
      Provider<CastControllerToolbarUiView.Factory> uiViewFactoryProvider) {
    return new CastControllerToolbarUiComponent_AssistedFactory(uiViewFactoryProvider);
  }
}
