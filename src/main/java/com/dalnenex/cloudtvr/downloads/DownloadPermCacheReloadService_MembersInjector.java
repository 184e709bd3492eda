/*
 * Sets each of the eight injected fields of DownloadPermCacheReloadService by direct assignment,
 * with one static method per field. This works only because those fields are package-private and
 * this class is in the same package. The methods keep no state and can be called in any order.
 * Calling a method again replaces the earlier value, and a null argument is stored without a
 * check.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.fasterxml.jackson.databind.JsonNode;

public final class DownloadPermCacheReloadService_MembersInjector {
  /**
   * The task stored here is the first one onHandleIntent reloads.
   */
  public static void injectRecordingsCache(
      DownloadPermCacheReloadService instance, Task<RecordingGroups> recordingsCache) {
    instance.recordingsCache = recordingsCache;
  }

  public static void injectTveProgramJsonObjectStore(
      DownloadPermCacheReloadService instance, ObjectStore<TveProgram> tveProgramJsonObjectStore) {
    instance.tveProgramJsonObjectStore = tveProgramJsonObjectStore;
  }

  public static void injectLegacyTveProgramJsonObjectStore(DownloadPermCacheReloadService instance,
      ObjectStore<JsonNode> legacyTveProgramJsonObjectStore) {
    instance.legacyTveProgramJsonObjectStore = legacyTveProgramJsonObjectStore;
  }

  public static void injectDownloadManager(
      DownloadPermCacheReloadService instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectTveProgramClient(
      DownloadPermCacheReloadService instance, TveProgramClient tveProgramClient) {
    instance.tveProgramClient = tveProgramClient;
  }

  /**
   * The task stored here is reloaded second, after the recordings.
   */
  public static void injectEstResourceCache(
      DownloadPermCacheReloadService instance, Task<EstResource> estResourceCache) {
    instance.estResourceCache = estResourceCache;
  }

  /**
   * Receives one error report for each reload that fails.
   */
  public static void injectAnalyticsManager(
      DownloadPermCacheReloadService instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The task stored here is reloaded last.
   */
  public static void injectWatchedVodResourceTask(
      DownloadPermCacheReloadService instance, Task<WatchedVodResource> watchedVodResourceTask) {
    instance.watchedVodResourceTask = watchedVodResourceTask;
  }
}
