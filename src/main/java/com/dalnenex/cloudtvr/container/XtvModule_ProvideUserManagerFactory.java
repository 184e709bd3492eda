/*
 * Creates the XtvUserManager for Dagger through XtvModule.provideUserManager, feeding it a Jackson
 * ObjectMapper, Android SharedPreferences, a JsonSerializer and the CurrentUser. get() goes to the
 * static provideInstance, which resolves the four providers in that order. The static proxy method
 * then calls the module and rejects null. XtvUserManager is also the type whose provider
 * XtvModule_ProvideTemplatizedUserManagerAsBaseClassFactory takes.
 */
package com.dalnenex.cloudtvr.container;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideUserManagerFactory implements Factory<XtvUserManager> {
  private final XtvModule module;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Android preferences handed to the module; this class only passes them through and never reads
   * or writes them.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<JsonSerializer> serializerProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public XtvModule_ProvideUserManagerFactory(XtvModule module, Provider<ObjectMapper> mapperProvider, Provider<SharedPreferences> prefsProvider, Provider<JsonSerializer> serializerProvider, Provider<CurrentUser> currentUserProvider) {  
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
    this.serializerProvider = serializerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  /**
   * Each call yields whatever the module returns for freshly resolved dependencies; this class
   * keeps no XtvUserManager between calls.
   */
  @Override
  public XtvUserManager get() {  
    return provideInstance(module, mapperProvider, prefsProvider, serializerProvider, currentUserProvider);
  }

  public static XtvUserManager provideInstance(XtvModule module, Provider<ObjectMapper> mapperProvider, Provider<SharedPreferences> prefsProvider, Provider<JsonSerializer> serializerProvider, Provider<CurrentUser> currentUserProvider) {  
    return proxyProvideUserManager(module, mapperProvider.get(), prefsProvider.get(), serializerProvider.get(), currentUserProvider.get());
  }

  public static XtvModule_ProvideUserManagerFactory create(XtvModule module, Provider<ObjectMapper> mapperProvider, Provider<SharedPreferences> prefsProvider, Provider<JsonSerializer> serializerProvider, Provider<CurrentUser> currentUserProvider) {  
    return new XtvModule_ProvideUserManagerFactory(module, mapperProvider, prefsProvider, serializerProvider, currentUserProvider);
  }

  public static XtvUserManager proxyProvideUserManager(XtvModule instance, ObjectMapper mapper, SharedPreferences prefs, JsonSerializer serializer, CurrentUser currentUser) {
    // A null manager from the module is turned into a NullPointerException here, with the message
    // below.
    return Preconditions.checkNotNull(instance.provideUserManager(mapper, prefs, serializer, currentUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
