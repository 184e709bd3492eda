/*
 * Assigns the two injectable fields of ComplexUpsellSubscriptionDialog directly. Those fields are
 * package-private so this class can reach them.
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.squareup.otto.Bus;

public final class ComplexUpsellSubscriptionDialog_MembersInjector {
  public static void injectArtImageLoaderFactory(
      ComplexUpsellSubscriptionDialog instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectMessageBus(ComplexUpsellSubscriptionDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
