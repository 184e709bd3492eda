/*
 * Supplies an Otto Bus by calling CommonModule.provideMessageBus whenever get() runs. Nothing in
 * this class makes callers share one bus; that depends on the module or on scoping applied outside
 * it.
 */
package com.dalnenex.common.injection;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMessageBusFactory implements Factory<Bus> {
  private final CommonModule module;

  public CommonModule_ProvideMessageBusFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideInstance(module);
  }

  public static Bus provideInstance(CommonModule module) {
    return proxyProvideMessageBus(module);
  }

  public static CommonModule_ProvideMessageBusFactory create(CommonModule module) {
    return new CommonModule_ProvideMessageBusFactory(module);
  }

  public static Bus proxyProvideMessageBus(CommonModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessageBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
