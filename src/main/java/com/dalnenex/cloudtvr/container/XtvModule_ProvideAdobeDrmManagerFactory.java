/*
 * Supplies a DRMManager by resolving the Application from its provider and passing it to the
 * module's provideAdobeDrmManager. get() delegates to the static provideInstance and then to
 * proxyProvideAdobeDrmManager.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import com.adobe.ave.drm.DRMManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideAdobeDrmManagerFactory implements Factory<DRMManager> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;

  public XtvModule_ProvideAdobeDrmManagerFactory(
      XtvModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Holds no instance between calls, so each get() resolves the Application again and asks the
   * module for a manager anew.
   */
  @Override
  public DRMManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static DRMManager provideInstance(
      XtvModule module, Provider<Application> applicationProvider) {
    return proxyProvideAdobeDrmManager(module, applicationProvider.get());
  }

  public static XtvModule_ProvideAdobeDrmManagerFactory create(
      XtvModule module, Provider<Application> applicationProvider) {
    return new XtvModule_ProvideAdobeDrmManagerFactory(module, applicationProvider);
  }

  public static DRMManager proxyProvideAdobeDrmManager(
      XtvModule instance, Application application) {
    // If the module method returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideAdobeDrmManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
