/*
 * Assembles the EntityDetailFormatterHelper by handing seven dependencies to
 * XtvModule.providesEntityDetailFormatterHelper. These are formatters for TVE, VOD, recording and
 * linear assets, Android Resources, DateTimeUtils and a DetailBadgeProvider. The constructor only
 * stores the module and seven providers. get() forwards them to the static provideInstance, which
 * resolves each one and calls the static proxy, where the module call is made and a null result is
 * rejected. Adding or reordering a dependency means changing the fields, constructor, create,
 * provideInstance and proxy together, since each lists the same parameters in the same order.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFormatterHelper;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidesEntityDetailFormatterHelperFactory implements Factory<EntityDetailFormatterHelper> {
  private final XtvModule module;
  private final Provider<TveAssetFormatter> tveAssetFormatterProvider;
  private final Provider<XtvVodAssetFormatter> vodFormatterProvider;
  private final Provider<RecordingFormatter> recordingFormatterProvider;
  private final Provider<LinearAssetFormatter> linearFormatterProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  /**
   * Despite lacking the Provider suffix the other fields carry, this field is still a Provider of
   * DetailBadgeProvider and is resolved with get() like the rest.
   */
  private final Provider<DetailBadgeProvider> detailBadgeProvider;

  public XtvModule_ProvidesEntityDetailFormatterHelperFactory(XtvModule module, Provider<TveAssetFormatter> tveAssetFormatterProvider, Provider<XtvVodAssetFormatter> vodFormatterProvider, Provider<RecordingFormatter> recordingFormatterProvider, Provider<LinearAssetFormatter> linearFormatterProvider, Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    this.module = module;
    this.tveAssetFormatterProvider = tveAssetFormatterProvider;
    this.vodFormatterProvider = vodFormatterProvider;
    this.recordingFormatterProvider = recordingFormatterProvider;
    this.linearFormatterProvider = linearFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.detailBadgeProvider = detailBadgeProvider;
  }

  @Override public EntityDetailFormatterHelper get() {
    return provideInstance(module, tveAssetFormatterProvider, vodFormatterProvider, recordingFormatterProvider, linearFormatterProvider, resourcesProvider, dateTimeUtilsProvider, detailBadgeProvider);
  }

  public static EntityDetailFormatterHelper provideInstance(XtvModule module, Provider<TveAssetFormatter> tveAssetFormatterProvider, Provider<XtvVodAssetFormatter> vodFormatterProvider, Provider<RecordingFormatter> recordingFormatterProvider, Provider<LinearAssetFormatter> linearFormatterProvider, Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    // Each get() resolves all seven providers, left to right, before the module is called. If any
    // one throws, the module method is never reached and no helper is built.
    return proxyProvidesEntityDetailFormatterHelper(module, tveAssetFormatterProvider.get(), vodFormatterProvider.get(), recordingFormatterProvider.get(), linearFormatterProvider.get(), resourcesProvider.get(), dateTimeUtilsProvider.get(), detailBadgeProvider.get());
  }

  /**
   * create only wraps the given providers and resolves none of them, so calling it triggers no
   * dependency construction.
   */
  public static XtvModule_ProvidesEntityDetailFormatterHelperFactory create(XtvModule module, Provider<TveAssetFormatter> tveAssetFormatterProvider, Provider<XtvVodAssetFormatter> vodFormatterProvider, Provider<RecordingFormatter> recordingFormatterProvider, Provider<LinearAssetFormatter> linearFormatterProvider, Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DetailBadgeProvider> detailBadgeProvider) {
    return new XtvModule_ProvidesEntityDetailFormatterHelperFactory(module, tveAssetFormatterProvider, vodFormatterProvider, recordingFormatterProvider, linearFormatterProvider, resourcesProvider, dateTimeUtilsProvider, detailBadgeProvider);
  }

  public static EntityDetailFormatterHelper proxyProvidesEntityDetailFormatterHelper(XtvModule instance, TveAssetFormatter tveAssetFormatter, XtvVodAssetFormatter vodFormatter, RecordingFormatter recordingFormatter, LinearAssetFormatter linearFormatter, Resources resources, DateTimeUtils dateTimeUtils, DetailBadgeProvider detailBadgeProvider) {
    // checkNotNull converts a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesEntityDetailFormatterHelper(tveAssetFormatter, vodFormatter, recordingFormatter, linearFormatter, resources, dateTimeUtils, detailBadgeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
