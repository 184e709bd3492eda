/*
 * Gives out the toolbar view's assisted factory through dagger.internal.Factory. The static create
 * wraps a provider in this factory, get() delegates to provideInstance, and each call builds a new
 * assisted factory that holds the provider itself rather than a resolved cast button factory.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar;

import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastControllerToolbarUiView_AssistedFactory_Factory
    implements Factory<CastControllerToolbarUiView_AssistedFactory> {
  private final Provider<XtvCastButtonFactory> castButtonFactoryProvider;

  public CastControllerToolbarUiView_AssistedFactory_Factory(
      Provider<XtvCastButtonFactory> castButtonFactoryProvider) {
    this.castButtonFactoryProvider = castButtonFactoryProvider;
  }

  @Override
  public CastControllerToolbarUiView_AssistedFactory get() {
    return provideInstance(castButtonFactoryProvider);
  }

  /**
   * Static entry point for building this factory; the provider is only stored here and is not read
   * by get() either.
   */
  public static CastControllerToolbarUiView_AssistedFactory_Factory create(
      Provider<XtvCastButtonFactory> castButtonFactoryProvider) {
    return new CastControllerToolbarUiView_AssistedFactory_Factory(castButtonFactoryProvider);
  }

  public static CastControllerToolbarUiView_AssistedFactory provideInstance(
      Provider<XtvCastButtonFactory> castButtonFactoryProvider) {
    return new CastControllerToolbarUiView_AssistedFactory(castButtonFactoryProvider);
  }
}
