/*
 * Supplies the FavoriteItemsClient by passing six dependencies to
 * XtvModule.provideFavoriteItemsClient: the Root task, a form task client, a Jackson ObjectMapper,
 * a HAL object client for FavoritesLinksResource, a provider of the scheduled-recordings HalStore
 * and an Otto message Bus. get() forwards the stored providers to provideInstance, which resolves
 * five of them and passes the HalStore provider through unresolved. The proxy method calls the
 * module and rejects a null result with a NullPointerException. The factory stores no client, so
 * each get() calls the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.linear.FavoritesLinksResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FavoriteItemsClient;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalObjectClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideFavoriteItemsClientFactory implements Factory<FavoriteItemsClient> {
  private final XtvModule module;
  private final Provider<Task<Root>> rootResourceCacheProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<HalObjectClient<FavoritesLinksResource>> favoritesResourceObjectClientProvider;
  /**
   * Stays a Provider all the way into the module, so the HalStore is not obtained when the
   * favorites client is built.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;
  /**
   * Resolved per get(); whether clients share one Bus depends on how the Bus binding is scoped.
   */
  private final Provider<Bus> messageBusProvider;

  public XtvModule_ProvideFavoriteItemsClientFactory(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<HalObjectClient<FavoritesLinksResource>> favoritesResourceObjectClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider, Provider<Bus> messageBusProvider) {
    this.module = module;
    this.rootResourceCacheProvider = rootResourceCacheProvider;
    this.formTaskClientProvider = formTaskClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.favoritesResourceObjectClientProvider = favoritesResourceObjectClientProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public FavoriteItemsClient get() {
    return provideInstance(
        module, rootResourceCacheProvider, formTaskClientProvider, objectMapperProvider,
        favoritesResourceObjectClientProvider, scheduledRecordingsHalStoreProvider,
        messageBusProvider);
  }

  public static FavoriteItemsClient provideInstance(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<HalObjectClient<FavoritesLinksResource>> favoritesResourceObjectClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider, Provider<Bus> messageBusProvider) {
    // Arguments resolve left to right; scheduledRecordingsHalStoreProvider has no get() because
    // the proxy and the module method take the Provider itself.
    return proxyProvideFavoriteItemsClient(
        module, rootResourceCacheProvider.get(), formTaskClientProvider.get(),
        objectMapperProvider.get(), favoritesResourceObjectClientProvider.get(),
        scheduledRecordingsHalStoreProvider, messageBusProvider.get());
  }

  public static XtvModule_ProvideFavoriteItemsClientFactory create(
      XtvModule module, Provider<Task<Root>> rootResourceCacheProvider,
      Provider<FormTaskClient> formTaskClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<HalObjectClient<FavoritesLinksResource>> favoritesResourceObjectClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider, Provider<Bus> messageBusProvider) {
    return new XtvModule_ProvideFavoriteItemsClientFactory(
        module, rootResourceCacheProvider, formTaskClientProvider, objectMapperProvider,
        favoritesResourceObjectClientProvider, scheduledRecordingsHalStoreProvider,
        messageBusProvider);
  }

  /**
   * For callers with resolved values; the HalStore must still arrive as a Provider, and the
   * message below is the NullPointerException text when the module returns null.
   */
  public static FavoriteItemsClient proxyProvideFavoriteItemsClient(
      XtvModule instance, Task<Root> rootResourceCache, FormTaskClient formTaskClient,
      ObjectMapper objectMapper,
      HalObjectClient<FavoritesLinksResource> favoritesResourceObjectClient,
      Provider<HalStore> scheduledRecordingsHalStoreProvider, Bus messageBus) {
    return Preconditions.checkNotNull(
        instance.provideFavoriteItemsClient(rootResourceCache, formTaskClient, objectMapper, favoritesResourceObjectClient, scheduledRecordingsHalStoreProvider, messageBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
