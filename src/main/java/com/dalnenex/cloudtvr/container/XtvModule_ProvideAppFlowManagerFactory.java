/*
 * Dagger factory that supplies the AppFlowManager, which XtvModule builds from the Android
 * Application and an Executor. get() calls provideInstance, which resolves both providers on every
 * call and passes the instances to the module method. create() builds the factory from the module
 * and the providers. A null AppFlowManager from the module fails with a NullPointerException
 * instead of being injected.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.dalnenex.common.app.AppFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class XtvModule_ProvideAppFlowManagerFactory implements Factory<AppFlowManager> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;
  /**
   * The type is a plain Executor, so which executor arrives here depends on how the component
   * binds this provider.
   */
  private final Provider<Executor> uiThreadExecutorProvider;

  public XtvModule_ProvideAppFlowManagerFactory(XtvModule module,
      Provider<Application> applicationProvider, Provider<Executor> uiThreadExecutorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override
  public AppFlowManager get() {
    return provideInstance(module, applicationProvider, uiThreadExecutorProvider);
  }

  public static AppFlowManager provideInstance(XtvModule module,
      Provider<Application> applicationProvider, Provider<Executor> uiThreadExecutorProvider) {
    return proxyProvideAppFlowManager(module, applicationProvider.get(), uiThreadExecutorProvider.get());
  }

  public static XtvModule_ProvideAppFlowManagerFactory create(XtvModule module,
      Provider<Application> applicationProvider, Provider<Executor> uiThreadExecutorProvider) {
    return new XtvModule_ProvideAppFlowManagerFactory(module, applicationProvider, uiThreadExecutorProvider);
  }

  public static AppFlowManager proxyProvideAppFlowManager(XtvModule instance,
      Application application, Executor uiThreadExecutor) {
    return Preconditions.checkNotNull(instance.provideAppFlowManager(application, uiThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
