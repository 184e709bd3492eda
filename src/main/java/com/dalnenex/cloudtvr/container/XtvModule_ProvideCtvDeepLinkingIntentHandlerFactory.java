/*
 * Creates the XtvDeepLinkingIntentHandler from the Application, AppFlowManager, XtvUserManager and
 * RestrictionsManager by way of XtvModule.provideCtvDeepLinkingIntentHandler. The constructor or
 * create keeps the module and four Providers. get() hands them to provideInstance, which resolves
 * them and calls the proxy method, and the proxy null-checks the module's result. No handler is
 * held between calls, so two get() calls make two trips through the module.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;

import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.common.app.AppFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideCtvDeepLinkingIntentHandlerFactory implements Factory<XtvDeepLinkingIntentHandler> {
  private final XtvModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppFlowManager> appFlowManagerProvider;

  private final Provider<XtvUserManager> userManagerProvider;

  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  public XtvModule_ProvideCtvDeepLinkingIntentHandlerFactory(XtvModule module, Provider<Application> applicationProvider, Provider<AppFlowManager> appFlowManagerProvider, Provider<XtvUserManager> userManagerProvider, Provider<RestrictionsManager> restrictionsManagerProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appFlowManagerProvider = appFlowManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.restrictionsManagerProvider = restrictionsManagerProvider;
  }

  @Override
  public XtvDeepLinkingIntentHandler get() {  
    return provideInstance(module, applicationProvider, appFlowManagerProvider, userManagerProvider, restrictionsManagerProvider);
  }

  public static XtvDeepLinkingIntentHandler provideInstance(XtvModule module, Provider<Application> applicationProvider, Provider<AppFlowManager> appFlowManagerProvider, Provider<XtvUserManager> userManagerProvider, Provider<RestrictionsManager> restrictionsManagerProvider) {  
    // The four Providers are asked in argument order, Application first and RestrictionsManager
    // last. A Provider that throws stops the chain before the module method is reached.
    return proxyProvideCtvDeepLinkingIntentHandler(module, applicationProvider.get(), appFlowManagerProvider.get(), userManagerProvider.get(), restrictionsManagerProvider.get());
  }

  /**
   * Does the same as the constructor and takes the same argument order, so wiring code can build
   * the factory through a static call.
   */
  public static XtvModule_ProvideCtvDeepLinkingIntentHandlerFactory create(XtvModule module, Provider<Application> applicationProvider, Provider<AppFlowManager> appFlowManagerProvider, Provider<XtvUserManager> userManagerProvider, Provider<RestrictionsManager> restrictionsManagerProvider) {  
    return new XtvModule_ProvideCtvDeepLinkingIntentHandlerFactory(module, applicationProvider, appFlowManagerProvider, userManagerProvider, restrictionsManagerProvider);
  }

  public static XtvDeepLinkingIntentHandler proxyProvideCtvDeepLinkingIntentHandler(XtvModule instance, Application application, AppFlowManager appFlowManager, XtvUserManager userManager, RestrictionsManager restrictionsManager) {
    // Preconditions.checkNotNull returns its argument unchanged when it is non-null and otherwise
    // throws NullPointerException with the given message. Callers of get() therefore never see a
    // null handler.
    return Preconditions.checkNotNull(instance.provideCtvDeepLinkingIntentHandler(application, appFlowManager, userManager, restrictionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
