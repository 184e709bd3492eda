/*
 * Supplies the DeepLinkingIntentHandler type from an XtvDeepLinkingIntentHandler. get() calls
 * provideInstance, which resolves the concrete handler and passes it to the module's
 * provideCtvDeepLinkingIntentHandlerAsBaseClass through
 * proxyProvideCtvDeepLinkingIntentHandlerAsBaseClass. The factory stores only the module and one
 * provider, so it holds no handler between calls.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideCtvDeepLinkingIntentHandlerAsBaseClassFactory implements Factory<DeepLinkingIntentHandler> {
  private final XtvModule module;
  /**
   * Resolved on each get() and never at construction, so building the factory does not create a
   * handler.
   */
  private final Provider<XtvDeepLinkingIntentHandler> ctvDeepLinkingIntentHandlerProvider;

  public XtvModule_ProvideCtvDeepLinkingIntentHandlerAsBaseClassFactory(
      XtvModule module, Provider<XtvDeepLinkingIntentHandler> ctvDeepLinkingIntentHandlerProvider) {
    this.module = module;
    this.ctvDeepLinkingIntentHandlerProvider = ctvDeepLinkingIntentHandlerProvider;
  }

  @Override
  public DeepLinkingIntentHandler get() {
    return provideInstance(module, ctvDeepLinkingIntentHandlerProvider);
  }

  public static DeepLinkingIntentHandler provideInstance(
      XtvModule module, Provider<XtvDeepLinkingIntentHandler> ctvDeepLinkingIntentHandlerProvider) {
    return proxyProvideCtvDeepLinkingIntentHandlerAsBaseClass(
        module, ctvDeepLinkingIntentHandlerProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same two arguments in the same order.
   */
  public static XtvModule_ProvideCtvDeepLinkingIntentHandlerAsBaseClassFactory create(
      XtvModule module, Provider<XtvDeepLinkingIntentHandler> ctvDeepLinkingIntentHandlerProvider) {
    return new XtvModule_ProvideCtvDeepLinkingIntentHandlerAsBaseClassFactory(
        module, ctvDeepLinkingIntentHandlerProvider);
  }

  public static DeepLinkingIntentHandler proxyProvideCtvDeepLinkingIntentHandlerAsBaseClass(
      XtvModule instance, XtvDeepLinkingIntentHandler ctvDeepLinkingIntentHandler) {
    // Throws NullPointerException with the message below when the module returns null, so callers
    // never receive a null handler from this path.
    return Preconditions.checkNotNull(
        instance.provideCtvDeepLinkingIntentHandlerAsBaseClass(ctvDeepLinkingIntentHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
