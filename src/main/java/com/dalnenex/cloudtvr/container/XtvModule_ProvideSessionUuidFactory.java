/*
 * Supplies a UUID by calling the module's provideSessionUuid on every get(). Nothing is cached
 * here, so whether all callers see one UUID depends on the module method or on whatever wraps this
 * factory.
 */
package com.dalnenex.cloudtvr.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

public final class XtvModule_ProvideSessionUuidFactory implements Factory<UUID> {
  private final XtvModule module;

  public XtvModule_ProvideSessionUuidFactory(XtvModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideInstance(module);
  }

  public static UUID provideInstance(XtvModule module) {
    return proxyProvideSessionUuid(module);
  }

  public static XtvModule_ProvideSessionUuidFactory create(XtvModule module) {
    return new XtvModule_ProvideSessionUuidFactory(module);
  }

  public static UUID proxyProvideSessionUuid(XtvModule instance) {
    // A null UUID from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideSessionUuid(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
