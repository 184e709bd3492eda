/*
 * Static setters for the eight injected fields of PurchasesFragment, one direct assignment per
 * method and no checks. Any field left unset stays null. artImageLoaderFactory is read in
 * onCreateView, and analyticsManager, taskExecutorFactory and estResourceTask are read in
 * onResumeInternal, so those four must be set before those calls.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;

public final class PurchasesFragment_MembersInjector {
  /**
   * The task is stored unexecuted. onResumeInternal hands this same instance to a new executor on
   * every resume.
   */
  public static void injectEstResourceTask(
      PurchasesFragment instance, Task<EstResource> estResourceTask) {
    instance.estResourceTask = estResourceTask;
  }

  public static void injectTaskExecutorFactory(
      PurchasesFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectArtImageLoaderFactory(
      PurchasesFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectUserManager(PurchasesFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFeatureManager(
      PurchasesFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectDownloadManager(
      PurchasesFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectAnalyticsManager(
      PurchasesFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDownloadConditionalResourceProvider(PurchasesFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }
}
