/*
 * Sets the nine injected fields of a ProgramListFragment with one static method per field, each
 * only assigning its argument. The methods take the abstract ProgramListFragment, so the same
 * calls serve any subclass, such as ReplayListFragment. None of them checks for null or depends on
 * the order of the calls.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

public final class ProgramListFragment_MembersInjector {
  public static void injectDownloadManager(
      ProgramListFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectMessageBus(ProgramListFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectErrorFormatter(
      ProgramListFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectTaskExecutorFactory(
      ProgramListFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectEntityRepository(
      ProgramListFragment instance, EntityRepository entityRepository) {
    // load fetches the entity from this repository each time the fragment resumes.
    instance.entityRepository = entityRepository;
  }

  /**
   * Stores the task itself. By default, the fragment turns it into an Observable on each load.
   */
  public static void injectParentalControlsSettingsTask(
      ProgramListFragment instance, Task<ParentalControlsSettings> parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  public static void injectRecordingTaskExecutorFactory(
      ProgramListFragment instance, RecordingTaskExecutorFactory recordingTaskExecutorFactory) {
    instance.recordingTaskExecutorFactory = recordingTaskExecutorFactory;
  }

  /**
   * The fragment's onAttach reads this field right after injection to create its art loader, so it
   * must be set by then.
   */
  public static void injectArtImageLoaderFactory(
      ProgramListFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectAnalyticsManager(
      ProgramListFragment instance, XtvAnalyticsManager analyticsManager) {
    // Used when a load fails, to report the error along with the dialog.
    instance.analyticsManager = analyticsManager;
  }
}
