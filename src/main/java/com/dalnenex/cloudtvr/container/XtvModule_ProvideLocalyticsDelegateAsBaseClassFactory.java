/*
 * Lets code that asks for the general LocalyticsDelegate type receive an XtvLocalyticsDelegate, by
 * passing the subtype from its provider through XtvModule's provideLocalyticsDelegateAsBaseClass.
 * get() calls provideInstance, which resolves the XtvLocalyticsDelegate and calls the module via
 * the static proxy, where a null result is rejected. Whether the same delegate object comes back
 * each time depends on the XtvLocalyticsDelegate provider and the module method, not on this
 * class.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.common.analytics.LocalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideLocalyticsDelegateAsBaseClassFactory implements Factory<LocalyticsDelegate> {
  private final XtvModule module;
  private final Provider<XtvLocalyticsDelegate> localyticsDelegateProvider;

  public XtvModule_ProvideLocalyticsDelegateAsBaseClassFactory(
      XtvModule module, Provider<XtvLocalyticsDelegate> localyticsDelegateProvider) {
    this.module = module;
    this.localyticsDelegateProvider = localyticsDelegateProvider;
  }

  @Override
  public LocalyticsDelegate get() {
    return provideInstance(module, localyticsDelegateProvider);
  }

  public static LocalyticsDelegate provideInstance(
      XtvModule module, Provider<XtvLocalyticsDelegate> localyticsDelegateProvider) {
    return proxyProvideLocalyticsDelegateAsBaseClass(module, localyticsDelegateProvider.get());
  }

  public static XtvModule_ProvideLocalyticsDelegateAsBaseClassFactory create(
      XtvModule module, Provider<XtvLocalyticsDelegate> localyticsDelegateProvider) {
    return new XtvModule_ProvideLocalyticsDelegateAsBaseClassFactory(
        module, localyticsDelegateProvider);
  }

  public static LocalyticsDelegate proxyProvideLocalyticsDelegateAsBaseClass(
      XtvModule instance, XtvLocalyticsDelegate localyticsDelegate) {
    return Preconditions.checkNotNull(
        instance.provideLocalyticsDelegateAsBaseClass(localyticsDelegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
