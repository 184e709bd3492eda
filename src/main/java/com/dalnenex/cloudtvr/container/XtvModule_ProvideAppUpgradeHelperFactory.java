/*
 * Exposes an XtvAppUpgradeHelper as the AppUpgradeHelper type. get() resolves the concrete helper
 * from its provider and passes it to the module's provideAppUpgradeHelper, and the non-null result
 * is returned under the base type. The static create and provideInstance methods let callers build
 * or use the factory without the constructor or get().
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.XtvAppUpgradeHelper;
import com.dalnenex.common.app.AppUpgradeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAppUpgradeHelperFactory implements Factory<AppUpgradeHelper> {
  private final XtvModule module;
  private final Provider<XtvAppUpgradeHelper> xtvAppUpgradeHelperProvider;

  public XtvModule_ProvideAppUpgradeHelperFactory(
      XtvModule module, Provider<XtvAppUpgradeHelper> xtvAppUpgradeHelperProvider) {
    this.module = module;
    this.xtvAppUpgradeHelperProvider = xtvAppUpgradeHelperProvider;
  }

  @Override
  public AppUpgradeHelper get() {
    return provideInstance(module, xtvAppUpgradeHelperProvider);
  }

  public static AppUpgradeHelper provideInstance(
      XtvModule module, Provider<XtvAppUpgradeHelper> xtvAppUpgradeHelperProvider) {
    // The helper provider is resolved on every call, so whether callers share one helper depends
    // on its binding.
    return proxyProvideAppUpgradeHelper(module, xtvAppUpgradeHelperProvider.get());
  }

  public static XtvModule_ProvideAppUpgradeHelperFactory create(
      XtvModule module, Provider<XtvAppUpgradeHelper> xtvAppUpgradeHelperProvider) {
    return new XtvModule_ProvideAppUpgradeHelperFactory(module, xtvAppUpgradeHelperProvider);
  }

  public static AppUpgradeHelper proxyProvideAppUpgradeHelper(
      XtvModule instance, XtvAppUpgradeHelper xtvAppUpgradeHelper) {
    return Preconditions.checkNotNull(instance.provideAppUpgradeHelper(xtvAppUpgradeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
