/*
 * Assigns the art image loader factory and message bus into PurchaseConsentDialog's lateinit
 * fields, which must be set before its onCreateDialog reads them.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.squareup.otto.Bus;

public final class PurchaseConsentDialog_MembersInjector {
  public static void injectArtImageLoaderFactory(
      PurchaseConsentDialog instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectMessageBus(PurchaseConsentDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
