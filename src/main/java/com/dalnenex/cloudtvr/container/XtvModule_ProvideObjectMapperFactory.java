/*
 * Supplies a Jackson ObjectMapper to the Dagger graph, which XtvModule builds around a
 * SimpleHalStore. get() forwards to provideInstance, which resolves the SimpleHalStore and passes
 * it to the static proxy, where the module creates the mapper and a null result is rejected. No
 * mapper is held here, so reuse of one mapper across calls has to come from outside this class.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.SimpleHalStore;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final XtvModule module;
  private final Provider<SimpleHalStore> simpleHalStoreProvider;

  public XtvModule_ProvideObjectMapperFactory(
      XtvModule module, Provider<SimpleHalStore> simpleHalStoreProvider) {
    this.module = module;
    this.simpleHalStoreProvider = simpleHalStoreProvider;
  }

  @Override
  public ObjectMapper get() {
    return provideInstance(module, simpleHalStoreProvider);
  }

  public static ObjectMapper provideInstance(
      XtvModule module, Provider<SimpleHalStore> simpleHalStoreProvider) {
    return proxyProvideObjectMapper(module, simpleHalStoreProvider.get());
  }

  public static XtvModule_ProvideObjectMapperFactory create(
      XtvModule module, Provider<SimpleHalStore> simpleHalStoreProvider) {
    return new XtvModule_ProvideObjectMapperFactory(module, simpleHalStoreProvider);
  }

  public static ObjectMapper proxyProvideObjectMapper(
      XtvModule instance, SimpleHalStore simpleHalStore) {
    return Preconditions.checkNotNull(instance.provideObjectMapper(simpleHalStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
