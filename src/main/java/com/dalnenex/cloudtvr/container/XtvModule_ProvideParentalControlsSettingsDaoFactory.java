/*
 * Supplies a ParentalControlsSettingsDao from XtvModule.provideParentalControlsSettingsDao, which
 * takes a Task of Root, an HttpService, a StorageCache, an ObjectMapper, an Otto Bus and the
 * XtvUserManager. The constructor or create stores the module with six providers. get() passes
 * them to provideInstance, which resolves every one and calls the proxy; the proxy calls the
 * module and throws on null. Nothing is cached here, so each get() reaches the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideParentalControlsSettingsDaoFactory implements Factory<ParentalControlsSettingsDao> {
  private final XtvModule module;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  /**
   * Only the field name marks this HttpService as authorizing; its type is a plain HttpService, so
   * the service that arrives depends on the provider given to the constructor.
   */
  private final Provider<HttpService> authorizingHttpServiceProvider;
  /**
   * StorageCache is the same type the JSON object cache factory in this package yields, but which
   * cache this provider delivers depends on how it is supplied, not on this class.
   */
  private final Provider<StorageCache> storageCacheProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Bus> messageBusProvider;
  private final Provider<XtvUserManager> userManagerProvider;

  public XtvModule_ProvideParentalControlsSettingsDaoFactory(XtvModule module,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<StorageCache> storageCacheProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Bus> messageBusProvider, Provider<XtvUserManager> userManagerProvider) {
    this.module = module;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.authorizingHttpServiceProvider = authorizingHttpServiceProvider;
    this.storageCacheProvider = storageCacheProvider;
    this.mapperProvider = mapperProvider;
    this.messageBusProvider = messageBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ParentalControlsSettingsDao get() {
    return provideInstance(module, rootResourceCacheProvider, authorizingHttpServiceProvider, storageCacheProvider, mapperProvider, messageBusProvider, userManagerProvider);
  }

  public static ParentalControlsSettingsDao provideInstance(XtvModule module,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<StorageCache> storageCacheProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Bus> messageBusProvider, Provider<XtvUserManager> userManagerProvider) {
    // All six providers are read once per call, left to right from the root task to the user
    // manager. An exception from any of them stops the call before the module runs.
    return proxyProvideParentalControlsSettingsDao(module, rootResourceCacheProvider.get(), authorizingHttpServiceProvider.get(), storageCacheProvider.get(), mapperProvider.get(), messageBusProvider.get(), userManagerProvider.get());
  }

  public static XtvModule_ProvideParentalControlsSettingsDaoFactory create(XtvModule module,
      Provider<Task<Root>> rootResourceCacheProvider,
      Provider<HttpService> authorizingHttpServiceProvider,
      Provider<StorageCache> storageCacheProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Bus> messageBusProvider, Provider<XtvUserManager> userManagerProvider) {
    return new XtvModule_ProvideParentalControlsSettingsDaoFactory(module, rootResourceCacheProvider, authorizingHttpServiceProvider, storageCacheProvider, mapperProvider, messageBusProvider, userManagerProvider);
  }

  public static ParentalControlsSettingsDao proxyProvideParentalControlsSettingsDao(XtvModule instance,
      Task<Root> rootResourceCache, HttpService authorizingHttpService,
      StorageCache storageCache, ObjectMapper mapper, Bus messageBus, XtvUserManager userManager) {
    // The module's result is returned unchanged when non-null; a null raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideParentalControlsSettingsDao(rootResourceCache, authorizingHttpService, storageCache, mapper, messageBus, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
