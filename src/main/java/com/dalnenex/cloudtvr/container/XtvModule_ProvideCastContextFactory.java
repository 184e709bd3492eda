/*
 * Dagger factory that supplies the cast framework's CastContext, which XtvModule builds from the
 * Android Application and a GoogleApiHelper. get() passes the call to provideInstance, which
 * resolves both providers on every call and passes them to the module method. create() builds the
 * factory for a component.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.google.android.gms.cast.framework.CastContext;
import com.dalnenex.common.utils.GoogleApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XtvModule_ProvideCastContextFactory implements Factory<CastContext> {
  private final XtvModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<GoogleApiHelper> googleApiHelperProvider;

  public XtvModule_ProvideCastContextFactory(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<GoogleApiHelper> googleApiHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.googleApiHelperProvider = googleApiHelperProvider;
  }

  @Override
  public CastContext get() {
    return provideInstance(module, applicationProvider, googleApiHelperProvider);
  }

  public static CastContext provideInstance(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<GoogleApiHelper> googleApiHelperProvider) {
    return proxyProvideCastContext(module, applicationProvider.get(), googleApiHelperProvider.get());
  }

  public static XtvModule_ProvideCastContextFactory create(XtvModule module,
      Provider<Application> applicationProvider,
      Provider<GoogleApiHelper> googleApiHelperProvider) {
    return new XtvModule_ProvideCastContextFactory(module, applicationProvider, googleApiHelperProvider);
  }

  public static CastContext proxyProvideCastContext(XtvModule instance, Application application,
      GoogleApiHelper googleApiHelper) {
    // The module's result is returned without a null check, unlike the other module calls in these
    // factories. A null CastContext from the module therefore reaches whoever asked for one.
    return instance.provideCastContext(application, googleApiHelper);
  }
}
