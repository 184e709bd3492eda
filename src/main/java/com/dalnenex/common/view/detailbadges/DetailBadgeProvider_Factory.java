/*
 * Builds DetailBadgeProvider objects through dagger.internal.Factory. create wraps the two
 * providers, get() forwards to provideInstance, and provideInstance resolves Resources and
 * ResourceProvider and hands them to the DetailBadgeProvider constructor.
 */
package com.dalnenex.common.view.detailbadges;

import android.content.res.Resources;

import com.dalnenex.cloudtvr.container.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailBadgeProvider_Factory implements Factory<DetailBadgeProvider> {
  private final Provider<Resources> resProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DetailBadgeProvider_Factory(Provider<Resources> resProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.resProvider = resProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DetailBadgeProvider get() {
    return provideInstance(resProvider, resourceProvider);
  }

  public static DetailBadgeProvider provideInstance(Provider<Resources> resProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Both dependencies are resolved on every call, so each new DetailBadgeProvider gets whatever
    // the providers return at that moment.
    return new DetailBadgeProvider(resProvider.get(), resourceProvider.get());
  }

  public static DetailBadgeProvider_Factory create(Provider<Resources> resProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DetailBadgeProvider_Factory(resProvider, resourceProvider);
  }
}
