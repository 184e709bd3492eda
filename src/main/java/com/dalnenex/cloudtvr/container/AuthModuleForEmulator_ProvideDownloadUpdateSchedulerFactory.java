/*
 * Resolves the DownloadUpdateScheduler binding of the emulator graph. get() pulls a
 * NoOpDownloadUpdateScheduler from its provider, passes it through
 * AuthModuleForEmulator.provideDownloadUpdateScheduler and returns the result after a null check.
 * Nothing is cached, so each get() goes back to the provider.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.NoOpDownloadUpdateScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory implements Factory<DownloadUpdateScheduler> {
  private final AuthModuleForEmulator module;
  private final Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider;

  public AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory(AuthModuleForEmulator module,
      Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider) {
    this.module = module;
    this.noOpDownloadUpdateSchedulerProvider = noOpDownloadUpdateSchedulerProvider;
  }

  @Override
  public DownloadUpdateScheduler get() {
    return provideInstance(module, noOpDownloadUpdateSchedulerProvider);
  }

  public static DownloadUpdateScheduler provideInstance(AuthModuleForEmulator module,
      Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider) {
    return proxyProvideDownloadUpdateScheduler(module, noOpDownloadUpdateSchedulerProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() runs.
   */
  public static AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory create(
      AuthModuleForEmulator module,
      Provider<NoOpDownloadUpdateScheduler> noOpDownloadUpdateSchedulerProvider) {
    return new AuthModuleForEmulator_ProvideDownloadUpdateSchedulerFactory(
        module, noOpDownloadUpdateSchedulerProvider);
  }

  /**
   * The module method returns its argument, so the null check fails only when the provider gave
   * null; it then throws NullPointerException with the message below.
   */
  public static DownloadUpdateScheduler proxyProvideDownloadUpdateScheduler(
      AuthModuleForEmulator instance, NoOpDownloadUpdateScheduler noOpDownloadUpdateScheduler) {
    return Preconditions.checkNotNull(
        instance.provideDownloadUpdateScheduler(noOpDownloadUpdateScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
