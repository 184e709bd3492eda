/*
 * Writes each of the fourteen injected fields of DownloadUpdateService by direct assignment, with
 * one static method per field. This depends on those fields being package-private and on this
 * class being in the same package. The methods keep no state and can be called in any order.
 * Repeating a call overwrites the field, and null is stored without any check.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AdobeDrmLicenseClient;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

public final class DownloadUpdateService_MembersInjector {
  /**
   * onHandleIntent checks this connection before any other field is used, so it must be set for
   * every run.
   */
  public static void injectInternetConnection(
      DownloadUpdateService instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectDownloadManager(
      DownloadUpdateService instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUserManager(DownloadUpdateService instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMediaLicenseClient(
      DownloadUpdateService instance, OfflineMediaLicenseClient mediaLicenseClient) {
    instance.mediaLicenseClient = mediaLicenseClient;
  }

  public static void injectScheduler(
      DownloadUpdateService instance, DownloadUpdateScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * Used once per run to fetch the device content while ignoring the cache.
   */
  public static void injectDeviceContentClient(
      DownloadUpdateService instance, HalObjectClient<DeviceContent> deviceContentClient) {
    instance.deviceContentClient = deviceContentClient;
  }

  /**
   * The provider itself is stored, not a HalStore, so each run calls get to obtain its own store.
   */
  public static void injectHalStoreProvider(
      DownloadUpdateService instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }

  /**
   * The task stored here is the first of the three reloaded in each run.
   */
  public static void injectRecordingsTask(
      DownloadUpdateService instance, Task<RecordingGroups> recordingsTask) {
    instance.recordingsTask = recordingsTask;
  }

  public static void injectTveProgramJsonObjectStore(
      DownloadUpdateService instance, ObjectStore<TveProgram> tveProgramJsonObjectStore) {
    instance.tveProgramJsonObjectStore = tveProgramJsonObjectStore;
  }

  public static void injectTveProgramClient(
      DownloadUpdateService instance, TveProgramClient tveProgramClient) {
    instance.tveProgramClient = tveProgramClient;
  }

  public static void injectAdobeDrmLicenseClient(
      DownloadUpdateService instance, AdobeDrmLicenseClient adobeDrmLicenseClient) {
    instance.adobeDrmLicenseClient = adobeDrmLicenseClient;
  }

  /**
   * The task stored here is reloaded second, after the recordings.
   */
  public static void injectEstResourceTask(
      DownloadUpdateService instance, Task<EstResource> estResourceTask) {
    instance.estResourceTask = estResourceTask;
  }

  /**
   * Receives the single error report made when a run fails.
   */
  public static void injectAnalyticsManager(
      DownloadUpdateService instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The task stored here is reloaded third and last.
   */
  public static void injectWatchedVodResourceTask(
      DownloadUpdateService instance, Task<WatchedVodResource> watchedVodResourceTask) {
    instance.watchedVodResourceTask = watchedVodResourceTask;
  }
}
