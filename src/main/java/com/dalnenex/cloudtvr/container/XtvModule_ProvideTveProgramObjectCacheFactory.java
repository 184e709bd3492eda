/*
 * Supplies an ObjectStore<TveProgram>, built by XtvModule.provideTveProgramObjectCache from a
 * StorageCache and a Jackson ObjectMapper. get() resolves both providers and hands them, through
 * provideInstance and the proxy method, to the module, whose result must not be null.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.model.ObjectStore;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideTveProgramObjectCacheFactory implements Factory<ObjectStore<TveProgram>> {
  private final XtvModule module;

  /**
   * Its value fills the module method's storageCache parameter; this class only passes it through.
   */
  private final Provider<StorageCache> jsonObjectCacheProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public XtvModule_ProvideTveProgramObjectCacheFactory(XtvModule module, Provider<StorageCache> jsonObjectCacheProvider, Provider<ObjectMapper> objectMapperProvider) {  
    this.module = module;
    this.jsonObjectCacheProvider = jsonObjectCacheProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * The module method is called again on every get(); whether one store is shared across injection
   * sites depends on the providers and the module, not on this class.
   */
  @Override
  public ObjectStore<TveProgram> get() {  
    return provideInstance(module, jsonObjectCacheProvider, objectMapperProvider);
  }

  public static ObjectStore<TveProgram> provideInstance(XtvModule module, Provider<StorageCache> jsonObjectCacheProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return proxyProvideTveProgramObjectCache(module, jsonObjectCacheProvider.get(), objectMapperProvider.get());
  }

  public static XtvModule_ProvideTveProgramObjectCacheFactory create(XtvModule module, Provider<StorageCache> jsonObjectCacheProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new XtvModule_ProvideTveProgramObjectCacheFactory(module, jsonObjectCacheProvider, objectMapperProvider);
  }

  public static ObjectStore<TveProgram> proxyProvideTveProgramObjectCache(XtvModule instance, StorageCache storageCache, ObjectMapper objectMapper) {
    // A null store from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideTveProgramObjectCache(storageCache, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
