/*
 * Builds XsctTokenTask for the dependency graph, giving each new task the auth manager its
 * provider returns.
 */
package com.dalnenex.cloudtvr.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XsctTokenTask_Factory implements Factory<XsctTokenTask> {
  private final Provider<AuthManager> authManagerProvider;

  public XsctTokenTask_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public XsctTokenTask get() {
    return provideInstance(authManagerProvider);
  }

  public static XsctTokenTask provideInstance(Provider<AuthManager> authManagerProvider) {
    // A new task per call; tasks built from the same provider value share that auth manager and
    // its token.
    return new XsctTokenTask(authManagerProvider.get());
  }

  public static XsctTokenTask_Factory create(Provider<AuthManager> authManagerProvider) {
    return new XsctTokenTask_Factory(authManagerProvider);
  }
}
