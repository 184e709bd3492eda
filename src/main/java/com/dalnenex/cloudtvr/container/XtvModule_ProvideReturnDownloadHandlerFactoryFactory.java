/*
 * Builds a ReturnDownloadActionHandlerFactory from eight collaborators: a task executor factory,
 * the offline media license client, the download manager, the message bus, the download update
 * scheduler, a playable asset provider and two analytics objects. The constructor and create store
 * the module and the eight providers without resolving them. get passes them to provideInstance,
 * which calls get on each provider in declaration order and forwards the results to
 * proxyProvideReturnDownloadHandlerFactory. That step calls
 * XtvModule.provideReturnDownloadHandlerFactory with the same argument order and throws if the
 * module returns null.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideReturnDownloadHandlerFactoryFactory
    implements Factory<ReturnDownloadActionHandlerFactory> {
  /**
   * The module whose provide method builds the handler factory; the same module object is used on
   * every get call.
   */
  private final XtvModule module;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<DownloadUpdateScheduler> schedulerProvider;

  /**
   * A Provider of PlayableAssetProvider; calling get on it yields the PlayableAssetProvider that
   * is passed to the module in sixth position.
   */
  private final Provider<PlayableAssetProvider> playableAssetProvider;

  private final Provider<XtvLocalyticsDelegate> localyticsDelegateProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  /**
   * Only references are stored here, so the download manager, license client and the rest are not
   * requested until a handler factory is asked for through get.
   */
  public XtvModule_ProvideReturnDownloadHandlerFactoryFactory(
      XtvModule module,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Bus> messageBusProvider,
      Provider<DownloadUpdateScheduler> schedulerProvider,
      Provider<PlayableAssetProvider> playableAssetProvider,
      Provider<XtvLocalyticsDelegate> localyticsDelegateProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.offlineMediaLicenseClientProvider = offlineMediaLicenseClientProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.playableAssetProvider = playableAssetProvider;
    this.localyticsDelegateProvider = localyticsDelegateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached here: every call runs the module method again with freshly requested
   * dependencies.
   */
  @Override
  public ReturnDownloadActionHandlerFactory get() {
    return provideInstance(
        module,
        taskExecutorFactoryProvider,
        offlineMediaLicenseClientProvider,
        downloadManagerProvider,
        messageBusProvider,
        schedulerProvider,
        playableAssetProvider,
        localyticsDelegateProvider,
        analyticsManagerProvider);
  }

  public static ReturnDownloadActionHandlerFactory provideInstance(
      XtvModule module,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Bus> messageBusProvider,
      Provider<DownloadUpdateScheduler> schedulerProvider,
      Provider<PlayableAssetProvider> playableAssetProvider,
      Provider<XtvLocalyticsDelegate> localyticsDelegateProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    // All eight providers are resolved before the module is called, in the order listed. If one
    // provider throws, the later ones are never requested and the module method does not run.
    return proxyProvideReturnDownloadHandlerFactory(
        module,
        taskExecutorFactoryProvider.get(),
        offlineMediaLicenseClientProvider.get(),
        downloadManagerProvider.get(),
        messageBusProvider.get(),
        schedulerProvider.get(),
        playableAssetProvider.get(),
        localyticsDelegateProvider.get(),
        analyticsManagerProvider.get());
  }

  /**
   * Works the same as the constructor and resolves nothing.
   */
  public static XtvModule_ProvideReturnDownloadHandlerFactoryFactory create(
      XtvModule module,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<OfflineMediaLicenseClient> offlineMediaLicenseClientProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Bus> messageBusProvider,
      Provider<DownloadUpdateScheduler> schedulerProvider,
      Provider<PlayableAssetProvider> playableAssetProvider,
      Provider<XtvLocalyticsDelegate> localyticsDelegateProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    return new XtvModule_ProvideReturnDownloadHandlerFactoryFactory(
        module,
        taskExecutorFactoryProvider,
        offlineMediaLicenseClientProvider,
        downloadManagerProvider,
        messageBusProvider,
        schedulerProvider,
        playableAssetProvider,
        localyticsDelegateProvider,
        analyticsManagerProvider);
  }

  /**
   * Takes already-resolved objects and skips the providers. The values are forwarded by position,
   * so this parameter order must match the module method's signature.
   */
  public static ReturnDownloadActionHandlerFactory proxyProvideReturnDownloadHandlerFactory(
      XtvModule instance,
      TaskExecutorFactory taskExecutorFactory,
      OfflineMediaLicenseClient offlineMediaLicenseClient,
      DownloadManager downloadManager,
      Bus messageBus,
      DownloadUpdateScheduler scheduler,
      PlayableAssetProvider playableAssetProvider,
      XtvLocalyticsDelegate localyticsDelegate,
      XtvAnalyticsManager analyticsManager) {
    // A null return becomes a NullPointerException with the fixed message, so null never reaches
    // the handler factory's users.
    return Preconditions.checkNotNull(
        instance.provideReturnDownloadHandlerFactory(
            taskExecutorFactory,
            offlineMediaLicenseClient,
            downloadManager,
            messageBus,
            scheduler,
            playableAssetProvider,
            localyticsDelegate,
            analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
