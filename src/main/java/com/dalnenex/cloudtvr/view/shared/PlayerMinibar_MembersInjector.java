/*
 * Sets each injectable field of a PlayerMinibar directly, with one static method per field. Each
 * method is a plain assignment to the matching package-private field with no null check, and it
 * works only because this class shares PlayerMinibar's package. The values must be in place before
 * PlayerMinibar's onFinishInflate passes its inject call, since the code after that call reads
 * them.
 */
package com.dalnenex.cloudtvr.view.shared;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;

/**
 * Has only static methods and no state. Calling a method again overwrites the field it set before.
 */
public final class PlayerMinibar_MembersInjector {
  public static void injectArtImageLoaderFactory(
      PlayerMinibar instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectPlayableAssetProvider(
      PlayerMinibar instance, PlayableAssetProvider playableAssetProvider) {
    instance.playableAssetProvider = playableAssetProvider;
  }

  public static void injectResumePointManager(
      PlayerMinibar instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResumePointResourceTask(
      PlayerMinibar instance, Task<ResumePointResource> resumePointResourceTask) {
    instance.resumePointResourceTask = resumePointResourceTask;
  }

  public static void injectTaskExecutorFactory(
      PlayerMinibar instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectAnalyticsManager(
      PlayerMinibar instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
