/*
 * Supplies a NoCellularDownloadRule to the Dagger graph, built by XtvModule from the Application.
 * get() calls the static provideInstance, which resolves the Application from its provider and
 * passes it to the static proxy that calls the module and refuses a null result. The factory
 * stores no rule, so each get() call runs the module method again.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import com.comcast.cim.downloads.rules.NoCellularDownloadRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideNoCellularDownloadRuleFactory implements Factory<NoCellularDownloadRule> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;

  public XtvModule_ProvideNoCellularDownloadRuleFactory(
      XtvModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoCellularDownloadRule get() {
    return provideInstance(module, applicationProvider);
  }

  public static NoCellularDownloadRule provideInstance(
      XtvModule module, Provider<Application> applicationProvider) {
    return proxyProvideNoCellularDownloadRule(module, applicationProvider.get());
  }

  public static XtvModule_ProvideNoCellularDownloadRuleFactory create(
      XtvModule module, Provider<Application> applicationProvider) {
    return new XtvModule_ProvideNoCellularDownloadRuleFactory(module, applicationProvider);
  }

  public static NoCellularDownloadRule proxyProvideNoCellularDownloadRule(
      XtvModule instance, Application application) {
    // A null from the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideNoCellularDownloadRule(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
