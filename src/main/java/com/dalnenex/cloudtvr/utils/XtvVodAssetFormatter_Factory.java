/*
 * Dagger factory for XtvVodAssetFormatter: it keeps five providers and on every get draws one
 * value from each and builds a new formatter; the application, date utilities and badge provider
 * go to the on-demand superclass, the other two stay in this subclass.
 */
package com.dalnenex.cloudtvr.utils;

import android.app.Application;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvVodAssetFormatter_Factory implements Factory<XtvVodAssetFormatter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  /**
   * Holds a Provider despite its name, as does resourceProvider below; get on each yields the
   * object itself.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;
  private final Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider;
  private final Provider<ResourceProvider> resourceProvider;

  public XtvVodAssetFormatter_Factory(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.detailBadgeProvider = detailBadgeProvider;
    this.downloadableAssetFormatterProvider = downloadableAssetFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public XtvVodAssetFormatter get() {
    return provideInstance(applicationProvider, dateTimeUtilsProvider, detailBadgeProvider,
        downloadableAssetFormatterProvider, resourceProvider);
  }

  /**
   * Static so a formatter can be built from providers alone; values are drawn in constructor
   * order, the badge provider before the download formatter and the resource provider.
   */
  public static XtvVodAssetFormatter provideInstance(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new XtvVodAssetFormatter(
        applicationProvider.get(), dateTimeUtilsProvider.get(), detailBadgeProvider.get(),
        downloadableAssetFormatterProvider.get(), resourceProvider.get());
  }

  /**
   * Only wraps the providers; none is read until get or provideInstance runs.
   */
  public static XtvVodAssetFormatter_Factory create(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new XtvVodAssetFormatter_Factory(
        applicationProvider, dateTimeUtilsProvider, detailBadgeProvider,
        downloadableAssetFormatterProvider, resourceProvider);
  }
}
