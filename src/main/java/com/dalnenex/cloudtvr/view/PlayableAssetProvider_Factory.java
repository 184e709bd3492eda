/*
 * Dagger Factory for PlayableAssetProvider: get() and provideInstance() build a new one with no
 * dependencies, and create() returns a new factory.
 */
package com.dalnenex.cloudtvr.view;

import dagger.internal.Factory;

public final class PlayableAssetProvider_Factory implements Factory<PlayableAssetProvider> {
  public PlayableAssetProvider_Factory() {
  }

  @Override
  public PlayableAssetProvider get() {
    return provideInstance();
  }

  public static PlayableAssetProvider provideInstance() {
    return new PlayableAssetProvider();
  }

  public static PlayableAssetProvider_Factory create() {
    return new PlayableAssetProvider_Factory();
  }
}
