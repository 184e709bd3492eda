/*
 * Supplies an ObjectStore of Jackson JsonNode values from
 * XtvModule.provideLegacyTveProgramObjectCache, which needs only an ObjectMapper. get() delegates
 * to provideInstance, which resolves the mapper provider once per call and passes the mapper to
 * the proxy method. The proxy calls the module and rejects a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.model.ObjectStore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideLegacyTveProgramObjectCacheFactory implements Factory<ObjectStore<JsonNode>> {
  private final XtvModule module;
  private final Provider<ObjectMapper> objectMapperProvider;

  public XtvModule_ProvideLegacyTveProgramObjectCacheFactory(XtvModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ObjectStore<JsonNode> get() {
    return provideInstance(module, objectMapperProvider);
  }

  public static ObjectStore<JsonNode> provideInstance(XtvModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    // The mapper provider is read on every call, so whether one mapper is reused depends on how
    // that provider behaves, not on this class.
    return proxyProvideLegacyTveProgramObjectCache(module, objectMapperProvider.get());
  }

  public static XtvModule_ProvideLegacyTveProgramObjectCacheFactory create(XtvModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new XtvModule_ProvideLegacyTveProgramObjectCacheFactory(module, objectMapperProvider);
  }

  public static ObjectStore<JsonNode> proxyProvideLegacyTveProgramObjectCache(
      XtvModule instance, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(instance.provideLegacyTveProgramObjectCache(objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
