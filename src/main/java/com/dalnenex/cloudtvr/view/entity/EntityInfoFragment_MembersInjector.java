/*
 * Holds a javax.inject Provider for each of 29 dependencies and offers static setters that write a
 * finished object straight into a field of an EntityInfoFragment. The constructor only stores the
 * providers and never calls get(), so building the injector creates none of the dependencies. Each
 * of the 21 static setters takes the fragment and one value and assigns it without any check. They
 * can run in any order, and a repeated call replaces the earlier value. Because the setters assign
 * fields directly, those fields on EntityInfoFragment must stay at least package-visible.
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
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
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

public final class EntityInfoFragment_MembersInjector {
  /**
   * Every field is final and set once in the constructor, so the set of providers is fixed for the
   * injector's lifetime.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  /**
   * This supplies a Task that yields ParentalControlsSettings rather than the settings themselves,
   * so whoever calls get() still has to run the task.
   */
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;

  private final Provider<RecordingTaskExecutorFactory> recordingTaskExecutorFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;

  /**
   * The type is DownloadManager, and its value ends up in the fragment's downloadServiceManager
   * field, as injectDownloadServiceManager shows.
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

  /**
   * LinearAssetFormatter is used here without an import, so it resolves to a class in this same
   * package.
   */
  private final Provider<LinearAssetFormatter> linearFormatterProvider;

  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  private final Provider<FavoriteItemsManager> favoriteItemsManagerProvider;

  /**
   * Unlike most fields, this name has no extra "Provider" suffix, but it still holds a Provider
   * wrapping a DownloadConditionalResourceProvider, not the object itself.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;

  private final Provider<ResumePointManager> resumePointManagerProvider;

  /**
   * This is a Provider<ResourceProvider>, not a ResourceProvider, even though it shares the
   * fragment field's name.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * As with the two fields above, this wraps the badge provider in a javax.inject Provider.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Each parameter has a distinct generic type, so passing two providers in the wrong order fails
   * to compile instead of swapping dependencies.
   */
  public EntityInfoFragment_MembersInjector(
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
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider,
      Provider<FavoriteItemsManager> favoriteItemsManagerProvider,
      Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<DetailBadgeProvider> detailBadgeProvider) {
    // The assignments keep the parameter values as given, including null, and do nothing else.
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
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
    this.favoriteItemsManagerProvider = favoriteItemsManagerProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * The setters are static, so a fragment can be filled with an object from anywhere without an
   * injector instance. Passing null sets the field to null.
   */
  public static void injectReturnDownloadActionHandlerFactory(EntityInfoFragment instance,
      ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectDownloadServiceManager(EntityInfoFragment instance,
      DownloadManager downloadServiceManager) {
    // The parameter is typed DownloadManager although the fragment field is named
    // downloadServiceManager.
    instance.downloadServiceManager = downloadServiceManager;
  }

  public static void injectDeleteRecordingActionHandlerFactory(EntityInfoFragment instance,
      DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    // This overwrites any factory already on the fragment, and the injector keeps no reference to
    // the value.
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectTransactionActionHandlerFactory(EntityInfoFragment instance,
      TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  public static void injectErrorFormatter(EntityInfoFragment instance,
      ErrorFormatter errorFormatter) {
    // The fragment holds the object passed in here, so the caller decides whether it is shared
    // with other fragments.
    instance.errorFormatter = errorFormatter;
  }

  public static void injectInternetConnection(EntityInfoFragment instance,
      InternetConnection internetConnection) {
    // Only the field is set, and no connection check runs at injection time.
    instance.internetConnection = internetConnection;
  }

  public static void injectUserManager(EntityInfoFragment instance, XtvUserManager userManager) {
    // Assigning the same XtvUserManager to several fragments makes them all share it.
    instance.userManager = userManager;
  }

  public static void injectDateTimeUtils(EntityInfoFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectTveAssetFormatter(EntityInfoFragment instance,
      TveAssetFormatter tveAssetFormatter) {
    // Each of the formatter setters here and below writes one field and can be called on its own,
    // so a fragment can receive only some of its formatters.
    instance.tveAssetFormatter = tveAssetFormatter;
  }

  public static void injectVodFormatter(EntityInfoFragment instance,
      XtvVodAssetFormatter vodFormatter) {
    // The parameter type is XtvVodAssetFormatter, and it fills the field named vodFormatter.
    instance.vodFormatter = vodFormatter;
  }

  public static void injectRecordingFormatter(EntityInfoFragment instance,
      RecordingFormatter recordingFormatter) {
    instance.recordingFormatter = recordingFormatter;
  }

  public static void injectLinearFormatter(EntityInfoFragment instance,
      LinearAssetFormatter linearFormatter) {
    // The LinearAssetFormatter type comes from this package, as it does for
    // linearFormatterProvider.
    instance.linearFormatter = linearFormatter;
  }

  public static void injectRestrictionsManager(EntityInfoFragment instance,
      RestrictionsManager restrictionsManager) {
    // Nothing is read from the restrictions manager during injection, so calling this before the
    // fragment is attached causes no work.
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectAnalyticsManager(EntityInfoFragment instance,
      XtvAnalyticsManager analyticsManager) {
    // The object passed here does not have to come from analyticsManagerProvider, because the
    // setter is independent of the stored providers.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBestWatchOptionManager(EntityInfoFragment instance,
      BestWatchOptionManager bestWatchOptionManager) {
    // The value is written directly and replaces any earlier value on the same fragment.
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  public static void injectFavoriteItemsManager(EntityInfoFragment instance,
      FavoriteItemsManager favoriteItemsManager) {
    // No copy is made, so changes to the favorites manager made elsewhere are visible through the
    // fragment's field.
    instance.favoriteItemsManager = favoriteItemsManager;
  }

  public static void injectDownloadConditionalResourceProvider(EntityInfoFragment instance,
      DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    // Here the fragment field downloadConditionalResourceProvider receives the object itself,
    // whereas the injector field of the same name holds a Provider of it.
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectResumePointManager(EntityInfoFragment instance,
      ResumePointManager resumePointManager) {
    // The setter assigns the manager directly to the fragment field.
    instance.resumePointManager = resumePointManager;
  }

  public static void injectResourceProvider(EntityInfoFragment instance,
      ResourceProvider resourceProvider) {
    // The fragment field resourceProvider takes a ResourceProvider object, not the Provider that
    // this class stores under the same name.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFeatureManager(EntityInfoFragment instance,
      FeatureManager featureManager) {
    // Feature flags are not read or cached here, and the fragment gets the manager object itself.
    instance.featureManager = featureManager;
  }

  public static void injectDetailBadgeProvider(EntityInfoFragment instance,
      DetailBadgeProvider detailBadgeProvider) {
    // As with the two fields above, the fragment receives the DetailBadgeProvider itself, not its
    // javax.inject Provider wrapper.
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
