/*
 * Serves requests for UserManager<? extends User, ? extends UserSettings>. On each get() it passes
 * the XtvUserManager from its provider to the module's provideUserManagerAsGenericBaseClass. In
 * Java this wildcard-parameterised type is a different type from the raw UserManager served by the
 * sibling base-class factory, so it has a factory of its own, while the same concrete manager
 * flows in.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideUserManagerAsGenericBaseClassFactory implements Factory<UserManager<? extends User, ? extends UserSettings>> {
  private final XtvModule module;
  /**
   * The provider is not asked for a value until get() is called.
   */
  private final Provider<XtvUserManager> userManagerProvider;

  public XtvModule_ProvideUserManagerAsGenericBaseClassFactory(
      XtvModule module, Provider<XtvUserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserManager<? extends User, ? extends UserSettings> get() {
    return provideInstance(module, userManagerProvider);
  }

  public static UserManager<? extends User, ? extends UserSettings> provideInstance(
      XtvModule module, Provider<XtvUserManager> userManagerProvider) {
    // The XtvUserManager is resolved anew on each get(). A failure there stops the call before the
    // module method runs.
    return proxyProvideUserManagerAsGenericBaseClass(module, userManagerProvider.get());
  }

  public static XtvModule_ProvideUserManagerAsGenericBaseClassFactory create(
      XtvModule module, Provider<XtvUserManager> userManagerProvider) {
    return new XtvModule_ProvideUserManagerAsGenericBaseClassFactory(module, userManagerProvider);
  }

  public static UserManager<? extends User, ? extends UserSettings> proxyProvideUserManagerAsGenericBaseClass(
      XtvModule instance, XtvUserManager userManager) {
    // The module's result must be non-null; a null throws a NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(instance.provideUserManagerAsGenericBaseClass(userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
