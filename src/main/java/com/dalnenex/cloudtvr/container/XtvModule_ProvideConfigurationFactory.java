/*
 * Builds the XtvConfiguration by handing the Application and Resources to
 * XtvModule.provideConfiguration, behind Dagger's Factory interface. The factory keeps only the
 * module and two Providers. get() passes them to provideInstance, which resolves both and calls
 * the static proxy. No configuration is cached here, so each get() runs the module method again.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import android.content.res.Resources;

import com.dalnenex.cloudtvr.config.XtvConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideConfigurationFactory implements Factory<XtvConfiguration> {
  private final XtvModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public XtvModule_ProvideConfigurationFactory(XtvModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public XtvConfiguration get() {  
    return provideInstance(module, applicationProvider, resourcesProvider);
  }

  public static XtvConfiguration provideInstance(XtvModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {  
    // Java evaluates arguments left to right, so the Application Provider is asked before the
    // Resources Provider, and both are asked before the module method runs.
    return proxyProvideConfiguration(module, applicationProvider.get(), resourcesProvider.get());
  }

  public static XtvModule_ProvideConfigurationFactory create(XtvModule module, Provider<Application> applicationProvider, Provider<Resources> resourcesProvider) {  
    return new XtvModule_ProvideConfigurationFactory(module, applicationProvider, resourcesProvider);
  }

  public static XtvConfiguration proxyProvideConfiguration(XtvModule instance, Application application, Resources resources) {
    // A null from the module becomes a NullPointerException carrying the quoted message, so a null
    // is never handed to the caller.
    return Preconditions.checkNotNull(instance.provideConfiguration(application, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
