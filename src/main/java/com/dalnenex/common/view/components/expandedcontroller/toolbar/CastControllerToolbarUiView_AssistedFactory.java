/*
 * Creates CastControllerToolbarUiView instances from a parent view group, a connection flag and an
 * observer for toolbar UI events, adding a cast button factory obtained from an injected Provider.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar;

import android.view.ViewGroup;

import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;

import io.reactivex.Observer;

import javax.inject.Provider;

public final class CastControllerToolbarUiView_AssistedFactory
    implements CastControllerToolbarUiView.Factory {
  private final Provider<XtvCastButtonFactory> castButtonFactory;

  public CastControllerToolbarUiView_AssistedFactory(
      Provider<XtvCastButtonFactory> castButtonFactory) {
    this.castButtonFactory = castButtonFactory;
  }

  @Override
  public CastControllerToolbarUiView create(ViewGroup parent, boolean isConnected,
      Observer<CastControllerToolbarUiEvent> uiEventObserver) {
    // The cast button factory is taken from the provider on each create call.
    return new CastControllerToolbarUiView(parent, isConnected, uiEventObserver,
        castButtonFactory.get());
  }
}
