/*
 * Provides the XtvAppFlowManager by calling XtvModule.provideXtvAppFlowManager with the
 * Application, an Executor, the XtvUserManager and an Otto Bus. The constructor only stores the
 * module and four providers, and nothing is resolved until get() runs. get() routes through the
 * static provideInstance and then the static proxy method. The proxy performs the module call and
 * turns a null result into a NullPointerException with a fixed message.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class XtvModule_ProvideXtvAppFlowManagerFactory implements Factory<XtvAppFlowManager> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;
  /**
   * Only the name marks this Executor for the UI thread. Which Executor is actually injected is
   * set by the Provider passed to the constructor.
   */
  private final Provider<Executor> uiThreadExecutorProvider;
  private final Provider<XtvUserManager> xtvUserManagerProvider;
  private final Provider<Bus> messageBusProvider;

  public XtvModule_ProvideXtvAppFlowManagerFactory(XtvModule module, Provider<Application> applicationProvider, Provider<Executor> uiThreadExecutorProvider, Provider<XtvUserManager> xtvUserManagerProvider, Provider<Bus> messageBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
    this.xtvUserManagerProvider = xtvUserManagerProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override public XtvAppFlowManager get() {
    return provideInstance(module, applicationProvider, uiThreadExecutorProvider, xtvUserManagerProvider, messageBusProvider);
  }

  public static XtvAppFlowManager provideInstance(XtvModule module, Provider<Application> applicationProvider, Provider<Executor> uiThreadExecutorProvider, Provider<XtvUserManager> xtvUserManagerProvider, Provider<Bus> messageBusProvider) {
    // Providers are resolved in parameter order on each call. This factory caches nothing, so
    // every get() makes another module call with freshly resolved arguments.
    return proxyProvideXtvAppFlowManager(module, applicationProvider.get(), uiThreadExecutorProvider.get(), xtvUserManagerProvider.get(), messageBusProvider.get());
  }

  public static XtvModule_ProvideXtvAppFlowManagerFactory create(XtvModule module, Provider<Application> applicationProvider, Provider<Executor> uiThreadExecutorProvider, Provider<XtvUserManager> xtvUserManagerProvider, Provider<Bus> messageBusProvider) {
    return new XtvModule_ProvideXtvAppFlowManagerFactory(module, applicationProvider, uiThreadExecutorProvider, xtvUserManagerProvider, messageBusProvider);
  }

  public static XtvAppFlowManager proxyProvideXtvAppFlowManager(XtvModule instance, Application application, Executor uiThreadExecutor, XtvUserManager xtvUserManager, Bus messageBus) {
    return Preconditions.checkNotNull(instance.provideXtvAppFlowManager(application, uiThreadExecutor, xtvUserManager, messageBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
