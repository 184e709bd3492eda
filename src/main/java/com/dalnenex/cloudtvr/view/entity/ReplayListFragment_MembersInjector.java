/*
 * Holds the dependency sources for a ReplayListFragment and offers static helpers that write ready
 * values straight into that fragment's fields. The constructor only keeps javax.inject.Provider
 * references in final fields and calls get() on none of them, so building this object creates no
 * dependency. The static inject methods work apart from those fields: each takes a fragment and an
 * already-built value and assigns it to one fragment field, with no checks. Each static method
 * writes a distinct fragment field, so the order in which they are called does not change the
 * result.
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
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import javax.inject.Provider;

/**
 * Final, and every field below is final, so the set of providers fixed at construction cannot
 * change or be overridden afterward.
 */
public final class ReplayListFragment_MembersInjector {
  /**
   * Each field keeps a Provider rather than a value, so the underlying object is produced only
   * when some caller invokes get() on it.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<EntityRepository> entityRepositoryProvider;
  /**
   * The type argument is a Task over ParentalControlsSettings, so get() yields a task object
   * rather than a settings object; wiring a provider of plain settings into this slot will not
   * compile.
   */
  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider;
  private final Provider<RecordingTaskExecutorFactory> recordingTaskExecutorFactoryProvider;
  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;
  private final Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider;
  private final Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider;
  private final Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider;
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<InternetConnection> internetConnectionProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  /**
   * The field name lacks a Provider suffix for the wrapper, so this field is a Provider wrapping a
   * DownloadConditionalResourceProvider, while the fragment field of the same name set by
   * injectDownloadConditionalResourceProvider holds the unwrapped value.
   */
  private final Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider;
  private final Provider<TveAssetFormatter> tveAssetFormatterProvider;
  private final Provider<XtvVodAssetFormatter> vodFormatterProvider;
  private final Provider<RecordingFormatter> recordingFormatterProvider;
  /**
   * LinearAssetFormatter has no import and is not a java.lang type, so it resolves from this same
   * package; moving this class elsewhere would need an import for it.
   */
  private final Provider<LinearAssetFormatter> linearFormatterProvider;
  private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  /**
   * Same naming caution as above: this field wraps a ResourceProvider in a Provider, while the
   * fragment's resourceProvider field receives the plain ResourceProvider through
   * injectResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  /**
   * Likewise a Provider wrapping a DetailBadgeProvider, not the badge provider itself.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  
  /**
   * All 28 parameters have distinct type arguments, and a Provider of one type is not assignable
   * to a Provider of another, so passing two arguments in swapped positions fails to compile
   * rather than mixing dependencies silently.
   */
  public ReplayListFragment_MembersInjector(
  		Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, 
  		Provider<AccessibilityHelper> accessibilityHelperProvider, 
  		Provider<DownloadManager> downloadManagerProvider, 
  		Provider<Bus> messageBusProvider, 
  		Provider<ErrorFormatter> errorFormatterProvider, 
  		Provider<TaskExecutorFactory> taskExecutorFactoryProvider, 
  		Provider<EntityRepository> entityRepositoryProvider, 
  		Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTaskProvider, 
  		Provider<RecordingTaskExecutorFactory> recordingTaskExecutorFactoryProvider, 
  		Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, 
  		Provider<XtvAnalyticsManager> analyticsManagerProvider, 
  		Provider<DeleteRecordingActionHandlerFactory> deleteRecordingActionHandlerFactoryProvider, 
  		Provider<ReturnDownloadActionHandlerFactory> returnDownloadActionHandlerFactoryProvider, 
  		Provider<TransactionActionHandlerFactory> transactionActionHandlerFactoryProvider, 
  		Provider<RestrictionsManager> restrictionsManagerProvider, 
  		Provider<InternetConnection> internetConnectionProvider, 
  		Provider<XtvUserManager> userManagerProvider, 
  		Provider<DateTimeUtils> dateTimeUtilsProvider, 
  		Provider<DownloadConditionalResourceProvider> downloadConditionalResourceProvider, 
  		Provider<TveAssetFormatter> tveAssetFormatterProvider, 
  		Provider<XtvVodAssetFormatter> vodFormatterProvider, 
  		Provider<RecordingFormatter> recordingFormatterProvider, 
  		Provider<LinearAssetFormatter> linearFormatterProvider, 
  		Provider<BestWatchOptionManager> bestWatchOptionManagerProvider, 
  		Provider<ResumePointManager> resumePointManagerProvider, 
  		Provider<ResourceProvider> resourceProvider, 
  		Provider<FeatureManager> featureManagerProvider, 
  		Provider<DetailBadgeProvider> detailBadgeProvider) {
      // Each argument is copied as given, null included; a null provider would only surface as a
      // NullPointerException once something calls get() on that field.
      this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
      this.accessibilityHelperProvider = accessibilityHelperProvider;
      this.downloadManagerProvider = downloadManagerProvider;
      this.messageBusProvider = messageBusProvider;
      this.errorFormatterProvider = errorFormatterProvider;
      this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
      this.entityRepositoryProvider = entityRepositoryProvider;
      this.parentalControlsSettingsTaskProvider = parentalControlsSettingsTaskProvider;
      this.recordingTaskExecutorFactoryProvider = recordingTaskExecutorFactoryProvider;
      this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
      this.deleteRecordingActionHandlerFactoryProvider = deleteRecordingActionHandlerFactoryProvider;
      this.returnDownloadActionHandlerFactoryProvider = returnDownloadActionHandlerFactoryProvider;
      this.transactionActionHandlerFactoryProvider = transactionActionHandlerFactoryProvider;
      this.restrictionsManagerProvider = restrictionsManagerProvider;
      this.internetConnectionProvider = internetConnectionProvider;
      this.userManagerProvider = userManagerProvider;
      this.dateTimeUtilsProvider = dateTimeUtilsProvider;
      this.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
      this.tveAssetFormatterProvider = tveAssetFormatterProvider;
      this.vodFormatterProvider = vodFormatterProvider;
      this.recordingFormatterProvider = recordingFormatterProvider;
      this.linearFormatterProvider = linearFormatterProvider;
      this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
      this.resumePointManagerProvider = resumePointManagerProvider;
      this.resourceProvider = resourceProvider;
      this.featureManagerProvider = featureManagerProvider;
      this.detailBadgeProvider = detailBadgeProvider;
  }

  
  /**
   * Static, so a caller can fill one fragment field without constructing this class and its 28
   * providers. The value is stored as given, null included, and a null instance throws
   * NullPointerException. Calling it again replaces the earlier value, the last write wins.
   */
  public static void injectDownloadManager(ReplayListFragment instance, DownloadManager downloadManager) {
  	instance.downloadManager = downloadManager;
  }

  /**
   * Direct field access compiles only because ReplayListFragment is in this package (it is used
   * without an import) and its field is visible here; making that field private breaks this method
   * and its siblings.
   */
  public static void injectDeleteRecordingActionHandlerFactory(ReplayListFragment instance, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
  	instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectReturnDownloadActionHandlerFactory(ReplayListFragment instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
  	instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectTransactionActionHandlerFactory(ReplayListFragment instance, TransactionActionHandlerFactory transactionActionHandlerFactory) {
  	instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  /**
   * Writes the fragment's errorFormatter directly; nothing here checks whether the fragment
   * already has one, so a later call overwrites it.
   */
  public static void injectErrorFormatter(ReplayListFragment instance, ErrorFormatter errorFormatter) {
  	instance.errorFormatter = errorFormatter;
  }

  public static void injectRestrictionsManager(ReplayListFragment instance, RestrictionsManager restrictionsManager) {
  	instance.restrictionsManager = restrictionsManager;
  }

  public static void injectInternetConnection(ReplayListFragment instance, InternetConnection internetConnection) {
  	instance.internetConnection = internetConnection;
  }

  /**
   * The parameter is an XtvUserManager but the fragment field is named userManager, so the field
   * name alone does not show its concrete type.
   */
  public static void injectUserManager(ReplayListFragment instance, XtvUserManager userManager) {
  	instance.userManager = userManager;
  }

  public static void injectDateTimeUtils(ReplayListFragment instance, DateTimeUtils dateTimeUtils) {
  	instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectDownloadConditionalResourceProvider(ReplayListFragment instance, DownloadConditionalResourceProvider downloadConditionalResourceProvider) {
  	instance.downloadConditionalResourceProvider = downloadConditionalResourceProvider;
  }

  public static void injectTveAssetFormatter(ReplayListFragment instance, TveAssetFormatter tveAssetFormatter) {
  	instance.tveAssetFormatter = tveAssetFormatter;
  }

  /**
   * The fragment field is vodFormatter while its type is XtvVodAssetFormatter, so searching the
   * fragment for the type name rather than the field name is needed to find where it is read.
   */
  public static void injectVodFormatter(ReplayListFragment instance, XtvVodAssetFormatter vodFormatter) {
  	instance.vodFormatter = vodFormatter;
  }

  public static void injectRecordingFormatter(ReplayListFragment instance, RecordingFormatter recordingFormatter) {
  	instance.recordingFormatter = recordingFormatter;
  }

  /**
   * Takes the same-package LinearAssetFormatter type; the fragment field it writes is named
   * linearFormatter.
   */
  public static void injectLinearFormatter(ReplayListFragment instance, LinearAssetFormatter linearFormatter) {
  	instance.linearFormatter = linearFormatter;
  }

  public static void injectBestWatchOptionManager(ReplayListFragment instance, BestWatchOptionManager bestWatchOptionManager) {
  	instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  /**
   * Assigns the resolved ResumePointManager, not the Provider held in resumePointManagerProvider;
   * passing that Provider here would not compile.
   */
  public static void injectResumePointManager(ReplayListFragment instance, ResumePointManager resumePointManager) {
  	instance.resumePointManager = resumePointManager;
  }

  /**
   * The parameter is the resolved ResourceProvider, not the Provider held in this class's field of
   * the same name; passing that field here would not compile because the types differ.
   */
  public static void injectResourceProvider(ReplayListFragment instance, ResourceProvider resourceProvider) {
  	instance.resourceProvider = resourceProvider;
  }

  public static void injectFeatureManager(ReplayListFragment instance, FeatureManager featureManager) {
  	instance.featureManager = featureManager;
  }

  /**
   * As with injectResourceProvider, this takes the DetailBadgeProvider value itself, not the
   * Provider kept in this class's detailBadgeProvider field.
   */
  public static void injectDetailBadgeProvider(ReplayListFragment instance, DetailBadgeProvider detailBadgeProvider) {
  	instance.detailBadgeProvider = detailBadgeProvider;
  }


}
