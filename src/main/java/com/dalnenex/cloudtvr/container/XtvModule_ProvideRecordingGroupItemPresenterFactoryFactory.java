/*
 * Supplies a RecordingGroupPresenterFactory to the injector by feeding four dependencies into
 * XtvModule.provideRecordingGroupItemPresenterFactory: the download manager, Android Resources,
 * date/time helpers and a download-conditional resource provider. The call path is get() to
 * provideInstance, which resolves every provider. From there it goes to
 * proxyProvideRecordingGroupItemPresenterFactory, which calls the module and rejects null. Nothing
 * is cached here, so each get() yields whatever the module returns for that call.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.recording.RecordingGroupPresenterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecordingGroupItemPresenterFactoryFactory implements Factory<RecordingGroupPresenterFactory> {
  private final XtvModule module;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * android.content.res.Resources, resolved on each get() like the other three providers.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * A Provider of DownloadConditionalResourceProvider, distinct from resourcesProvider above;
   * swapping the two in an argument list would not compile since their types differ.
   */
  private final Provider<DownloadConditionalResourceProvider> resourceProvider;

  public XtvModule_ProvideRecordingGroupItemPresenterFactoryFactory(XtvModule module,
      Provider<DownloadManager> downloadManagerProvider, Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DownloadConditionalResourceProvider> resourceProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecordingGroupPresenterFactory get() {
    return provideInstance(module, downloadManagerProvider, resourcesProvider, dateTimeUtilsProvider, resourceProvider);
  }

  public static RecordingGroupPresenterFactory provideInstance(XtvModule module,
      Provider<DownloadManager> downloadManagerProvider, Provider<Resources> resourcesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DownloadConditionalResourceProvider> resourceProvider) {
    // Providers are unwrapped left to right, and the order must match the module method's
    // parameters: download manager, resources, date/time utils, resource provider.
    return proxyProvideRecordingGroupItemPresenterFactory(module, downloadManagerProvider.get(), resourcesProvider.get(), dateTimeUtilsProvider.get(), resourceProvider.get());
  }

  public static XtvModule_ProvideRecordingGroupItemPresenterFactoryFactory create(
      XtvModule module, Provider<DownloadManager> downloadManagerProvider,
      Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DownloadConditionalResourceProvider> resourceProvider) {
    return new XtvModule_ProvideRecordingGroupItemPresenterFactoryFactory(module, downloadManagerProvider, resourcesProvider, dateTimeUtilsProvider, resourceProvider);
  }

  public static RecordingGroupPresenterFactory proxyProvideRecordingGroupItemPresenterFactory(
      XtvModule instance, DownloadManager downloadManager, Resources resources,
      DateTimeUtils dateTimeUtils, DownloadConditionalResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.provideRecordingGroupItemPresenterFactory(downloadManager, resources, dateTimeUtils, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
