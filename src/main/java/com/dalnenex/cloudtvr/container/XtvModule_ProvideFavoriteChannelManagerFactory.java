/*
 * Supplies a FavoriteItemsManager to Dagger by calling XtvModule.provideFavoriteChannelManager. An
 * instance holds the module and two unresolved providers. get() passes them to the static
 * provideInstance, which resolves the user manager and then the favorites client and hands both to
 * the static proxy method. That method calls the module and rejects a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.webservice.FavoriteItemsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideFavoriteChannelManagerFactory implements Factory<FavoriteItemsManager> {
  private final XtvModule module;
  private final Provider<XtvUserManager> xtvUserManagerProvider;
  private final Provider<FavoriteItemsClient> favoriteItemsClientProvider;
  
  public XtvModule_ProvideFavoriteChannelManagerFactory(XtvModule module, Provider<XtvUserManager> xtvUserManagerProvider, Provider<FavoriteItemsClient> favoriteItemsClientProvider) {  
    this.module = module;
    this.xtvUserManagerProvider = xtvUserManagerProvider;
    this.favoriteItemsClientProvider = favoriteItemsClientProvider;
  }

  @Override
  public FavoriteItemsManager get() {  
    // Nothing is cached here, so each call runs the module method again and returns whatever it
    // builds.
    return provideInstance(module, xtvUserManagerProvider, favoriteItemsClientProvider);
  }

  public static FavoriteItemsManager provideInstance(XtvModule module, Provider<XtvUserManager> xtvUserManagerProvider, Provider<FavoriteItemsClient> favoriteItemsClientProvider)
  {  
    // Java evaluates arguments left to right, so the user manager is resolved before the client;
    // if either provider throws, the module is never called.
    return proxyProvideFavoriteChannelManager(module, xtvUserManagerProvider.get(), favoriteItemsClientProvider.get());
  }

  public static XtvModule_ProvideFavoriteChannelManagerFactory create(XtvModule module, Provider<XtvUserManager> xtvUserManagerProvider, Provider<FavoriteItemsClient> favoriteItemsClientProvider) {  
    // Only stores the providers; no dependency is resolved until get() runs.
    return new XtvModule_ProvideFavoriteChannelManagerFactory(module, xtvUserManagerProvider, favoriteItemsClientProvider);
  }

  public static FavoriteItemsManager proxyProvideFavoriteChannelManager(XtvModule instance, XtvUserManager xtvUserManager, FavoriteItemsClient favoriteItemsClient) {  
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideFavoriteChannelManager(xtvUserManager, favoriteItemsClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
