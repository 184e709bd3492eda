/*
 * Resolves the partner login URL task of the emulator graph. get() pulls a
 * PartnerLoginUrlProviderForEmulator from its provider and calls
 * AuthModuleForEmulator.providePartnerLoginUrlTask, which wraps it in a new SimpleTask. Each get()
 * therefore returns a different task object, and each of those tasks reads the URL only when
 * executed.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProviderForEmulator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModuleForEmulator_ProvidePartnerLoginUrlTaskFactory implements Factory<Task<String>> {
  private final AuthModuleForEmulator module;
  private final Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider;

  public AuthModuleForEmulator_ProvidePartnerLoginUrlTaskFactory(AuthModuleForEmulator module,
      Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider) {
    this.module = module;
    this.partnerLoginUrlProviderForEmulatorProvider = partnerLoginUrlProviderForEmulatorProvider;
  }

  @Override
  public Task<String> get() {
    return provideInstance(module, partnerLoginUrlProviderForEmulatorProvider);
  }

  public static Task<String> provideInstance(AuthModuleForEmulator module,
      Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider) {
    return proxyProvidePartnerLoginUrlTask(
        module, partnerLoginUrlProviderForEmulatorProvider.get());
  }

  /**
   * Holds the module and provider only; the URL provider is fetched at the first get().
   */
  public static AuthModuleForEmulator_ProvidePartnerLoginUrlTaskFactory create(
      AuthModuleForEmulator module,
      Provider<PartnerLoginUrlProviderForEmulator> partnerLoginUrlProviderForEmulatorProvider) {
    return new AuthModuleForEmulator_ProvidePartnerLoginUrlTaskFactory(
        module, partnerLoginUrlProviderForEmulatorProvider);
  }

  /**
   * The null check covers the task object, not the URL: a null URL from the provider is returned
   * by execute() without any check.
   */
  public static Task<String> proxyProvidePartnerLoginUrlTask(AuthModuleForEmulator instance,
      PartnerLoginUrlProviderForEmulator partnerLoginUrlProviderForEmulator) {
    return Preconditions.checkNotNull(
        instance.providePartnerLoginUrlTask(partnerLoginUrlProviderForEmulator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
