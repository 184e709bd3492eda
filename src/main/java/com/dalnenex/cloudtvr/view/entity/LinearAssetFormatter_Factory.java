/*
 * A dagger Factory for LinearAssetFormatter that holds one Provider per constructor argument. Each
 * get() builds a formatter from whatever the four providers return at that moment.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.app.Application;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinearAssetFormatter_Factory implements Factory<LinearAssetFormatter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The providers are only stored here; none is called until a formatter is built.
   */
  public LinearAssetFormatter_Factory(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.detailBadgeProvider = detailBadgeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LinearAssetFormatter get() {
    // get() keeps no cached instance, so each call builds a new LinearAssetFormatter.
    return provideInstance(
        applicationProvider, dateTimeUtilsProvider, detailBadgeProvider, resourceProvider);
  }

  public static LinearAssetFormatter provideInstance(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The arguments follow the constructor's order: application, date-time utils, badge provider,
    // resource provider.
    return new LinearAssetFormatter(
        applicationProvider.get(), dateTimeUtilsProvider.get(), detailBadgeProvider.get(),
        resourceProvider.get());
  }

  /**
   * create and provideInstance are static, so a caller can get the factory or a formatter without
   * an existing factory.
   */
  public static LinearAssetFormatter_Factory create(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LinearAssetFormatter_Factory(
        applicationProvider, dateTimeUtilsProvider, detailBadgeProvider, resourceProvider);
  }
}
