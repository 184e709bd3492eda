/*
 * Dagger factory that produces AnimationHelper instances. create wraps a ViewConfiguration
 * provider, and get delegates to the static provideInstance, which constructs a new helper on each
 * call.
 */
package com.dalnenex.common.utils;

import android.view.ViewConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationHelper_Factory implements Factory<AnimationHelper> {
  private final Provider<ViewConfiguration> viewConfigurationProvider;

  public AnimationHelper_Factory(
      Provider<ViewConfiguration> viewConfigurationProvider) {
    this.viewConfigurationProvider = viewConfigurationProvider;
  }

  @Override
  public AnimationHelper get() {
    return provideInstance(viewConfigurationProvider);
  }

  public static AnimationHelper provideInstance(
      Provider<ViewConfiguration> viewConfigurationProvider) {
    // Reads the provider on every call, so each helper gets whatever ViewConfiguration the
    // provider returns at that moment.
    return new AnimationHelper(viewConfigurationProvider.get());
  }

  public static AnimationHelper_Factory create(
      Provider<ViewConfiguration> viewConfigurationProvider) {
    return new AnimationHelper_Factory(viewConfigurationProvider);
  }
}
