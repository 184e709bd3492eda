/*
 * Supplies the HalUrlProvider that XtvModule.provideLinearChannelResourceUrlProvider builds from a
 * Task of Root and a FreeToMeManager. get() goes through provideInstance, which resolves both
 * providers, and then through the proxy method, which calls the module and refuses a null result.
 * The module receives the Task object itself, not a Root value.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideLinearChannelResourceUrlProviderFactory implements Factory<HalUrlProvider> {
  private final XtvModule module;
  private final Provider<Task<Root>> rootTaskProvider;
  private final Provider<FreeToMeManager> freeToMeManagerProvider;

  public XtvModule_ProvideLinearChannelResourceUrlProviderFactory(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FreeToMeManager> freeToMeManagerProvider) {
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
    this.freeToMeManagerProvider = freeToMeManagerProvider;
  }

  @Override
  public HalUrlProvider get() {
    return provideInstance(module, rootTaskProvider, freeToMeManagerProvider);
  }

  public static HalUrlProvider provideInstance(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FreeToMeManager> freeToMeManagerProvider) {
    // Both providers are read on each call, the root task first and then the manager, so both
    // exist before the module method starts.
    return proxyProvideLinearChannelResourceUrlProvider(module, rootTaskProvider.get(), freeToMeManagerProvider.get());
  }

  public static XtvModule_ProvideLinearChannelResourceUrlProviderFactory create(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FreeToMeManager> freeToMeManagerProvider) {
    return new XtvModule_ProvideLinearChannelResourceUrlProviderFactory(module, rootTaskProvider, freeToMeManagerProvider);
  }

  public static HalUrlProvider proxyProvideLinearChannelResourceUrlProvider(XtvModule instance,
      Task<Root> rootTask, FreeToMeManager freeToMeManager) {
    // A null from the module raises a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideLinearChannelResourceUrlProvider(rootTask, freeToMeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
