/*
 * Supplies the SearchResultOnClickHandler made by the module's provideSearchResultOnClickHandler.
 * get() goes through provideInstance to the proxy method, which adds only a null check, and no
 * handler is kept here.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.common.view.search.SearchResultOnClickHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XtvModule_ProvideSearchResultOnClickHandlerFactory implements Factory<SearchResultOnClickHandler> {
  private final XtvModule module;

  /**
   * The module is held for the factory's whole life. Each get() calls it again, so callers share
   * one handler only if the module method returns the same object each time.
   */
  public XtvModule_ProvideSearchResultOnClickHandlerFactory(XtvModule module) {
    this.module = module;
  }

  @Override
  public SearchResultOnClickHandler get() {
    return provideInstance(module);
  }

  public static SearchResultOnClickHandler provideInstance(XtvModule module) {
    return proxyProvideSearchResultOnClickHandler(module);
  }

  public static XtvModule_ProvideSearchResultOnClickHandlerFactory create(XtvModule module) {
    return new XtvModule_ProvideSearchResultOnClickHandlerFactory(module);
  }

  public static SearchResultOnClickHandler proxyProvideSearchResultOnClickHandler(
      XtvModule instance) {
    // A null handler ends in a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideSearchResultOnClickHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
