/*
 * Supplies a java.util.concurrent.Executor from CommonModule.provideSingleThreadedExecutor, which
 * takes no arguments. Calls flow from get() to provideInstance to the proxy method, and a null
 * from the module raises a NullPointerException.
 */
package com.dalnenex.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class CommonModule_ProvideSingleThreadedExecutorFactory implements Factory<Executor> {
  private final CommonModule module;

  public CommonModule_ProvideSingleThreadedExecutorFactory(CommonModule module) {
    this.module = module;
  }

  @Override 
  public Executor get() {  
    return provideInstance(module);
  }

  public static Executor provideInstance(CommonModule module) {  
    return proxyProvideSingleThreadedExecutor(module);
  }

  public static CommonModule_ProvideSingleThreadedExecutorFactory create(CommonModule module) {  
    return new CommonModule_ProvideSingleThreadedExecutorFactory(module);
  }

  public static Executor proxyProvideSingleThreadedExecutor(CommonModule instance) {  
    // This factory holds no executor, so whether repeated get() calls share one executor depends
    // on the module method alone.
    return Preconditions.checkNotNull(instance.provideSingleThreadedExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
