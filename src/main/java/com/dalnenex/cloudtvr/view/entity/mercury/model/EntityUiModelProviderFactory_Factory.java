/*
 * Supplies EntityUiModelProviderFactory instances from providers of the device, resources and
 * badge provider. get and provideInstance read all three providers and build a new factory on
 * every call; create only stores the providers in a new instance of this class.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import android.content.res.Resources;
import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityUiModelProviderFactory_Factory implements Factory<EntityUiModelProviderFactory> {
  private final Provider<AndroidDevice> androidDeviceProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public EntityUiModelProviderFactory_Factory(
      Provider<AndroidDevice> androidDeviceProvider, Provider<Resources> resourcesProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.androidDeviceProvider = androidDeviceProvider;
    this.resourcesProvider = resourcesProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Each call yields a new EntityUiModelProviderFactory.
   */
  @Override
  public EntityUiModelProviderFactory get() {
    return provideInstance(androidDeviceProvider, resourcesProvider, detailBadgeProvider);
  }

  /**
   * Reads the providers left to right in the constructor's order; one that throws stops the rest
   * and no factory is made.
   */
  public static EntityUiModelProviderFactory provideInstance(
      Provider<AndroidDevice> androidDeviceProvider, Provider<Resources> resourcesProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new EntityUiModelProviderFactory(
        androidDeviceProvider.get(), resourcesProvider.get(), detailBadgeProvider.get());
  }

  public static EntityUiModelProviderFactory_Factory create(
      Provider<AndroidDevice> androidDeviceProvider, Provider<Resources> resourcesProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new EntityUiModelProviderFactory_Factory(
        androidDeviceProvider, resourcesProvider, detailBadgeProvider);
  }
}
