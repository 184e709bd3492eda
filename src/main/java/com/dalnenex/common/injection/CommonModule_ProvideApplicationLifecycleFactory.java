/*
 * Dagger factory for the process Lifecycle. Because provideApplicationLifecycle takes no
 * arguments, the factory needs only the module and holds no other providers. get, provideInstance
 * and the proxy each pass straight through to the module, with the proxy refusing a null result.
 */
package com.dalnenex.common.injection;

import android.arch.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideApplicationLifecycleFactory implements Factory<Lifecycle> {
  private final CommonModule module;

  public CommonModule_ProvideApplicationLifecycleFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module);
  }

  public static Lifecycle provideInstance(CommonModule module) {
    return proxyProvideApplicationLifecycle(module);
  }

  public static CommonModule_ProvideApplicationLifecycleFactory create(CommonModule module) {
    return new CommonModule_ProvideApplicationLifecycleFactory(module);
  }

  public static Lifecycle proxyProvideApplicationLifecycle(CommonModule instance) {
    // A null lifecycle from the module causes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideApplicationLifecycle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
