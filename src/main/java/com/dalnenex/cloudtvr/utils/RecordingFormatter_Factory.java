/*
 * Dagger factory for RecordingFormatter: it stores one provider for each of the six constructor
 * arguments and, on every get, draws a value from each and builds a new formatter. Values are
 * drawn in the constructor's order: application, date utilities, resume point manager, badge
 * provider, download resource provider, resource provider.
 */
package com.dalnenex.cloudtvr.utils;

import android.app.Application;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingFormatter_Factory implements Factory<RecordingFormatter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  /**
   * This field and the two after it hold Providers despite their names; get on each yields the
   * object the formatter needs.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;
  private final Provider<DownloadConditionalResourceProvider> downloadResourceProvider;
  private final Provider<ResourceProvider> resourceProvider;

  public RecordingFormatter_Factory(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.detailBadgeProvider = detailBadgeProvider;
    this.downloadResourceProvider = downloadResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Draws fresh values on each call, so a provider that returns new objects gives each formatter
   * its own.
   */
  @Override
  public RecordingFormatter get() {
    return provideInstance(
        applicationProvider, dateTimeUtilsProvider, resumePointManagerProvider, detailBadgeProvider,
        downloadResourceProvider, resourceProvider);
  }

  /**
   * Static so the formatter can be built from providers without a factory instance; arguments are
   * passed by position, so their order has to follow RecordingFormatter's constructor, application
   * first and resource provider last.
   */
  public static RecordingFormatter provideInstance(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RecordingFormatter(
        applicationProvider.get(), dateTimeUtilsProvider.get(), resumePointManagerProvider.get(),
        detailBadgeProvider.get(), downloadResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Stores the providers only; none is read until get or provideInstance runs.
   */
  public static RecordingFormatter_Factory create(
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RecordingFormatter_Factory(
        applicationProvider, dateTimeUtilsProvider, resumePointManagerProvider, detailBadgeProvider,
        downloadResourceProvider, resourceProvider);
  }
}
