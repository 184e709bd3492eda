/*
 * Dagger factory for TveAssetFormatter: it keeps five providers and, each time get runs, draws one
 * value from each and builds a new formatter, so nothing is cached here. One of the values is a
 * DownloadableAssetFormatter, which the TV formatter hands its second line to.
 */
package com.dalnenex.cloudtvr.utils;

import android.app.Application;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TveAssetFormatter_Factory implements Factory<TveAssetFormatter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  /**
   * Holds a Provider despite the name; get yields the DetailBadgeProvider that the formatter
   * passes on to its superclass.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;
  private final Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider;

  public TveAssetFormatter_Factory(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider) {
    this.applicationProvider = applicationProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.detailBadgeProvider = detailBadgeProvider;
    this.downloadableAssetFormatterProvider = downloadableAssetFormatterProvider;
  }

  @Override
  public TveAssetFormatter get() {
    return provideInstance(
        applicationProvider, dateTimeUtilsProvider, resumePointManagerProvider, detailBadgeProvider,
        downloadableAssetFormatterProvider);
  }

  /**
   * Static so the formatter can be built without a factory object; values are drawn in the
   * constructor's order of application, date utilities, resume point manager, badge provider and
   * download formatter.
   */
  public static TveAssetFormatter provideInstance(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider) {
    return new TveAssetFormatter(
        applicationProvider.get(), dateTimeUtilsProvider.get(), resumePointManagerProvider.get(),
        detailBadgeProvider.get(), downloadableAssetFormatterProvider.get());
  }

  /**
   * Keeps the providers without reading them; the first value is drawn only when get or
   * provideInstance runs.
   */
  public static TveAssetFormatter_Factory create(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadableAssetFormatter> downloadableAssetFormatterProvider) {
    return new TveAssetFormatter_Factory(
        applicationProvider, dateTimeUtilsProvider, resumePointManagerProvider, detailBadgeProvider,
        downloadableAssetFormatterProvider);
  }
}
