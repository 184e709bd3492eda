/*
 * Supplies a FreeToMeManager by calling XtvModule.provideFreeToMeManager. It takes the
 * XtvUserManager and the FeatureManager, both resolved on each get() through their providers and
 * forwarded via the static proxy. The proxy rejects a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideFreeToMeManagerFactory implements Factory<FreeToMeManager> {
  private final XtvModule module;
  private final Provider<XtvUserManager> userManagerProvider;
  /**
   * Yields the FeatureManager the module method combines with the user manager; its source is
   * whatever binding this provider is wired to.
   */
  private final Provider<FeatureManager> featureManagerProvider;
  
  public XtvModule_ProvideFreeToMeManagerFactory(XtvModule module, Provider<XtvUserManager> userManagerProvider, Provider<FeatureManager> featureManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public FreeToMeManager get() {  
    // No instance is cached here; each call builds through the module again.
    return provideInstance(module, userManagerProvider, featureManagerProvider);
  }

  public static FreeToMeManager provideInstance(XtvModule module, Provider<XtvUserManager> userManagerProvider, Provider<FeatureManager> featureManagerProvider)
  {  
    // The user manager is resolved before the feature manager; a failure in either means the
    // module is not called.
    return proxyProvideFreeToMeManager(module, userManagerProvider.get(), featureManagerProvider.get());
  }

  public static XtvModule_ProvideFreeToMeManagerFactory create(XtvModule module, Provider<XtvUserManager> userManagerProvider, Provider<FeatureManager> featureManagerProvider) {  
    // Construction only stores the providers.
    return new XtvModule_ProvideFreeToMeManagerFactory(module, userManagerProvider, featureManagerProvider);
  }

  public static FreeToMeManager proxyProvideFreeToMeManager(XtvModule instance, XtvUserManager userManager, FeatureManager featureManager) {  
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideFreeToMeManager(userManager, featureManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
