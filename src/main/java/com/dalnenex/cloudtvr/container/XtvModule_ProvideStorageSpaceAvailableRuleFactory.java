/*
 * Supplies the StorageSpaceAvailableRule built by the module's provideStorageSpaceAvailableRule.
 * The module method takes no arguments here, so this factory holds only the module, and each get()
 * calls it again with a non-null check on the result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.downloads.rules.StorageSpaceAvailableRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XtvModule_ProvideStorageSpaceAvailableRuleFactory implements Factory<StorageSpaceAvailableRule> {
  private final XtvModule module;

  public XtvModule_ProvideStorageSpaceAvailableRuleFactory(XtvModule module) {
    // The module reference is the factory's only state and is never replaced.
    this.module = module;
  }

  @Override
  public StorageSpaceAvailableRule get() {
    return provideInstance(module);
  }

  public static StorageSpaceAvailableRule provideInstance(XtvModule module) {
    return proxyProvideStorageSpaceAvailableRule(module);
  }

  public static XtvModule_ProvideStorageSpaceAvailableRuleFactory create(XtvModule module) {
    return new XtvModule_ProvideStorageSpaceAvailableRuleFactory(module);
  }

  public static StorageSpaceAvailableRule proxyProvideStorageSpaceAvailableRule(
      XtvModule instance) {
    // A null rule from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStorageSpaceAvailableRule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
