/*
 * Exposes a UIThreadExecutor as a plain java.util.concurrent.Executor through
 * CommonModule.provideUIThreadExecutorAsExecutor, so code that asks only for an Executor can
 * receive it. get() passes the stored provider to provideInstance, which resolves the
 * UIThreadExecutor and forwards it to the proxy method. The proxy calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.dalnenex.common.injection;

import com.dalnenex.common.concurrent.UIThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CommonModule_ProvideUIThreadExecutorAsExecutorFactory implements Factory<Executor> {
  private final CommonModule module;

  private final Provider<UIThreadExecutor> uiThreadExecutorProvider;

  public CommonModule_ProvideUIThreadExecutorAsExecutorFactory(CommonModule module,
      Provider<UIThreadExecutor> uiThreadExecutorProvider) {
    this.module = module;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override 
  public Executor get() {  
    return provideInstance(module, uiThreadExecutorProvider);
  }

  public static Executor provideInstance(CommonModule module, Provider<UIThreadExecutor> uiThreadExecutorProvider) {  
    // Whether the returned Executor is the same object as the UIThreadExecutor depends on the
    // module method; this line only resolves the input and forwards it.
    return proxyProvideUIThreadExecutorAsExecutor(module, uiThreadExecutorProvider.get());
  }

  public static CommonModule_ProvideUIThreadExecutorAsExecutorFactory create(CommonModule module, Provider<UIThreadExecutor> uiThreadExecutorProvider) {  
    return new CommonModule_ProvideUIThreadExecutorAsExecutorFactory(module, uiThreadExecutorProvider);
  }

  public static Executor proxyProvideUIThreadExecutorAsExecutor(CommonModule instance, UIThreadExecutor uiThreadExecutor) {  
    return Preconditions.checkNotNull(instance.provideUIThreadExecutorAsExecutor(uiThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
