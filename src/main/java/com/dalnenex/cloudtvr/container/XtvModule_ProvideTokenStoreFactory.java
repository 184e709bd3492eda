/*
 * Serves requests for the TokenStore interface. On each get() it takes a DefaultTokenStore from
 * its provider and hands it to the module's provideTokenStore. The module decides what TokenStore
 * comes back, and the result must be non-null. Callers of TokenStore thus receive whatever the
 * module makes of the concrete store.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.authentication.TokenStore;
import com.dalnenex.cloudtvr.model.user.DefaultTokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideTokenStoreFactory implements Factory<TokenStore> {
  private final XtvModule module;
  /**
   * The concrete store stays behind a Provider, so it is not built until the first get().
   */
  private final Provider<DefaultTokenStore> defaultTokenStoreProvider;

  public XtvModule_ProvideTokenStoreFactory(
      XtvModule module, Provider<DefaultTokenStore> defaultTokenStoreProvider) {
    this.module = module;
    this.defaultTokenStoreProvider = defaultTokenStoreProvider;
  }

  @Override
  public TokenStore get() {
    return provideInstance(module, defaultTokenStoreProvider);
  }

  public static TokenStore provideInstance(
      XtvModule module, Provider<DefaultTokenStore> defaultTokenStoreProvider) {
    // The provider is asked on every call. Whether callers share one DefaultTokenStore depends on
    // that provider, not on this factory.
    return proxyProvideTokenStore(module, defaultTokenStoreProvider.get());
  }

  public static XtvModule_ProvideTokenStoreFactory create(
      XtvModule module, Provider<DefaultTokenStore> defaultTokenStoreProvider) {
    return new XtvModule_ProvideTokenStoreFactory(module, defaultTokenStoreProvider);
  }

  public static TokenStore proxyProvideTokenStore(
      XtvModule instance, DefaultTokenStore defaultTokenStore) {
    return Preconditions.checkNotNull(instance.provideTokenStore(defaultTokenStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
