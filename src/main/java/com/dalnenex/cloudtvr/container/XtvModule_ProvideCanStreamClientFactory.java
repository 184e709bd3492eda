/*
 * Dagger factory that supplies the CanStreamClient, which XtvModule builds from the root-document
 * task, a FormTaskClient and the XtvAnalyticsManager. get() passes the call to provideInstance,
 * which resolves the three providers on each call and passes the instances to the module method.
 * create() builds the factory from the module and the providers. A null client from the module
 * fails with a NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideCanStreamClientFactory implements Factory<CanStreamClient> {
  private final XtvModule module;
  /**
   * Yields a Task<Root>, which is handed to the module as is. This factory never runs it.
   */
  private final Provider<Task<Root>> rootTaskProvider;
  private final Provider<FormTaskClient> formTaskClientProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  public XtvModule_ProvideCanStreamClientFactory(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FormTaskClient> formTaskClientProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.rootTaskProvider = rootTaskProvider;
    this.formTaskClientProvider = formTaskClientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CanStreamClient get() {
    return provideInstance(module, rootTaskProvider, formTaskClientProvider, analyticsManagerProvider);
  }

  public static CanStreamClient provideInstance(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FormTaskClient> formTaskClientProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    // Providers are resolved in argument order: root task, then form client, then analytics
    // manager.
    return proxyProvideCanStreamClient(module, rootTaskProvider.get(), formTaskClientProvider.get(), analyticsManagerProvider.get());
  }

  public static XtvModule_ProvideCanStreamClientFactory create(XtvModule module,
      Provider<Task<Root>> rootTaskProvider, Provider<FormTaskClient> formTaskClientProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    return new XtvModule_ProvideCanStreamClientFactory(module, rootTaskProvider, formTaskClientProvider, analyticsManagerProvider);
  }

  public static CanStreamClient proxyProvideCanStreamClient(XtvModule instance,
      Task<Root> rootTask, FormTaskClient formTaskClient, XtvAnalyticsManager analyticsManager) {
    // Only the module's result is null-checked.
    return Preconditions.checkNotNull(instance.provideCanStreamClient(rootTask, formTaskClient, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
