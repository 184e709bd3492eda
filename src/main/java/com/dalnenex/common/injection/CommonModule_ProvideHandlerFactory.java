/*
 * Supplies an android.os.Handler by calling CommonModule.provideHandler each time get() runs, with
 * no caching in this class. get(), provideInstance and proxyProvideHandler form one straight
 * delegation chain that ends in a null check.
 */
package com.dalnenex.common.injection;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideHandlerFactory implements Factory<Handler> {
  private final CommonModule module;

  public CommonModule_ProvideHandlerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideInstance(module);
  }

  public static Handler provideInstance(CommonModule module) {
    return proxyProvideHandler(module);
  }

  public static CommonModule_ProvideHandlerFactory create(CommonModule module) {
    return new CommonModule_ProvideHandlerFactory(module);
  }

  public static Handler proxyProvideHandler(CommonModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
