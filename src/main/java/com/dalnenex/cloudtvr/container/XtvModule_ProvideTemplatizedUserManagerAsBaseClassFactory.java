/*
 * Exposes the XtvUserManager binding under the generic UserManager<XtvUser, XtvUserSettings> type,
 * so code that asks for the base type is served through
 * XtvModule.provideTemplatizedUserManagerAsBaseClass. On each get() the XtvUserManager is taken
 * from userManagerProvider and handed to that module method.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideTemplatizedUserManagerAsBaseClassFactory implements Factory<UserManager<XtvUser, XtvUserSettings>> {
  private final XtvModule module;

  /**
   * Source of the concrete manager; its own scoping decides whether repeated get() calls see the
   * same XtvUserManager.
   */
  private final Provider<XtvUserManager> userManagerProvider;

  public XtvModule_ProvideTemplatizedUserManagerAsBaseClassFactory(XtvModule module, Provider<XtvUserManager> userManagerProvider) {  
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserManager<XtvUser, XtvUserSettings> get() {  
    return provideInstance(module, userManagerProvider);
  }

  public static UserManager<XtvUser, XtvUserSettings> provideInstance(XtvModule module, Provider<XtvUserManager> userManagerProvider) {  
    return proxyProvideTemplatizedUserManagerAsBaseClass(module, userManagerProvider.get());
  }

  public static XtvModule_ProvideTemplatizedUserManagerAsBaseClassFactory create(XtvModule module, Provider<XtvUserManager> userManagerProvider) {  
    return new XtvModule_ProvideTemplatizedUserManagerAsBaseClassFactory(module, userManagerProvider);
  }

  public static UserManager<XtvUser, XtvUserSettings> proxyProvideTemplatizedUserManagerAsBaseClass(XtvModule instance, XtvUserManager userManager) {
    // A null return from the module method becomes a NullPointerException here, so injection sites
    // asking for the base type never receive null.
    return Preconditions.checkNotNull(instance.provideTemplatizedUserManagerAsBaseClass(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
