/*
 * Dagger Factory for VodAssetFormatter that combines the Application, DateTimeUtils and
 * DetailBadgeProvider from three providers. Each get() resolves all three again and constructs a
 * new formatter. Unlike the other factories here, it has no static create(), so an instance comes
 * only from its public constructor.
 */
package com.dalnenex.common.utils;

import android.app.Application;

import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodAssetFormatter_Factory implements Factory<VodAssetFormatter> {
  private final Provider<Application> contextProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  public VodAssetFormatter_Factory(Provider<Application> contextProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {  
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  @Override public VodAssetFormatter get() {    return provideInstance(contextProvider, dateTimeUtilsProvider, detailBadgeProvider);
  }

  public static VodAssetFormatter provideInstance(Provider<Application> contextProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DetailBadgeProvider> detailBadgeProvider)  {
    // The Application acts as the formatter's Context for string resource lookups.
    return new VodAssetFormatter(contextProvider.get(), dateTimeUtilsProvider.get(), detailBadgeProvider.get());
  }
}
