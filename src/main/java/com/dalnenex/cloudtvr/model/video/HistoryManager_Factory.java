/*
 * Dagger factory that assembles a HistoryManager from twelve providers. The constructor and create
 * only keep the providers. Each get() calls provideInstance, which reads eleven of them and builds
 * a new HistoryManager; the twelfth, for the HalStore, is passed on unread. Two get() calls
 * therefore share only what the providers themselves share.
 */
package com.dalnenex.cloudtvr.model.video;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryManager_Factory implements Factory<HistoryManager> {
  private final Provider<XtvUserManager> userManagerProvider;
  /**
   * Boxed because a provider carries an object; provideInstance unboxes its get() result into the
   * int constructor parameter, so a provider returning null throws a NullPointerException there.
   */
  private final Provider<Integer> maxHistoryItemsProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<Task<GridChunk>> gridChunkForNowCacheProvider;
  private final Provider<Task<RecordingGroups>> recordingsResourceCacheProvider;
  private final Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider;
  private final Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider;
  private final Provider<HalObjectClientFactory<VodProgram>> vodProgramSelfLinkFetchFactoryProvider;
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  private final Provider<Task<RecentResource>> recentResourceCacheProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;
  /**
   * Kept as a provider, unlike the other eleven, because the HistoryManager constructor itself
   * takes a Provider<HalStore>; no HalStore is obtained by this factory.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  /**
   * Only stores the providers; none of them is read until get() or provideInstance runs.
   */
  public HistoryManager_Factory(
      Provider<XtvUserManager> userManagerProvider, Provider<Integer> maxHistoryItemsProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<Task<GridChunk>> gridChunkForNowCacheProvider,
      Provider<Task<RecordingGroups>> recordingsResourceCacheProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider,
      Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<VodProgram>> vodProgramSelfLinkFetchFactoryProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<RecentResource>> recentResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.maxHistoryItemsProvider = maxHistoryItemsProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.gridChunkForNowCacheProvider = gridChunkForNowCacheProvider;
    this.recordingsResourceCacheProvider = recordingsResourceCacheProvider;
    this.watchedVodResourceTaskProvider = watchedVodResourceTaskProvider;
    this.gridProgramHalObjectClientFactoryProvider = gridProgramHalObjectClientFactoryProvider;
    this.vodProgramSelfLinkFetchFactoryProvider = vodProgramSelfLinkFetchFactoryProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
    this.recentResourceCacheProvider = recentResourceCacheProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  /**
   * Every call builds a separate HistoryManager, each with its own lastGridViewState. For example,
   * a guide position set on the manager from the first get() is invisible to the manager from the
   * second, so code that must share a position has to share one instance.
   */
  @Override
  public HistoryManager get() {
    // Delegates to the static provideInstance, so code that already holds the providers can build
    // an instance without creating a factory object.
    return provideInstance(userManagerProvider, maxHistoryItemsProvider, internetConnectionProvider,
        gridChunkForNowCacheProvider, recordingsResourceCacheProvider,
        watchedVodResourceTaskProvider, gridProgramHalObjectClientFactoryProvider,
        vodProgramSelfLinkFetchFactoryProvider, channelResourceCacheProvider,
        recentResourceCacheProvider, resumePointResourceTaskProvider,
        scheduledRecordingsHalStoreProvider);
  }

  public static HistoryManager provideInstance(
      Provider<XtvUserManager> userManagerProvider, Provider<Integer> maxHistoryItemsProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<Task<GridChunk>> gridChunkForNowCacheProvider,
      Provider<Task<RecordingGroups>> recordingsResourceCacheProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider,
      Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<VodProgram>> vodProgramSelfLinkFetchFactoryProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<RecentResource>> recentResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The get() results are taken left to right in the constructor's parameter order, so providers
    // that create values on demand do so in this sequence on every call. The maxHistoryItems value
    // is unboxed at this point, and scheduledRecordingsHalStoreProvider goes in as it is, without
    // get(), matching the Provider parameter.
    return new HistoryManager(
        userManagerProvider.get(), maxHistoryItemsProvider.get(), internetConnectionProvider.get(),
        gridChunkForNowCacheProvider.get(), recordingsResourceCacheProvider.get(),
        watchedVodResourceTaskProvider.get(), gridProgramHalObjectClientFactoryProvider.get(),
        vodProgramSelfLinkFetchFactoryProvider.get(), channelResourceCacheProvider.get(),
        recentResourceCacheProvider.get(), resumePointResourceTaskProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  /**
   * Static entry point for wiring; it does nothing beyond the constructor, so no provider is
   * touched until the factory is asked for an instance.
   */
  public static HistoryManager_Factory create(
      Provider<XtvUserManager> userManagerProvider, Provider<Integer> maxHistoryItemsProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<Task<GridChunk>> gridChunkForNowCacheProvider,
      Provider<Task<RecordingGroups>> recordingsResourceCacheProvider,
      Provider<Task<WatchedVodResource>> watchedVodResourceTaskProvider,
      Provider<HalObjectClientFactory<LinearProgram>> gridProgramHalObjectClientFactoryProvider,
      Provider<HalObjectClientFactory<VodProgram>> vodProgramSelfLinkFetchFactoryProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<Task<RecentResource>> recentResourceCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The same twelve providers, in constructor order, are stored for later get() calls.
    return new HistoryManager_Factory(
        userManagerProvider, maxHistoryItemsProvider, internetConnectionProvider,
        gridChunkForNowCacheProvider, recordingsResourceCacheProvider,
        watchedVodResourceTaskProvider, gridProgramHalObjectClientFactoryProvider,
        vodProgramSelfLinkFetchFactoryProvider, channelResourceCacheProvider,
        recentResourceCacheProvider, resumePointResourceTaskProvider,
        scheduledRecordingsHalStoreProvider);
  }
}
