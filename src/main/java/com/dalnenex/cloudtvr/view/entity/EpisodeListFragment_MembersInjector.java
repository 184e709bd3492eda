/*
 * Static setters that each assign one injected dependency to an EpisodeListFragment field. Only
 * metadataPresenterFactory is declared in EpisodeListFragment itself. The rest, from
 * downloadManager to entityRepository, are fields it inherits, set on the same instance. Each
 * method only assigns, with no checks, so the caller supplies the values and chooses the order.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

public final class EpisodeListFragment_MembersInjector {
  public static void injectMetadataPresenterFactory(
      EpisodeListFragment instance, MetadataPresenterFactory metadataPresenterFactory) {
    instance.metadataPresenterFactory = metadataPresenterFactory;
  }

  public static void injectDownloadManager(
      EpisodeListFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectErrorFormatter(
      EpisodeListFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectAnalyticsManager(
      EpisodeListFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMessageBus(EpisodeListFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectTaskExecutorFactory(
      EpisodeListFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectParentalControlsSettingsTask(
      EpisodeListFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    // Only the task object is stored; no settings are read at injection time.
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectRecordingTaskExecutorFactory(
      EpisodeListFragment instance, RecordingTaskExecutorFactory recordingTaskExecutorFactory) {
    instance.recordingTaskExecutorFactory = recordingTaskExecutorFactory;
  }

  public static void injectArtImageLoaderFactory(
      EpisodeListFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectEntityRepository(
      EpisodeListFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }
}
