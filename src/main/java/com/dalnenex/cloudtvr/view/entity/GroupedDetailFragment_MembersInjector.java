/*
 * Wires dependencies into a GroupedDetailFragment by assigning its fields directly. The
 * constructor only stores twenty-eight javax.inject Provider references and calls get() on none of
 * them, so no dependency is built when this object is created. Each static inject method writes
 * exactly one field of the given fragment with the value passed in, does not read the stored
 * providers, and runs no checks. Because no two setters write the same field, they can be called
 * in any order. The fragment keeps whatever value was assigned last to each field, including null.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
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
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import javax.inject.Provider;

/**
 * The static setters read and write fragment fields without accessors. This class therefore has to
 * stay in the same package as GroupedDetailFragment for as long as those fields are
 * package-private or protected.
 */
public final class GroupedDetailFragment_MembersInjector {
  /**
   * Every Provider field is final and set once in the constructor. Whether a later get() hands out
   * a new object or a shared one depends on the Provider implementation passed in, not on this
   * class.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ParentalControlsSettingsDao> pcSettingsDaoProvider;

  private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;

  private final Provider<RecordingTaskExecutorFactory> deleteRecordingExecutorFactoryProvider;

  private final Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;

  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * This is the only provider of InternetConnection, yet two setters take that type,
   * injectConnection and injectInternetConnection. One get() result can fill both fragment fields,
   * but they point at the same object only if the same instance is passed to each.
   */
  private final Provider<InternetConnection> connectionAndInternetConnectionProvider;

  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;

  private final Provider<XtvUserManager> userManagerProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Despite its name, this field is a Provider that wraps a DownloadConditionalResourceProvider,
   * not the resource provider itself. Call get() on it to obtain the instance.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;

  private final Provider<TveAssetFormatter> tveAssetFormatterProvider;

  private final Provider<XtvVodAssetFormatter> vodFormatterProvider;

  private final Provider<RecordingFormatter> recordingFormatterProvider;

  /**
   * LinearAssetFormatter has no import because it lives in this same package. Moving either type
   * out of com.dalnenex.cloudtvr.view.entity requires adding one.
   */
  private final Provider<LinearAssetFormatter> linearFormatterProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  private final Provider<ResumePointManager> resumePointManagerProvider;

  /**
   * As with downloadConditionalResourceProvider, the name hides a Provider wrapper. The
   * ResourceProvider itself only appears after get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * This field is a Provider<DetailBadgeProvider>. The plain DetailBadgeProvider that the fragment
   * holds is a separate object, obtained from get().
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two arguments in swapped
   * positions fails to compile instead of silently misrouting a dependency. Null arguments are
   * stored as given and only fail later, when get() is called on them.
   */
  public GroupedDetailFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<EntityRepository> entityRepositoryProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ParentalControlsSettingsDao> pcSettingsDaoProvider, Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider, Provider<RecordingTaskExecutorFactory> deleteRecordingExecutorFactoryProvider, Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider, Provider<RestrictionsManager> restrictionsManagerProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<InternetConnection> connectionAndInternetConnectionProvider, Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider, Provider<XtvUserManager> userManagerProvider, Provider<Bus> messageBusProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, Provider<TveAssetFormatter> tveAssetFormatterProvider, Provider<XtvVodAssetFormatter> vodFormatterProvider, Provider<RecordingFormatter> recordingFormatterProvider, Provider<LinearAssetFormatter> linearFormatterProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<BestWatchOptionManager> bestWatchOptionManagerProvider, Provider<ResumePointManager> resumePointManagerProvider, Provider<ResourceProvider> resourceProvider, Provider<FeatureManager> featureManagerProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    // The this. prefix is required on every assignment because each parameter shadows the field of
    // the same name. Without it the parameter would be assigned to itself and the final field left
    // unassigned, which does not compile.
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.pcSettingsDaoProvider = pcSettingsDaoProvider;
    this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
    this.deleteRecordingExecutorFactoryProvider = deleteRecordingExecutorFactoryProvider;
    this.transactionActionHandlerFactoryProvider = transactionActionHandlerFactoryProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.connectionAndInternetConnectionProvider = connectionAndInternetConnectionProvider;
    this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
    this.tveAssetFormatterProvider = tveAssetFormatterProvider;
    this.vodFormatterProvider = vodFormatterProvider;
    this.recordingFormatterProvider = recordingFormatterProvider;
    this.linearFormatterProvider = linearFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.resourceProvider = resourceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  /**
   * This is a plain reference assignment with no null check. Calling it again replaces the earlier
   * value, and the fragment sees the new object the next time it reads the field.
   */
  public static void injectTaskExecutorFactory(GroupedDetailFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  public static void injectEntityRepository(GroupedDetailFragment instance, EntityRepository entityRepository) {
    instance.entityRepository = entityRepository;
  }

  public static void injectArtImageLoaderFactory(GroupedDetailFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * The fragment stores the exact instance passed here. If the caller passes one shared
   * DownloadManager to several fragments, they all hold that same object.
   */
  public static void injectDownloadManager(GroupedDetailFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectPcSettingsDao(GroupedDetailFragment instance, ParentalControlsSettingsDao pcSettingsDao) {
    instance.pcSettingsDao = pcSettingsDao;
  }

  public static void injectDeleteRecordingActionHandlerFactory(GroupedDetailFragment instance, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  /**
   * This setter fills deleteRecordingExecutorFactory, a RecordingTaskExecutorFactory, which is
   * distinct from the TaskExecutorFactory written by injectTaskExecutorFactory. The two setters
   * take different types, so the compiler keeps one from being passed where the other belongs.
   */
  public static void injectDeleteRecordingExecutorFactory(GroupedDetailFragment instance, RecordingTaskExecutorFactory deleteRecordingExecutorFactory) {
    instance.deleteRecordingExecutorFactory = deleteRecordingExecutorFactory;
  }

  public static void injectTransactionActionHandlerFactory(GroupedDetailFragment instance, TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  public static void injectRestrictionsManager(GroupedDetailFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectErrorFormatter(GroupedDetailFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * This setter writes only the connection field. injectInternetConnection writes a different
   * field of the same type, so calling just one of the two leaves the other field untouched.
   */
  public static void injectConnection(GroupedDetailFragment instance, InternetConnection connection) {
    instance.connection = connection;
  }

  public static void injectReturnDownloadActionHandlerFactory(GroupedDetailFragment instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  /**
   * For example, passing object A here and object B to injectConnection leaves the fragment
   * holding two different connection objects, one in each field. Passing A to both makes the two
   * fields share it.
   */
  public static void injectInternetConnection(GroupedDetailFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectUserManager(GroupedDetailFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The Bus is only stored here. Registering the fragment with it is not part of this method, so
   * the fragment's subscriber methods receive no events until register is called on the bus.
   */
  public static void injectMessageBus(GroupedDetailFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectDateTimeUtils(GroupedDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * The parameter is the plain DownloadConditionalResourceProvider, not the Provider wrapper that
   * this class keeps under the same name. Because the method is static, only the fragment's field
   * changes.
   */
  public static void injectDownloadConditionalResourceProvider(GroupedDetailFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
    instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectTveAssetFormatter(GroupedDetailFragment instance, TveAssetFormatter tveAssetFormatter) {
    instance.tveAssetFormatter = tveAssetFormatter;
  }

  public static void injectVodFormatter(GroupedDetailFragment instance, XtvVodAssetFormatter vodFormatter) {
    instance.vodFormatter = vodFormatter;
  }

  public static void injectRecordingFormatter(GroupedDetailFragment instance, RecordingFormatter recordingFormatter) {
    instance.recordingFormatter = recordingFormatter;
  }

  /**
   * This setter takes the LinearAssetFormatter type from this package. Like the other setters it
   * overwrites the fragment's field on each call and keeps no reference in this class.
   */
  public static void injectLinearFormatter(GroupedDetailFragment instance, LinearAssetFormatter linearFormatter) {
    instance.linearFormatter = linearFormatter;
  }

  public static void injectAnalyticsManager(GroupedDetailFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBestWatchOptionManager(GroupedDetailFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  public static void injectResumePointManager(GroupedDetailFragment instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }

  /**
   * The parameter shares its name with this class's resourceProvider field, but the method is
   * static. Only the fragment's field is written, and the stored Provider<ResourceProvider> is
   * neither read nor changed.
   */
  public static void injectResourceProvider(GroupedDetailFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFeatureManager(GroupedDetailFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  /**
   * The same naming overlap applies here: detailBadgeProvider is a plain DetailBadgeProvider
   * written into the fragment, unlike the Provider<DetailBadgeProvider> field of this class that
   * shares its name.
   */
  public static void injectDetailBadgeProvider(GroupedDetailFragment instance, DetailBadgeProvider detailBadgeProvider) {
    instance.detailBadgeProvider = detailBadgeProvider;
  }
}
