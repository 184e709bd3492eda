/*
 * Supplies AppRxSchedulers by calling the module's provideRxSchedulers. get(), provideInstance and
 * the proxy method each pass the call straight on to the next, and this class stores no result, so
 * every get() asks the module again.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.utils.AppRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XtvModule_ProvideRxSchedulersFactory implements Factory<AppRxSchedulers> {
  private final XtvModule module;

  public XtvModule_ProvideRxSchedulersFactory(XtvModule module) {
    this.module = module;
  }

  @Override
  public AppRxSchedulers get() {
    return provideInstance(module);
  }

  public static AppRxSchedulers provideInstance(XtvModule module) {
    return proxyProvideRxSchedulers(module);
  }

  public static XtvModule_ProvideRxSchedulersFactory create(XtvModule module) {
    return new XtvModule_ProvideRxSchedulersFactory(module);
  }

  public static AppRxSchedulers proxyProvideRxSchedulers(XtvModule instance) {
    // A null from the module throws a NullPointerException carrying this message, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
