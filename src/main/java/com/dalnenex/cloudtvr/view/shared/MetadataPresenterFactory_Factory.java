/*
 * Builds MetadataPresenterFactory instances for Dagger from twenty dependency providers. The
 * constructor or the static create method stores the providers. Each call to get passes them to
 * the static provideInstance, which asks every provider for its value once and hands the twenty
 * values to the MetadataPresenterFactory constructor in a fixed order. The providers are held but
 * not resolved until get runs, so a dependency is obtained only when a presenter factory is
 * requested. Argument order in every method must match the MetadataPresenterFactory constructor.
 * Adding or removing a dependency therefore means editing the fields, constructor, get,
 * provideInstance and create at the same position.
 */
package com.dalnenex.cloudtvr.view.shared;

import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can call get whenever it needs a
 * MetadataPresenterFactory. The only state is the final provider references set once in the
 * constructor.
 */
public final class MetadataPresenterFactory_Factory implements Factory<MetadataPresenterFactory> {
  /**
   * Each field holds a javax.inject.Provider rather than the object itself. Whether repeated get
   * calls return a shared or a fresh dependency is decided by the provider passed in, not here.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadHandlerFactoryProvider;
  private final Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  /**
   * Despite its short name, this holds providers of DownloadConditionalResourceProvider and fills
   * the tenth constructor slot.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadResourceProvider;
  private final Provider<TveAssetFormatter> tveAssetFormatterProvider;
  private final Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;
  private final Provider<RecordingFormatter> recordingFormatterProvider;
  private final Provider<LinearAssetFormatter> linearAssetFormatterProvider;
  private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  /**
   * Like detailBadgeProvider, the name lacks a Provider suffix but still holds a
   * javax.inject.Provider. It fills the eighteenth slot.
   */
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Only stores the providers and resolves nothing, so building this factory never asks for any
   * dependency. No null checks are made, so a null provider shows up as a NullPointerException
   * only when get runs.
   */
  public MetadataPresenterFactory_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider,
      Provider<ReturnDownloadActionHandlerFactory> returnDownloadHandlerFactoryProvider,
      Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<TveAssetFormatter> tveAssetFormatterProvider,
      Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider,
      Provider<RecordingFormatter> recordingFormatterProvider,
      Provider<LinearAssetFormatter> linearAssetFormatterProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Assignments follow parameter order. Each field is final, so the factory keeps the same
    // twenty providers for its whole lifetime.
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
    this.returnDownloadHandlerFactoryProvider = returnDownloadHandlerFactoryProvider;
    this.transactionActionHandlerFactoryProvider = transactionActionHandlerFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.downloadResourceProvider = downloadResourceProvider;
    this.tveAssetFormatterProvider = tveAssetFormatterProvider;
    this.xtvVodAssetFormatterProvider = xtvVodAssetFormatterProvider;
    this.recordingFormatterProvider = recordingFormatterProvider;
    this.linearAssetFormatterProvider = linearAssetFormatterProvider;
    this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  @Override
  public MetadataPresenterFactory get() {
    // Delegates to provideInstance with the stored providers, so the instance path and the static
    // path share one construction routine. Every call creates a new MetadataPresenterFactory.
    return provideInstance(
        dateTimeUtilsProvider, restrictionsManagerProvider, downloadManagerProvider,
        deleteRecordingActionHandlerFactoryProvider, returnDownloadHandlerFactoryProvider,
        transactionActionHandlerFactoryProvider, errorFormatterProvider, internetConnectionProvider,
        userManagerProvider, downloadResourceProvider, tveAssetFormatterProvider,
        xtvVodAssetFormatterProvider, recordingFormatterProvider, linearAssetFormatterProvider,
        bestWatchOptionManagerProvider, xtvAnalyticsManagerProvider, resumePointManagerProvider,
        resourceProvider, featureManagerProvider, detailBadgeProvider);
  }

  /**
   * Static, so a caller holding the providers but no factory instance can build a presenter
   * factory directly. It takes the same twenty providers in the same order as the constructor.
   */
  public static MetadataPresenterFactory provideInstance(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider,
      Provider<ReturnDownloadActionHandlerFactory> returnDownloadHandlerFactoryProvider,
      Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<TveAssetFormatter> tveAssetFormatterProvider,
      Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider,
      Provider<RecordingFormatter> recordingFormatterProvider,
      Provider<LinearAssetFormatter> linearAssetFormatterProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Calls get on each provider exactly once, left to right in argument order as Java evaluates
    // them, and passes the results straight to the constructor. If one provider throws, no
    // MetadataPresenterFactory is created, the providers after it are not asked, and the exception
    // reaches the caller of get.
    return new MetadataPresenterFactory(
        dateTimeUtilsProvider.get(), restrictionsManagerProvider.get(),
        downloadManagerProvider.get(), deleteRecordingActionHandlerFactoryProvider.get(),
        returnDownloadHandlerFactoryProvider.get(), transactionActionHandlerFactoryProvider.get(),
        errorFormatterProvider.get(), internetConnectionProvider.get(), userManagerProvider.get(),
        downloadResourceProvider.get(), tveAssetFormatterProvider.get(),
        xtvVodAssetFormatterProvider.get(), recordingFormatterProvider.get(),
        linearAssetFormatterProvider.get(), bestWatchOptionManagerProvider.get(),
        xtvAnalyticsManagerProvider.get(), resumePointManagerProvider.get(), resourceProvider.get(),
        featureManagerProvider.get(), detailBadgeProvider.get());
  }

  /**
   * Static entry point the dependency graph can use instead of the constructor. It only wraps the
   * same twenty providers in a new factory.
   */
  public static MetadataPresenterFactory_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider,
      Provider<ReturnDownloadActionHandlerFactory> returnDownloadHandlerFactoryProvider,
      Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<TveAssetFormatter> tveAssetFormatterProvider,
      Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider,
      Provider<RecordingFormatter> recordingFormatterProvider,
      Provider<LinearAssetFormatter> linearAssetFormatterProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Returns a fresh factory on each call. Two calls with the same providers give two independent
    // factories that share those providers.
    return new MetadataPresenterFactory_Factory(
        dateTimeUtilsProvider, restrictionsManagerProvider, downloadManagerProvider,
        deleteRecordingActionHandlerFactoryProvider, returnDownloadHandlerFactoryProvider,
        transactionActionHandlerFactoryProvider, errorFormatterProvider, internetConnectionProvider,
        userManagerProvider, downloadResourceProvider, tveAssetFormatterProvider,
        xtvVodAssetFormatterProvider, recordingFormatterProvider, linearAssetFormatterProvider,
        bestWatchOptionManagerProvider, xtvAnalyticsManagerProvider, resumePointManagerProvider,
        resourceProvider, featureManagerProvider, detailBadgeProvider);
  }
}
