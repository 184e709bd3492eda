/*
 * Static setters that put each dependency into one of PlayerActivity's ten non-private fields, one
 * method per field. Each is a plain assignment with no check, so a null argument leaves its field
 * null. The private flowController is not among them, because onCreate builds it.
 */
package com.dalnenex.cloudtvr.view;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.webservice.StopWatchingClient;
import com.dalnenex.common.view.OrientationStrategy;
import com.squareup.otto.Bus;

public final class PlayerActivity_MembersInjector {
  /**
   * The two orientation strategies share a type, so only the method chosen tells which field gets
   * the instance.
   */
  public static void injectFreeRotationOrientationStrategy(
      PlayerActivity instance, OrientationStrategy freeRotationOrientationStrategy) {
    instance.freeRotationOrientationStrategy = freeRotationOrientationStrategy;
  }

  public static void injectHackForPortraitOrientationStrategy(
      PlayerActivity instance, OrientationStrategy hackForPortraitOrientationStrategy) {
    instance.hackForPortraitOrientationStrategy = hackForPortraitOrientationStrategy;
  }

  public static void injectStopWatchingClient(
      PlayerActivity instance, StopWatchingClient stopWatchingClient) {
    instance.stopWatchingClient = stopWatchingClient;
  }

  public static void injectTaskExecutorFactory(
      PlayerActivity instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * onCreate dereferences this factory to build the flow controller, so it must be set before
   * onCreate runs.
   */
  public static void injectFlowControllerFactory(
      PlayerActivity instance, FlowControllerFactory flowControllerFactory) {
    instance.flowControllerFactory = flowControllerFactory;
  }

  public static void injectAndroidDevice(PlayerActivity instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectMessageBus(PlayerActivity instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectXtvAppFlowManager(
      PlayerActivity instance, XtvAppFlowManager xtvAppFlowManager) {
    instance.xtvAppFlowManager = xtvAppFlowManager;
  }

  public static void injectAnalyticsManager(
      PlayerActivity instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFeatureManager(PlayerActivity instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
