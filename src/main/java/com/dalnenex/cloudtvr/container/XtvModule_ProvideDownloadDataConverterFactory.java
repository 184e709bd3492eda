/*
 * Supplies the DownloadDataConverter<XtvDownloadMetadata> built by
 * XtvModule.provideDownloadDataConverter from an ObjectMapper. get resolves the mapper Provider
 * through provideInstance. Then proxyProvideDownloadDataConverter calls the module and throws
 * NullPointerException if it returns null. No converter is cached in this class.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDownloadDataConverterFactory implements Factory<DownloadDataConverter<XtvDownloadMetadata>> {
  private final XtvModule module;
  private final Provider<ObjectMapper> mapperProvider;

  public XtvModule_ProvideDownloadDataConverterFactory(XtvModule module, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DownloadDataConverter<XtvDownloadMetadata> get() {
    return provideInstance(module, mapperProvider);
  }

  /**
   * Resolves the ObjectMapper anew on each call. Whether that is one shared mapper depends on the
   * Provider given.
   */
  public static DownloadDataConverter<XtvDownloadMetadata> provideInstance(XtvModule module, Provider<ObjectMapper> mapperProvider) {
    return proxyProvideDownloadDataConverter(module, mapperProvider.get());
  }

  public static XtvModule_ProvideDownloadDataConverterFactory create(XtvModule module, Provider<ObjectMapper> mapperProvider) {
    return new XtvModule_ProvideDownloadDataConverterFactory(module, mapperProvider);
  }

  /**
   * Static route for callers that already hold a mapper, with the same null check.
   */
  public static DownloadDataConverter<XtvDownloadMetadata> proxyProvideDownloadDataConverter(XtvModule instance, ObjectMapper mapper) {
    return Preconditions.checkNotNull(instance.provideDownloadDataConverter(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
