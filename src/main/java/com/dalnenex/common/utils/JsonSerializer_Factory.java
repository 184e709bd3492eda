/*
 * Dagger Factory for JsonSerializer. Each get() pulls an ObjectMapper from the provider and wraps
 * it in a new serializer, so whether serializers share one mapper depends on what the provider
 * returns.
 */
package com.dalnenex.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonSerializer_Factory implements Factory<JsonSerializer> {
  private final Provider<ObjectMapper> mapperProvider;

  public JsonSerializer_Factory(Provider<ObjectMapper> mapperProvider) {  
    this.mapperProvider = mapperProvider;
  }

  @Override public JsonSerializer get() {    return provideInstance(mapperProvider);
  }

  public static JsonSerializer provideInstance(Provider<ObjectMapper> mapperProvider)  {
    return new JsonSerializer(mapperProvider.get());
  }

  public static JsonSerializer_Factory create(Provider<ObjectMapper> mapperProvider) {  
    return new JsonSerializer_Factory(mapperProvider);
  }
}
