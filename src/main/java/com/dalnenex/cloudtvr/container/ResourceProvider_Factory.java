/*
 * Builds a ResourceProvider from three providers. get() resolves the auth manager, the resources
 * and the context anew on each call and returns a new ResourceProvider, so nothing is shared
 * unless the component holds this factory's result. create() only wraps the providers.
 */
package com.dalnenex.cloudtvr.container;

import android.content.Context;
import android.content.res.Resources;
import com.dalnenex.cloudtvr.authentication.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Context> applicationContextProvider;

  public ResourceProvider_Factory(
      Provider<AuthManager> authManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Context> applicationContextProvider) {
    this.authManagerProvider = authManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ResourceProvider get() {
    // Delegates to the static provideInstance, so both paths build the provider the same way.
    return provideInstance(authManagerProvider, resourcesProvider, applicationContextProvider);
  }

  public static ResourceProvider provideInstance(
      Provider<AuthManager> authManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Context> applicationContextProvider) {
    // Providers are resolved in constructor order: auth manager, resources, context.
    return new ResourceProvider(
        authManagerProvider.get(), resourcesProvider.get(), applicationContextProvider.get());
  }

  public static ResourceProvider_Factory create(
      Provider<AuthManager> authManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Context> applicationContextProvider) {
    return new ResourceProvider_Factory(
        authManagerProvider, resourcesProvider, applicationContextProvider);
  }
}
