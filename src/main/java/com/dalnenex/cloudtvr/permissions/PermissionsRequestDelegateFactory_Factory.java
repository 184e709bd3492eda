/*
 * Supplies PermissionsRequestDelegateFactory through Dagger's Factory interface from providers of
 * the permissions manager, user manager and auth manager. get() delegates to the static
 * provideInstance, which reads each provider once and passes the results to the constructor in
 * that order.
 */
package com.dalnenex.cloudtvr.permissions;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsRequestDelegateFactory_Factory implements Factory<PermissionsRequestDelegateFactory> {
  private final Provider<PermissionsManager> permissionsManagerProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<AuthManager> authManagerProvider;

  public PermissionsRequestDelegateFactory_Factory(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<XtvUserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PermissionsRequestDelegateFactory get() {
    // Each call builds a new object. Whether the managers behind it are shared depends on their
    // providers.
    return provideInstance(permissionsManagerProvider, userManagerProvider, authManagerProvider);
  }

  public static PermissionsRequestDelegateFactory provideInstance(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<XtvUserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new PermissionsRequestDelegateFactory(
        permissionsManagerProvider.get(), userManagerProvider.get(), authManagerProvider.get());
  }

  /**
   * Stores the providers without reading them, so nothing is built until get().
   */
  public static PermissionsRequestDelegateFactory_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<XtvUserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new PermissionsRequestDelegateFactory_Factory(
        permissionsManagerProvider, userManagerProvider, authManagerProvider);
  }
}
