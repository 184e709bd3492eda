/*
 * Supplies RestrictionsPlaybackLock through Dagger's Factory interface from five providers, among
 * them a task yielding an XsctToken and an Otto message bus. get() and provideInstance read every
 * provider once per lock and pass the values to the constructor in a fixed order. The argument
 * order here must match the lock's constructor.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictionsPlaybackLock_Factory implements Factory<RestrictionsPlaybackLock> {
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  /**
   * Typed as the base Task of XsctToken, so any task producing that token can be bound here.
   */
  private final Provider<Task<XsctToken>> xsctTokenTaskAsBaseTypeProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<Bus> messageBusProvider;

  public RestrictionsPlaybackLock_Factory(Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Task<XsctToken>> xsctTokenTaskAsBaseTypeProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<Bus> messageBusProvider) {
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.xsctTokenTaskAsBaseTypeProvider = xsctTokenTaskAsBaseTypeProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public RestrictionsPlaybackLock get() {
    // A new lock is built on each call. The providers decide whether the collaborators behind it
    // are shared.
    return provideInstance(
        restrictionsManagerProvider, authManagerProvider, xsctTokenTaskAsBaseTypeProvider,
        taskExecutorFactoryProvider, messageBusProvider);
  }

  /**
   * Static form that works with providers alone. Every get() on them happens here, in constructor
   * order.
   */
  public static RestrictionsPlaybackLock provideInstance(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Task<XsctToken>> xsctTokenTaskAsBaseTypeProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<Bus> messageBusProvider) {
    return new RestrictionsPlaybackLock(
        restrictionsManagerProvider.get(), authManagerProvider.get(),
        xsctTokenTaskAsBaseTypeProvider.get(), taskExecutorFactoryProvider.get(),
        messageBusProvider.get());
  }

  /**
   * Only captures the providers. Nothing is created until get().
   */
  public static RestrictionsPlaybackLock_Factory create(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Task<XsctToken>> xsctTokenTaskAsBaseTypeProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider, Provider<Bus> messageBusProvider) {
    return new RestrictionsPlaybackLock_Factory(
        restrictionsManagerProvider, authManagerProvider, xsctTokenTaskAsBaseTypeProvider,
        taskExecutorFactoryProvider, messageBusProvider);
  }
}
