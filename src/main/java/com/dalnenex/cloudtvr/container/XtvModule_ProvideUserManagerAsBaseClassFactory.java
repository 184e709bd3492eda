/*
 * Serves requests for the raw UserManager type. On each get() it takes the XtvUserManager from its
 * provider and passes it to the module's provideUserManagerAsBaseClass, whose non-null result is
 * returned. Injection points that ask for plain UserManager are filled this way.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideUserManagerAsBaseClassFactory implements Factory<UserManager> {
  private final XtvModule module;
  /**
   * The provider gives the concrete XtvUserManager. The raw UserManager handed out is whatever the
   * module returns for it.
   */
  private final Provider<XtvUserManager> userManagerProvider;

  public XtvModule_ProvideUserManagerAsBaseClassFactory(
      XtvModule module, Provider<XtvUserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(module, userManagerProvider);
  }

  public static UserManager provideInstance(
      XtvModule module, Provider<XtvUserManager> userManagerProvider) {
    // The provider is asked on every call, so whether one manager is shared depends on that
    // provider's scope and on what the module returns.
    return proxyProvideUserManagerAsBaseClass(module, userManagerProvider.get());
  }

  public static XtvModule_ProvideUserManagerAsBaseClassFactory create(
      XtvModule module, Provider<XtvUserManager> userManagerProvider) {
    return new XtvModule_ProvideUserManagerAsBaseClassFactory(module, userManagerProvider);
  }

  public static UserManager proxyProvideUserManagerAsBaseClass(
      XtvModule instance, XtvUserManager userManager) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNull(instance.provideUserManagerAsBaseClass(userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
