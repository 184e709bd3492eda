/*
 * Supplies ValueMapTransformer instances through the Dagger Factory interface. Each one is built
 * with the ObjectMapper that its provider returns when get() runs.
 */
package com.dalnenex.cloudtvr.downloads.analytics.model;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValueMapTransformer_Factory implements Factory<ValueMapTransformer> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public ValueMapTransformer_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ValueMapTransformer get() {
    return provideInstance(objectMapperProvider);
  }

  public static ValueMapTransformer provideInstance(Provider<ObjectMapper> objectMapperProvider) {
    // One provider call per new transformer.
    return new ValueMapTransformer(objectMapperProvider.get());
  }

  public static ValueMapTransformer_Factory create(Provider<ObjectMapper> objectMapperProvider) {
    return new ValueMapTransformer_Factory(objectMapperProvider);
  }
}
