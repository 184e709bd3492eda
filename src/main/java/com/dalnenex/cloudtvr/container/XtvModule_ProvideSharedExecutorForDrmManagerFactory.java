/*
 * Supplies an Executor from the module's provideSharedExecutorForDrmManager. On each get() it
 * first resolves the single-threaded Executor from its provider, then passes that executor to the
 * module and returns the non-null result. Two steps therefore run per call: resolving the
 * dependency and then calling the module.
 */
package com.dalnenex.cloudtvr.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class XtvModule_ProvideSharedExecutorForDrmManagerFactory implements Factory<Executor> {
  private final XtvModule module;
  /**
   * This is kept as a Provider rather than an Executor, so the dependency is only resolved inside
   * get(). Building the factory asks the provider for nothing.
   */
  private final Provider<Executor> singleThreadedExecutorProvider;

  public XtvModule_ProvideSharedExecutorForDrmManagerFactory(
      XtvModule module, Provider<Executor> singleThreadedExecutorProvider) {
    this.module = module;
    this.singleThreadedExecutorProvider = singleThreadedExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideInstance(module, singleThreadedExecutorProvider);
  }

  public static Executor provideInstance(
      XtvModule module, Provider<Executor> singleThreadedExecutorProvider) {
    // If the provider throws, the module method is never called and the exception reaches the
    // caller of get().
    return proxyProvideSharedExecutorForDrmManager(module, singleThreadedExecutorProvider.get());
  }

  public static XtvModule_ProvideSharedExecutorForDrmManagerFactory create(
      XtvModule module, Provider<Executor> singleThreadedExecutorProvider) {
    return new XtvModule_ProvideSharedExecutorForDrmManagerFactory(
        module, singleThreadedExecutorProvider);
  }

  public static Executor proxyProvideSharedExecutorForDrmManager(
      XtvModule instance, Executor singleThreadedExecutor) {
    // The module's returned Executor must be non-null; a null throws with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideSharedExecutorForDrmManager(singleThreadedExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
