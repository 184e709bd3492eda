/*
 * Builds CastControllerToolbarUiComponent instances by pairing the caller's parent view group and
 * connection flag with a view factory from an injected Provider.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar;

import android.view.ViewGroup;

import javax.inject.Provider;

public final class CastControllerToolbarUiComponent_AssistedFactory
    implements CastControllerToolbarUiComponent.Factory {
  private final Provider<CastControllerToolbarUiView.Factory> uiViewFactory;

  public CastControllerToolbarUiComponent_AssistedFactory(
      Provider<CastControllerToolbarUiView.Factory> uiViewFactory) {
    this.uiViewFactory = uiViewFactory;
  }

  @Override
  public CastControllerToolbarUiComponent create(ViewGroup parent, boolean isConnected) {
    // The view factory is fetched from the provider on each create call, not once in the
    // constructor.
    return new CastControllerToolbarUiComponent(parent, isConnected, uiViewFactory.get());
  }
}
