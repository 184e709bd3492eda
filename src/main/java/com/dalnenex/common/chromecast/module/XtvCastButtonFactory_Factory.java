/*
 * Makes XtvCastButtonFactory instances for Dagger. get resolves the CastFeature provider on each
 * call and builds a new instance.
 */
package com.dalnenex.common.chromecast.module;

import com.dalnenex.common.chromecast.CastFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvCastButtonFactory_Factory implements Factory<XtvCastButtonFactory> {
  private final Provider<CastFeature> castFeatureProvider;

  public XtvCastButtonFactory_Factory(Provider<CastFeature> castFeatureProvider) {
    this.castFeatureProvider = castFeatureProvider;
  }

  @Override
  public XtvCastButtonFactory get() {
    return provideInstance(castFeatureProvider);
  }

  public static XtvCastButtonFactory provideInstance(Provider<CastFeature> castFeatureProvider) {
    return new XtvCastButtonFactory(castFeatureProvider.get());
  }

  /**
   * Only stores the provider; it is not called until get.
   */
  public static XtvCastButtonFactory_Factory create(Provider<CastFeature> castFeatureProvider) {
    return new XtvCastButtonFactory_Factory(castFeatureProvider);
  }

  /**
   * Skips providers entirely. The caller passes the CastFeature itself, which allows building
   * outside the injection graph.
   */
  public static XtvCastButtonFactory newXtvCastButtonFactory(CastFeature castFeature) {
    return new XtvCastButtonFactory(castFeature);
  }
}
