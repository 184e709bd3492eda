/*
 * Provides a SearchUrlProviderFactory by resolving the Root task and the FreeToMeManager and
 * passing both to XtvModule.provideSearchUrlProviderFactory. The constructor and create only store
 * the providers. get resolves them through provideInstance, and the proxy method checks the
 * module's result for null.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideSearchUrlProviderFactoryFactory
    implements Factory<SearchUrlProviderFactory> {
  private final XtvModule module;

  private final Provider<Task<Root>> rootTaskProvider;

  private final Provider<FreeToMeManager> freeToMeManagerProvider;

  public XtvModule_ProvideSearchUrlProviderFactoryFactory(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FreeToMeManager> freeToMeManagerProvider) {
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
    this.freeToMeManagerProvider = freeToMeManagerProvider;
  }

  @Override
  public SearchUrlProviderFactory get() {
    // Runs the module method again on every call; this class caches nothing.
    return provideInstance(module, rootTaskProvider, freeToMeManagerProvider);
  }

  public static SearchUrlProviderFactory provideInstance(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FreeToMeManager> freeToMeManagerProvider) {
    // Java evaluates arguments left to right, so the root task provider is resolved before the
    // FreeToMeManager provider.
    return proxyProvideSearchUrlProviderFactory(module, rootTaskProvider.get(),
        freeToMeManagerProvider.get());
  }

  public static XtvModule_ProvideSearchUrlProviderFactoryFactory create(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FreeToMeManager> freeToMeManagerProvider) {
    return new XtvModule_ProvideSearchUrlProviderFactoryFactory(module, rootTaskProvider,
        freeToMeManagerProvider);
  }

  public static SearchUrlProviderFactory proxyProvideSearchUrlProviderFactory(XtvModule instance,
      Task<Root> rootTask, FreeToMeManager freeToMeManager) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSearchUrlProviderFactory(rootTask, freeToMeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
