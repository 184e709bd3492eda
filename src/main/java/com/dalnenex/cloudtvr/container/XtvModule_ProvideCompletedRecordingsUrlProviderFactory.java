/*
 * Supplies the HalUrlProvider that XtvModule builds for completed recordings from a Task<Root>,
 * through Dagger's Factory interface. Callers either build an instance with create and call get(),
 * or call the static provideInstance or proxy method directly. Every path ends in
 * XtvModule.provideCompletedRecordingsUrlProvider followed by a null check.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideCompletedRecordingsUrlProviderFactory implements Factory<HalUrlProvider> {
  private final XtvModule module;

  private final Provider<Task<Root>> rootTaskProvider;

  public XtvModule_ProvideCompletedRecordingsUrlProviderFactory(XtvModule module, Provider<Task<Root>> rootTaskProvider) {  
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
  }

  @Override
  public HalUrlProvider get() {  
    return provideInstance(module, rootTaskProvider);
  }

  public static HalUrlProvider provideInstance(XtvModule module, Provider<Task<Root>> rootTaskProvider) {  
    // The root task Provider is asked again on each call. get() holds no instance of its own, so
    // every call runs the module method anew.
    return proxyProvideCompletedRecordingsUrlProvider(module, rootTaskProvider.get());
  }

  public static XtvModule_ProvideCompletedRecordingsUrlProviderFactory create(XtvModule module, Provider<Task<Root>> rootTaskProvider) {  
    return new XtvModule_ProvideCompletedRecordingsUrlProviderFactory(module, rootTaskProvider);
  }

  public static HalUrlProvider proxyProvideCompletedRecordingsUrlProvider(XtvModule instance, Task<Root> rootTask) {
    return Preconditions.checkNotNull(instance.provideCompletedRecordingsUrlProvider(rootTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
