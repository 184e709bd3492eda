/*
 * Supplies a TaskExecutorFactory built by CommonModule.provideTaskExecutorFactory from a
 * UIThreadExecutor. get() hands the stored provider to the static provideInstance, which resolves
 * the UIThreadExecutor and passes it to the proxy method. The proxy calls the module and throws a
 * NullPointerException if the result is null.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.common.concurrent.UIThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTaskExecutorFactoryFactory implements Factory<TaskExecutorFactory> {
  private final CommonModule module;

  /**
   * Resolved on each get() call rather than at construction, so no UIThreadExecutor is requested
   * until the first get().
   */
  private final Provider<UIThreadExecutor> uiThreadExecutorProvider;

  public CommonModule_ProvideTaskExecutorFactoryFactory(CommonModule module,
      Provider<UIThreadExecutor> uiThreadExecutorProvider) {
    this.module = module;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override 
  public TaskExecutorFactory get() {  
    return provideInstance(module, uiThreadExecutorProvider);
  }

  public static TaskExecutorFactory provideInstance(CommonModule module, Provider<UIThreadExecutor> uiThreadExecutorProvider) {  
    return proxyProvideTaskExecutorFactory(module, uiThreadExecutorProvider.get());
  }

  public static CommonModule_ProvideTaskExecutorFactoryFactory create(CommonModule module, Provider<UIThreadExecutor> uiThreadExecutorProvider) {  
    return new CommonModule_ProvideTaskExecutorFactoryFactory(module, uiThreadExecutorProvider);
  }

  public static TaskExecutorFactory proxyProvideTaskExecutorFactory(CommonModule instance, UIThreadExecutor uiThreadExecutor) {  
    // The message states the rule being enforced: the module method is not marked nullable, so
    // null is treated as an error.
    return Preconditions.checkNotNull(instance.provideTaskExecutorFactory(uiThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
