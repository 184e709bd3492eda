/*
 * Creates a DownloadConditionalResourceProvider through XtvModule.provideDownloadResourceProvider
 * from Android Resources and a DateTimeUtils. get passes the two stored Providers to
 * provideInstance, which resolves Resources first and DateTimeUtils second. It then calls
 * proxyProvideDownloadResourceProvider to invoke the module and reject a null result. Each get
 * call reaches the module again, since the factory keeps no instance.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDownloadResourceProviderFactory implements Factory<DownloadConditionalResourceProvider> {
  private final XtvModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public XtvModule_ProvideDownloadResourceProviderFactory(XtvModule module, Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DownloadConditionalResourceProvider get() {
    return provideInstance(module, resourcesProvider, dateTimeUtilsProvider);
  }

  /**
   * If the Resources Provider throws, DateTimeUtils is never resolved and the module is not
   * called.
   */
  public static DownloadConditionalResourceProvider provideInstance(XtvModule module, Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return proxyProvideDownloadResourceProvider(module, resourcesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static XtvModule_ProvideDownloadResourceProviderFactory create(XtvModule module, Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new XtvModule_ProvideDownloadResourceProviderFactory(module, resourcesProvider, dateTimeUtilsProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the quoted message, so get never
   * returns null.
   */
  public static DownloadConditionalResourceProvider proxyProvideDownloadResourceProvider(XtvModule instance, Resources resources, DateTimeUtils dateTimeUtils) {
    return Preconditions.checkNotNull(instance.provideDownloadResourceProvider(resources, dateTimeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
