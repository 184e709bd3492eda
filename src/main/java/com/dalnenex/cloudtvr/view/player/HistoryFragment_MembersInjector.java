/*
 * One static setter for each injected field of HistoryFragment, each writing its argument straight
 * into the package-private field. The factory and the manager must be set before onViewCreated
 * runs.
 */
package com.dalnenex.cloudtvr.view.player;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

public final class HistoryFragment_MembersInjector {
  public static void injectArtImageLoaderFactory(
      HistoryFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * onViewCreated builds the history executor from this factory, so the factory must be set first.
   */
  public static void injectTaskExecutorFactory(
      HistoryFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Supplies the task whose result lists the recently watched programs.
   */
  public static void injectHistoryManager(HistoryFragment instance, HistoryManager historyManager) {
    instance.historyManager = historyManager;
  }

  public static void injectMessageBus(HistoryFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDownloadManager(
      HistoryFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectInternetConnection(
      HistoryFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectAnalyticsManager(
      HistoryFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
