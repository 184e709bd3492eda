/*
 * Provides the ArtImageLoaderFactory by passing an Android Context, an OkHttpClient and an
 * XtvAnalyticsManager to XtvModule.provideXtvArtImageLoaderFactory. get() hands the stored
 * providers to the static provideInstance, which resolves them and calls the static proxy. The
 * proxy makes the module call and rejects a null result. "Factory" appears twice in the class name
 * because the provided type is itself a factory, not because of any extra layer here.
 */
package com.dalnenex.cloudtvr.container;

import android.content.Context;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XtvModule_ProvideXtvArtImageLoaderFactoryFactory implements Factory<ArtImageLoaderFactory> {
  private final XtvModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  public XtvModule_ProvideXtvArtImageLoaderFactoryFactory(XtvModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override public ArtImageLoaderFactory get() {
    return provideInstance(module, contextProvider, okHttpClientProvider, analyticsManagerProvider);
  }

  public static ArtImageLoaderFactory provideInstance(XtvModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    // Context, client and analytics manager are each resolved once per get(), in that order, and
    // nothing is kept between calls.
    return proxyProvideXtvArtImageLoaderFactory(module, contextProvider.get(), okHttpClientProvider.get(), analyticsManagerProvider.get());
  }

  public static XtvModule_ProvideXtvArtImageLoaderFactoryFactory create(XtvModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    return new XtvModule_ProvideXtvArtImageLoaderFactoryFactory(module, contextProvider, okHttpClientProvider, analyticsManagerProvider);
  }

  public static ArtImageLoaderFactory proxyProvideXtvArtImageLoaderFactory(XtvModule instance, Context context, OkHttpClient okHttpClient, XtvAnalyticsManager analyticsManager) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideXtvArtImageLoaderFactory(context, okHttpClient, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
