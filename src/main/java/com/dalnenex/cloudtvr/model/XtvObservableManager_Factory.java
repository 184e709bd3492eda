/*
 * Builds XtvObservableManager instances for Dagger from twelve injected providers, one per
 * constructor argument. The factory's constructor and the static create only store the providers,
 * so nothing is resolved until get() is called. Each get() passes the stored providers to the
 * static provideInstance. That method asks every provider for a value and hands the values, in the
 * constructor's parameter order, to a new manager. provideInstance can also be called directly
 * with other providers, which builds a manager without a factory object.
 */
package com.dalnenex.cloudtvr.model;

import android.content.res.Resources;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvObservableManager_Factory implements Factory<XtvObservableManager> {
  /**
   * Each field keeps one provider, unresolved, for the whole life of the factory. The three Task
   * providers differ only by the resource type they produce, and the compiler checks that type, so
   * they cannot be swapped unnoticed.
   */
  private final Provider<ResumePointManager> resumePointManagerProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;
  private final Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider;
  private final Provider<Task<WatchedVodResource>> watchedVodResourceWithoutResumePointsTaskProvider;
  private final Provider<Task<RecentResource>> recentResourceCacheWithoutResumePointsProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Stores the providers as given without calling them, so building the factory costs nothing and
   * a missing binding only shows when get() runs. Null providers are not checked here; one would
   * throw at its get() call inside provideInstance.
   */
  public XtvObservableManager_Factory(Provider<ResumePointManager> resumePointManagerProvider,
      Provider<XtvUserManager> userManagerProvider, Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceWithoutResumePointsTaskProvider,
      Provider<Task<RecentResource>> recentResourceCacheWithoutResumePointsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
    this.extraCacheRecordingGroupsTaskProvider = extraCacheRecordingGroupsTaskProvider;
    this.watchedVodResourceWithoutResumePointsTaskProvider = watchedVodResourceWithoutResumePointsTaskProvider;
    this.recentResourceCacheWithoutResumePointsProvider = recentResourceCacheWithoutResumePointsProvider;
    this.resourceProvider = resourceProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call resolves all twelve
   * providers again and returns a new manager rather than a cached one.
   */
  @Override
  public XtvObservableManager get() {
    return provideInstance(
        resumePointManagerProvider, userManagerProvider, resourcesProvider, dateTimeUtilsProvider,
        downloadManagerProvider, restrictionsManagerProvider, resumePointResourceTaskProvider,
        extraCacheRecordingGroupsTaskProvider, watchedVodResourceWithoutResumePointsTaskProvider,
        recentResourceCacheWithoutResumePointsProvider, resourceProvider, detailBadgeProvider);
  }

  /**
   * Resolves the providers left to right, as Java evaluates arguments, and passes the results
   * straight to the manager's constructor. If one provider throws, the ones after it are never
   * asked and no manager is built. A provider that returns null passes that null on unchecked.
   */
  public static XtvObservableManager provideInstance(
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<XtvUserManager> userManagerProvider, Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceWithoutResumePointsTaskProvider,
      Provider<Task<RecentResource>> recentResourceCacheWithoutResumePointsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // With twelve providers that each return one fixed object, two calls yield two distinct
    // managers that share those same twelve objects.
    return new XtvObservableManager(
        resumePointManagerProvider.get(), userManagerProvider.get(), resourcesProvider.get(),
        dateTimeUtilsProvider.get(), downloadManagerProvider.get(),
        restrictionsManagerProvider.get(), resumePointResourceTaskProvider.get(),
        extraCacheRecordingGroupsTaskProvider.get(),
        watchedVodResourceWithoutResumePointsTaskProvider.get(),
        recentResourceCacheWithoutResumePointsProvider.get(), resourceProvider.get(),
        detailBadgeProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory, the same as calling the
   * constructor. The result can be used wherever a Dagger Factory, and so a javax Provider, of the
   * manager is expected.
   */
  public static XtvObservableManager_Factory create(
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<XtvUserManager> userManagerProvider, Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<Task<RecordingGroups>> extraCacheRecordingGroupsTaskProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceWithoutResumePointsTaskProvider,
      Provider<Task<RecentResource>> recentResourceCacheWithoutResumePointsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new XtvObservableManager_Factory(
        resumePointManagerProvider, userManagerProvider, resourcesProvider, dateTimeUtilsProvider,
        downloadManagerProvider, restrictionsManagerProvider, resumePointResourceTaskProvider,
        extraCacheRecordingGroupsTaskProvider, watchedVodResourceWithoutResumePointsTaskProvider,
        recentResourceCacheWithoutResumePointsProvider, resourceProvider, detailBadgeProvider);
  }
}
