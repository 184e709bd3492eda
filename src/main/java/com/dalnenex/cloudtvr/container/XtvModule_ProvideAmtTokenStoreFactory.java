/*
 * Dagger factory that supplies the ObjectStore holding the AmtToken, which XtvModule obtains
 * through an AmtTokenStoreProvider. get() goes through provideInstance, which resolves that
 * provider on each call and passes the resulting AmtTokenStoreProvider to the module method.
 * create() builds the factory for a component. A null store returned by the module is rejected
 * with a NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.model.ObjectStore;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAmtTokenStoreFactory implements Factory<ObjectStore<AmtToken>> {
  private final XtvModule module;
  /**
   * Its get() yields the AmtTokenStoreProvider itself, not the store. The module turns that
   * provider into the store.
   */
  private final Provider<AmtTokenStoreProvider> amtTokenStoreProviderProvider;

  public XtvModule_ProvideAmtTokenStoreFactory(XtvModule module,
      Provider<AmtTokenStoreProvider> amtTokenStoreProviderProvider) {
    this.module = module;
    this.amtTokenStoreProviderProvider = amtTokenStoreProviderProvider;
  }

  @Override
  public ObjectStore<AmtToken> get() {
    return provideInstance(module, amtTokenStoreProviderProvider);
  }

  public static ObjectStore<AmtToken> provideInstance(XtvModule module,
      Provider<AmtTokenStoreProvider> amtTokenStoreProviderProvider) {
    return proxyProvideAmtTokenStore(module, amtTokenStoreProviderProvider.get());
  }

  public static XtvModule_ProvideAmtTokenStoreFactory create(XtvModule module,
      Provider<AmtTokenStoreProvider> amtTokenStoreProviderProvider) {
    return new XtvModule_ProvideAmtTokenStoreFactory(module, amtTokenStoreProviderProvider);
  }

  public static ObjectStore<AmtToken> proxyProvideAmtTokenStore(XtvModule instance,
      AmtTokenStoreProvider amtTokenStoreProvider) {
    return Preconditions.checkNotNull(instance.provideAmtTokenStore(amtTokenStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
