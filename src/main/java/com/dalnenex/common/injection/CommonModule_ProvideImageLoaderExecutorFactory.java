/*
 * Supplies the Executor returned by CommonModule.provideImageLoaderExecutor, calling the module
 * anew on each get(). The factory itself is built through its public constructor.
 */
package com.dalnenex.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class CommonModule_ProvideImageLoaderExecutorFactory implements Factory<Executor> {
  private final CommonModule module;

  public CommonModule_ProvideImageLoaderExecutorFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideInstance(module);
  }

  public static Executor provideInstance(CommonModule module) {
    return proxyProvideImageLoaderExecutor(module);
  }

  public static Executor proxyProvideImageLoaderExecutor(CommonModule instance) {
    // Rejects a null module result with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideImageLoaderExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
