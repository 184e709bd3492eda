/*
 * Static setters that each assign one dependency to a package-visible field of a browse collection
 * fragment, some declared on that class and others on VodGridFragment. Each takes the instance and
 * the value and returns nothing; the setters do not depend on each other. VodGridFragment.onAttach
 * reads artImageLoaderFactory right after inject() returns, so that value must be in place by
 * then.
 */
package com.dalnenex.cloudtvr.view.vod;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class BrowseCollectionFragment_MembersInjector {
  /**
   * Used by VodGridFragment.onAttach to build the art image loader shared by the grid adapter and
   * the gallery rows.
   */
  public static void injectArtImageLoaderFactory(
      BrowseCollectionFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectTaskExecutorFactory(
      BrowseCollectionFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * Both collection() paths of the fragment go through this repository for the collection request.
   */
  public static void injectBrowseCollectionRepository(
      BrowseCollectionFragment instance, BrowseCollectionRepository browseCollectionRepository) {
    instance.browseCollectionRepository = browseCollectionRepository;
  }

  public static void injectParentalControlsSettingsTask(BrowseCollectionFragment instance,
      ParentalControlsSettingsTask parentalControlsSettingsTask) {
    instance.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  /**
   * Only read when a load fails, to pick the error text or the offline text.
   */
  public static void injectConnection(
      BrowseCollectionFragment instance, InternetConnection connection) {
    instance.connection = connection;
  }

  public static void injectMessageBus(BrowseCollectionFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectUserManager(
      BrowseCollectionFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Receives the screen tag, prefix plus title, on every resume.
   */
  public static void injectAnalyticsManager(
      BrowseCollectionFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * showRows asks it whether each row program is restricted.
   */
  public static void injectRestrictionsManager(
      BrowseCollectionFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectDownloadManager(
      BrowseCollectionFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectRootResourceCache(
      BrowseCollectionFragment instance, Task<Root> rootResourceCache) {
    instance.rootResourceCache = rootResourceCache;
  }

  /**
   * Handed to each program tile model built in showRows.
   */
  public static void injectDateTimeUtils(
      BrowseCollectionFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectPlayNowDetailHalObjectClientFactory(BrowseCollectionFragment instance,
      HalObjectClientFactory<PlayNowDetails> playNowDetailHalObjectClientFactory) {
    instance.playNowDetailHalObjectClientFactory = playNowDetailHalObjectClientFactory;
  }

  public static void injectNetworkMapResourceTask(
      BrowseCollectionFragment instance, Task<NetworkMapResource> networkMapResourceTask) {
    instance.networkMapResourceTask = networkMapResourceTask;
  }

  public static void injectHalStoreProvider(
      BrowseCollectionFragment instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }

  /**
   * Supplies the latest resume position for each program tile in the rows.
   */
  public static void injectResumePointManager(
      BrowseCollectionFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResumePointResourceTask(
      BrowseCollectionFragment instance, Task<ResumePointResource> resumePointResourceTask) {
    instance.resumePointResourceTask = resumePointResourceTask;
  }

  public static void injectFeatureManager(
      BrowseCollectionFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectAuthManager(BrowseCollectionFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectResourceProvider(
      BrowseCollectionFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
