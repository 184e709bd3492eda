/*
 * Supplies a RecoverDeletedRecordingActionHandlerFactory by resolving an HttpService, a
 * TaskExecutorFactory and an otto Bus from their providers and passing them to
 * XtvModule.provideRecoverDeletedRecordingHandlerFactory. Calls run from get to provideInstance,
 * which pulls each dependency, and then to the proxy method, which calls the module and rejects a
 * null result. create and the constructor only store the module and the three providers, so
 * nothing is resolved until get is called.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecoverDeletedRecordingHandlerFactoryFactory
    implements Factory<RecoverDeletedRecordingActionHandlerFactory> {
  private final XtvModule module;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<Bus> messageBusProvider;

  public XtvModule_ProvideRecoverDeletedRecordingHandlerFactoryFactory(
      XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Bus> messageBusProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.messageBusProvider = messageBusProvider;
  }

  /**
   * Each call goes back to the module, and this class keeps no instance between calls, so any
   * sharing depends on what the providers and the module return.
   */
  @Override
  public RecoverDeletedRecordingActionHandlerFactory get() {
    return provideInstance(
        module, httpServiceProvider, taskExecutorFactoryProvider, messageBusProvider);
  }

  public static RecoverDeletedRecordingActionHandlerFactory provideInstance(
      XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Bus> messageBusProvider) {
    // Java evaluates arguments left to right, so the HTTP service is resolved before the task
    // executor factory and the bus.
    return proxyProvideRecoverDeletedRecordingHandlerFactory(
        module, httpServiceProvider.get(), taskExecutorFactoryProvider.get(), messageBusProvider.get());
  }

  public static XtvModule_ProvideRecoverDeletedRecordingHandlerFactoryFactory create(
      XtvModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<Bus> messageBusProvider) {
    return new XtvModule_ProvideRecoverDeletedRecordingHandlerFactoryFactory(
        module, httpServiceProvider, taskExecutorFactoryProvider, messageBusProvider);
  }

  public static RecoverDeletedRecordingActionHandlerFactory proxyProvideRecoverDeletedRecordingHandlerFactory(
      XtvModule instance,
      HttpService httpService,
      TaskExecutorFactory taskExecutorFactory,
      Bus messageBus) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideRecoverDeletedRecordingHandlerFactory(
            httpService, taskExecutorFactory, messageBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
