/*
 * Supplies MercuryEntityMovieMapper instances from sixteen providers, one per parameter of the
 * mapper's constructor. An instance stores the providers and, on each get, asks every one of them
 * for a value and builds a fresh mapper; the static provideInstance does the same for callers
 * holding the providers, and create only wraps them in a new factory. Because no provider is read
 * before get, building the factory resolves none of the mapper's dependencies, and the factory
 * holds no other state.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.mapper;

import android.content.res.Resources;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewDataMapper;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every provider here has a distinct type, so passing them to the mapper out of order would fail
 * to compile rather than swap two dependencies.
 */
public final class MercuryEntityMovieMapper_Factory implements Factory<MercuryEntityMovieMapper> {
  /**
   * Read once per mapper built; whether each read yields a shared or a new object is up to the
   * provider, not this factory.
   */
  private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<TveAssetFormatter> tveAssetFormatterProvider;
  private final Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider;
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  private final Provider<RecordingFormatter> recordingFormatterProvider;
  private final Provider<LinearAssetFormatter> linearAssetFormatterProvider;
  /**
   * Supplies the Resources that the mapper's map reads for the subtitle separator and the display
   * width.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  /**
   * Named without the Provider suffix, yet it is a Provider like every other field; it feeds the
   * mapper's downloadResourceProvider parameter.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadResourceProvider;
  private final Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider;
  private final Provider<EntityDetailFormatterHelper> entityDetailFormatterHelperProvider;
  /**
   * Supplies the badge provider that map uses for both badge strings.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Only stores the providers; none of them is called here, so constructing the factory resolves
   * nothing.
   */
  public MercuryEntityMovieMapper_Factory(
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TveAssetFormatter> tveAssetFormatterProvider,
      Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<RecordingFormatter> recordingFormatterProvider,
      Provider<LinearAssetFormatter> linearAssetFormatterProvider,
      Provider<Resources> resourcesProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider,
      Provider<EntityDetailFormatterHelper> entityDetailFormatterHelperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Each field takes the parameter of the same name; the one-for-one order mirrors the mapper's
    // constructor.
    this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.tveAssetFormatterProvider = tveAssetFormatterProvider;
    this.xtvVodAssetFormatterProvider = xtvVodAssetFormatterProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.recordingFormatterProvider = recordingFormatterProvider;
    this.linearAssetFormatterProvider = linearAssetFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.downloadResourceProvider = downloadResourceProvider;
    this.transactionOptionsViewDataMapperProvider = transactionOptionsViewDataMapperProvider;
    this.entityDetailFormatterHelperProvider = entityDetailFormatterHelperProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Every call returns a new mapper and reads all sixteen providers again; a caller that needs one
   * shared mapper must keep it itself.
   */
  @Override
  public MercuryEntityMovieMapper get() {
    // Delegates to the static path so both ways of building a mapper stay identical.
    return provideInstance(
        bestWatchOptionManagerProvider, dateTimeUtilsProvider, tveAssetFormatterProvider,
        xtvVodAssetFormatterProvider, restrictionsManagerProvider, downloadManagerProvider,
        resumePointManagerProvider, recordingFormatterProvider, linearAssetFormatterProvider,
        resourcesProvider, featureManagerProvider, authManagerProvider, downloadResourceProvider,
        transactionOptionsViewDataMapperProvider, entityDetailFormatterHelperProvider,
        detailBadgeProvider);
  }

  /**
   * Static path for callers that hold the providers but no factory; it calls get on each provider
   * once and passes the results straight to the constructor, where Kotlin's parameter checks throw
   * if a provider returned null.
   */
  public static MercuryEntityMovieMapper provideInstance(
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TveAssetFormatter> tveAssetFormatterProvider,
      Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<RecordingFormatter> recordingFormatterProvider,
      Provider<LinearAssetFormatter> linearAssetFormatterProvider,
      Provider<Resources> resourcesProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider,
      Provider<EntityDetailFormatterHelper> entityDetailFormatterHelperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked and no mapper is made.
    return new MercuryEntityMovieMapper(
        bestWatchOptionManagerProvider.get(), dateTimeUtilsProvider.get(),
        tveAssetFormatterProvider.get(), xtvVodAssetFormatterProvider.get(),
        restrictionsManagerProvider.get(), downloadManagerProvider.get(),
        resumePointManagerProvider.get(), recordingFormatterProvider.get(),
        linearAssetFormatterProvider.get(), resourcesProvider.get(), featureManagerProvider.get(),
        authManagerProvider.get(), downloadResourceProvider.get(),
        transactionOptionsViewDataMapperProvider.get(), entityDetailFormatterHelperProvider.get(),
        detailBadgeProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no provider is read until get is called on the
   * result.
   */
  public static MercuryEntityMovieMapper_Factory create(
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TveAssetFormatter> tveAssetFormatterProvider,
      Provider<XtvVodAssetFormatter> xtvVodAssetFormatterProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<RecordingFormatter> recordingFormatterProvider,
      Provider<LinearAssetFormatter> linearAssetFormatterProvider,
      Provider<Resources> resourcesProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadResourceProvider,
      Provider<TransactionOptionsViewDataMapper> transactionOptionsViewDataMapperProvider,
      Provider<EntityDetailFormatterHelper> entityDetailFormatterHelperProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Passes the providers through in constructor order, so the new factory's fields match what
    // provideInstance expects.
    return new MercuryEntityMovieMapper_Factory(
        bestWatchOptionManagerProvider, dateTimeUtilsProvider, tveAssetFormatterProvider,
        xtvVodAssetFormatterProvider, restrictionsManagerProvider, downloadManagerProvider,
        resumePointManagerProvider, recordingFormatterProvider, linearAssetFormatterProvider,
        resourcesProvider, featureManagerProvider, authManagerProvider, downloadResourceProvider,
        transactionOptionsViewDataMapperProvider, entityDetailFormatterHelperProvider,
        detailBadgeProvider);
  }
}
