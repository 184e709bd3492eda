/*
 * Builds a LinchpinReportingService through XtvModule.provideLinchpinReportingService from an
 * OkHttpClient, an ObjectMapper and an Android Context. The constructor or create stores the
 * module and three providers. get() passes them to provideInstance, which resolves them and calls
 * the proxy method. There the module builds the service, and a null result is turned into a
 * NullPointerException. Nothing is cached here between calls, so each get() reaches the module
 * again.
 */
package com.dalnenex.cloudtvr.container;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenex.common.analytics.LinchpinReportingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XtvModule_ProvideLinchpinReportingServiceFactory implements Factory<LinchpinReportingService> {
  private final XtvModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<Context> contextProvider;

  public XtvModule_ProvideLinchpinReportingServiceFactory(XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinchpinReportingService get() {
    return provideInstance(module, okHttpClientProvider, objectMapperProvider, contextProvider);
  }

  public static LinchpinReportingService provideInstance(XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the client, then the mapper, then the context are
    // resolved before the module runs. An exception from any provider stops the call before the
    // module is reached.
    return proxyProvideLinchpinReportingService(module, okHttpClientProvider.get(), objectMapperProvider.get(), contextProvider.get());
  }

  public static XtvModule_ProvideLinchpinReportingServiceFactory create(XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Context> contextProvider) {
    return new XtvModule_ProvideLinchpinReportingServiceFactory(module, okHttpClientProvider, objectMapperProvider, contextProvider);
  }

  public static LinchpinReportingService proxyProvideLinchpinReportingService(XtvModule instance,
      OkHttpClient okHttpClient, ObjectMapper objectMapper, Context context) {
    // A non-null service is returned unchanged; a null one raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideLinchpinReportingService(okHttpClient, objectMapper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
