/*
 * Supplies the dependencies of EntitySportsInfoFragment by writing them directly into that
 * fragment's fields. An injector is built from twenty-eight javax.inject Providers, one per
 * dependency type, and keeps them in final fields for its whole life. Separately, nineteen static
 * inject methods each take a fragment and one already-resolved value and assign it to the matching
 * field, with no lookup, check or side effect. Because they are static, a caller can set single
 * fields without building an injector at all. The assignments need an existing fragment, so its
 * injected fields hold their default values until the matching inject call has been made.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import javax.inject.Provider;

/**
 * Final, and every field is final, so a built injector never changes which providers it carries
 * and has no other state.
 */
public final class EntitySportsInfoFragment_MembersInjector {
   /**
    * Providers are held rather than resolved objects, so nothing is created when the injector is
    * built; per javax.inject, the binding's scope decides whether each get() returns a shared or a
    * fresh object.
    */
   private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
   private final Provider<AccessibilityHelper> accessibilityHelperProvider;
   private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;
   private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
   private final Provider<EntityRepository> entityRepositoryProvider;
   /**
    * The type argument is a Task of ParentalControlsSettings, so what this supplies is a task, not
    * the settings value itself.
    */
   private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;
   private final Provider<RecordingTaskExecutorFactory> recordingTaskExecutorFactoryProvider;
   private final Provider<ErrorFormatter> errorFormatterProvider;
   private final Provider<Bus> messageBusProvider;
   private final Provider<XtvAnalyticsManager> analyticsManagerProvider;
   private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;
   /**
    * Field and parameter are called downloadServiceManager while the type is DownloadManager; the
    * matching setter keeps that name as injectDownloadServiceManager.
    */
   private final Provider<DownloadManager> downloadServiceManagerProvider;
   private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
   private final Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;
   private final Provider<InternetConnection> internetConnectionProvider;
   private final Provider<XtvUserManager> userManagerProvider;
   private final Provider<DateTimeUtils> dateTimeUtilsProvider;
   private final Provider<TveAssetFormatter> tveAssetFormatterProvider;
   private final Provider<XtvVodAssetFormatter> vodFormatterProvider;
   private final Provider<RecordingFormatter> recordingFormatterProvider;
   private final Provider<LinearAssetFormatter> linearFormatterProvider;
   private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
   private final Provider<FavoriteItemsManager> favoriteItemsManagerProvider;
   /**
    * Unlike most fields here, this name has no extra Provider suffix, so it reads like the bare
    * DownloadConditionalResourceProvider the fragment holds while it actually wraps one in a
    * Provider; resourceProvider and detailBadgeProvider below follow the same pattern.
    */
   private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;
   private final Provider<ResumePointManager> resumePointManagerProvider;
   private final Provider<ResourceProvider> resourceProvider;
   private final Provider<FeatureManager> featureManagerProvider;
   private final Provider<DetailBadgeProvider> detailBadgeProvider;

   /**
    * Every parameter is a Provider with a different type argument, so passing two of them in the
    * wrong order fails to compile rather than mixing them up silently; the constructor only stores
    * the references and does not reject null.
    */
   public EntitySportsInfoFragment_MembersInjector(
           Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider,
           Provider<AccessibilityHelper> accessibilityHelperProvider,
           Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider,
           Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
           Provider<EntityRepository> entityRepositoryProvider,
           Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider,
           Provider<RecordingTaskExecutorFactory> recordingTaskExecutorFactoryProvider,
           Provider<ErrorFormatter> errorFormatterProvider,
           Provider<Bus> messageBusProvider,
           Provider<XtvAnalyticsManager> analyticsManagerProvider,
           Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider,
           Provider<DownloadManager> downloadServiceManagerProvider,
           Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider,
           Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider,
           Provider<InternetConnection> internetConnectionProvider,
           Provider<XtvUserManager> userManagerProvider,
           Provider<DateTimeUtils> dateTimeUtilsProvider,
           Provider<TveAssetFormatter> tveAssetFormatterProvider,
           Provider<XtvVodAssetFormatter> vodFormatterProvider,
           Provider<RecordingFormatter> recordingFormatterProvider,
           Provider<LinearAssetFormatter> linearFormatterProvider,
           Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
           Provider<FavoriteItemsManager> favoriteItemsManagerProvider,
           Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider,
           Provider<ResumePointManager> resumePointManagerProvider,
           Provider<ResourceProvider> resourceProvider,
           Provider<FeatureManager> featureManagerProvider,
           Provider<DetailBadgeProvider> detailBadgeProvider) {
      // Each parameter shadows the field of the same name, so the this. qualifier is what makes
      // these lines store into the fields instead of assigning each parameter to itself.
      this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
      this.accessibilityHelperProvider = accessibilityHelperProvider;
      this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
      this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
      this.entityRepositoryProvider = entityRepositoryProvider;
      this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
      this.recordingTaskExecutorFactoryProvider = recordingTaskExecutorFactoryProvider;
      this.errorFormatterProvider = errorFormatterProvider;
      this.messageBusProvider = messageBusProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
      this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
      this.downloadServiceManagerProvider = downloadServiceManagerProvider;
      this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
      this.transactionActionHandlerFactoryProvider = transactionActionHandlerFactoryProvider;
      this.internetConnectionProvider = internetConnectionProvider;
      this.userManagerProvider = userManagerProvider;
      this.dateTimeUtilsProvider = dateTimeUtilsProvider;
      this.tveAssetFormatterProvider = tveAssetFormatterProvider;
      this.vodFormatterProvider = vodFormatterProvider;
      this.recordingFormatterProvider = recordingFormatterProvider;
      this.linearFormatterProvider = linearFormatterProvider;
      this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
      this.favoriteItemsManagerProvider = favoriteItemsManagerProvider;
      this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
      this.resumePointManagerProvider = resumePointManagerProvider;
      this.resourceProvider = resourceProvider;
      this.featureManagerProvider = featureManagerProvider;
      this.detailBadgeProvider = detailBadgeProvider;
   }

   /**
    * Each static setter below writes straight to a field of the fragment, so those fields must be
    * visible from here; the fragment is named without an import, so it lives in this package and
    * package-private fields are enough. A null argument is stored as is, and a second call
    * overwrites the first.
    */
   public static void injectReturnDownloadActionHandlerFactory(EntitySportsInfoFragment instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
      instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
   }

   public static void injectDownloadServiceManager(EntitySportsInfoFragment instance, DownloadManager downloadServiceManager) {
      instance.downloadServiceManager = downloadServiceManager;
   }

   public static void injectDeleteRecordingActionHandlerFactory(EntitySportsInfoFragment instance, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
      instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
   }

   public static void injectTransactionActionHandlerFactory(EntitySportsInfoFragment instance, TransactionActionHandlerFactory transactionActionHandlerFactory) {
      instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
   }

   /**
    * Of the first ten constructor parameters, only ErrorFormatter has a static setter in this
    * class, placed between the transaction and internet-connection setters; the other setters
    * follow the parameter order from the eleventh parameter on.
    */
   public static void injectErrorFormatter(EntitySportsInfoFragment instance, ErrorFormatter errorFormatter) {
      instance.errorFormatter = errorFormatter;
   }

   public static void injectInternetConnection(EntitySportsInfoFragment instance, InternetConnection internetConnection) {
      instance.internetConnection = internetConnection;
   }

   public static void injectUserManager(EntitySportsInfoFragment instance, XtvUserManager userManager) {
      instance.userManager = userManager;
   }

   /**
    * DateTimeUtils arrives as an instance rather than through static calls, so the fragment works
    * with whichever object the caller passes in.
    */
   public static void injectDateTimeUtils(EntitySportsInfoFragment instance, DateTimeUtils dateTimeUtils) {
      instance.dateTimeUtils = dateTimeUtils;
   }

   /**
    * This is the first of four formatter setters, one for each formatter type: TVE, VOD, recording
    * and linear. Each writes its own field, so setting one leaves the others unchanged.
    */
   public static void injectTveAssetFormatter(EntitySportsInfoFragment instance, TveAssetFormatter tveAssetFormatter) {
      instance.tveAssetFormatter = tveAssetFormatter;
   }

   public static void injectVodFormatter(EntitySportsInfoFragment instance, XtvVodAssetFormatter vodFormatter) {
      instance.vodFormatter = vodFormatter;
   }

   public static void injectRecordingFormatter(EntitySportsInfoFragment instance, RecordingFormatter recordingFormatter) {
      instance.recordingFormatter = recordingFormatter;
   }

   /**
    * LinearAssetFormatter is used without an import, so it must resolve from this package,
    * com.dalnenex.cloudtvr.view.entity.
    */
   public static void injectLinearFormatter(EntitySportsInfoFragment instance, LinearAssetFormatter linearFormatter) {
      // As with the other setters, this is a plain reference assignment, so the fragment keeps the
      // very object passed in rather than a copy.
      instance.linearFormatter = linearFormatter;
   }

   public static void injectBestWatchOptionManager(EntitySportsInfoFragment instance, BestWatchOptionManager bestWatchOptionManager) {
      instance.bestWatchOptionManager = bestWatchOptionManager;
   }

   public static void injectFavoriteItemsManager(EntitySportsInfoFragment instance, FavoriteItemsManager favoriteItemsManager) {
      instance.favoriteItemsManager = favoriteItemsManager;
   }

   public static void injectDownloadConditionalResourceProvider(EntitySportsInfoFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
      instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
   }

   public static void injectResumePointManager(EntitySportsInfoFragment instance, ResumePointManager resumePointManager) {
      instance.resumePointManager = resumePointManager;
   }

   /**
    * The fragment field shares its name with the injector's resourceProvider field but has the
    * bare ResourceProvider type; this setter takes the resolved value, not the Provider the
    * injector holds.
    */
   public static void injectResourceProvider(EntitySportsInfoFragment instance, ResourceProvider resourceProvider) {
      instance.resourceProvider = resourceProvider;
   }

   public static void injectFeatureManager(EntitySportsInfoFragment instance, FeatureManager featureManager) {
      instance.featureManager = featureManager;
   }

   /**
    * Like the rest, this setter returns nothing and does not tell the fragment that a value
    * arrived, so any setup that reads these fields must run only after every setter it depends on
    * has been called.
    */
   public static void injectDetailBadgeProvider(EntitySportsInfoFragment instance, DetailBadgeProvider detailBadgeProvider) {
      instance.detailBadgeProvider = detailBadgeProvider;
   }
}
