/*
 * Stores one Provider for each of the six injectable fields of RecordingFormFragment. Its static
 * methods write a given value straight into the matching field of a fragment instance. The
 * constructor only keeps the providers and no method shown reads them, so the static methods take
 * their values from the caller. Because the fields are protected or package-private, this class
 * must stay in the fragment's package.
 */
package com.dalnenex.common.view.recording;

import android.content.Context;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.FormTaskClient;

import javax.inject.Provider;

public final class RecordingFormFragment_MembersInjector {
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<Context> contextProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<FormTaskClient> recordingFormTaskClientProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  /**
   * The parameter order follows the field order here, and each provider is stored as given without
   * null checks.
   */
  public RecordingFormFragment_MembersInjector(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Context> contextProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<FormTaskClient> recordingFormTaskClientProvider,
      Provider<Bus> messageBusProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {  
    this.errorFormatterProvider = errorFormatterProvider;
    this.contextProvider = contextProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.recordingFormTaskClientProvider = recordingFormTaskClientProvider;
    this.messageBusProvider = messageBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static void injectErrorFormatter(RecordingFormFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectContext(RecordingFormFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectTaskExecutorFactory(RecordingFormFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectRecordingFormTaskClient(RecordingFormFragment instance, FormTaskClient recordingFormTaskClient) {
    instance.recordingFormTaskClient = recordingFormTaskClient;
  }

  public static void injectMessageBus(RecordingFormFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAnalyticsManager(RecordingFormFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
