/*
 * Dagger factory that supplies the partner login URL task from AuthModule. get() passes the call
 * to provideInstance, which resolves the PartnerLoginUrlProvider on each call and gives it to the
 * module method. The module's result is checked, so a null return fails at once with a
 * NullPointerException carrying the message shown, instead of being injected.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidePartnerLoginUrlTaskFactory implements Factory<Task<String>> {
  private final AuthModule module;
  private final Provider<PartnerLoginUrlProvider> urlProvider;

  public AuthModule_ProvidePartnerLoginUrlTaskFactory(AuthModule module,
      Provider<PartnerLoginUrlProvider> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public Task<String> get() {
    return provideInstance(module, urlProvider);
  }

  public static Task<String> provideInstance(AuthModule module,
      Provider<PartnerLoginUrlProvider> urlProvider) {
    return proxyProvidePartnerLoginUrlTask(module, urlProvider.get());
  }

  public static Task<String> proxyProvidePartnerLoginUrlTask(AuthModule instance,
      PartnerLoginUrlProvider urlProvider) {
    return Preconditions.checkNotNull(instance.providePartnerLoginUrlTask(urlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
