/*
 * Sets each of ten dependencies of a RecordingsFragment by writing straight into its
 * package-visible field, which is why it sits in the fragment's package. The static methods share
 * no state and may run in any order. Nothing checks for null, and a second call overwrites the
 * first value. A caller has to run every setter whose field the fragment relies on before the
 * fragment uses it.
 */
package com.dalnenex.common.view.recording;

import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;

/**
 * Members injector for RecordingsFragment: each static method sets one field as given.
 */
public final class RecordingsFragment_MembersInjector {

  /**
   * The private constructor keeps the class to static use only.
   */
  private RecordingsFragment_MembersInjector() {
  }

  /**
   * The recorder summary, recordings and scheduled recordings tasks are stored as given; nothing
   * here runs them.
   */
  public static void injectRecorderSummaryTask(RecordingsFragment instance, Task<RecorderSummary> recorderSummaryTask) {
    instance.recorderSummaryTask = recorderSummaryTask;
  }

  public static void injectTaskExecutorFactory(RecordingsFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectRecordingsTask(RecordingsFragment instance, Task<RecordingGroups> recordingsTask) {
    instance.recordingsTask = recordingsTask;
  }

  /**
   * The wildcards let a manager of any User and UserSettings subtypes be stored.
   */
  public static void injectUserManager(RecordingsFragment instance, UserManager<? extends User, ? extends UserSettings> userManager) {
    instance.userManager = userManager;
  }

  public static void injectArtImageLoaderFactory(RecordingsFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectMessageBus(RecordingsFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectScheduledRecordingsTask(RecordingsFragment instance, Task<Recordings> scheduledRecordingsTask) {
    instance.scheduledRecordingsTask = scheduledRecordingsTask;
  }

  public static void injectAnalyticsManager(RecordingsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenterFactory(RecordingsFragment instance, RecordingGroupPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * The deleted recording group presenter is stored as one given instance, next to the factory set
   * above.
   */
  public static void injectDeletedRecordingGroupPresenter(RecordingsFragment instance, DeletedRecordingGroupPresenter deletedRecordingGroupPresenter) {
    instance.deletedRecordingGroupPresenter = deletedRecordingGroupPresenter;
  }
}
