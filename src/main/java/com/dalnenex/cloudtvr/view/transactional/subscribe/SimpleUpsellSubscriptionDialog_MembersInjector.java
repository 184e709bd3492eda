/*
 * Static setters that each write one dependency, either the art image loader factory or the
 * message bus, straight into a field of the given upsell subscription dialog.
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.squareup.otto.Bus;

public final class SimpleUpsellSubscriptionDialog_MembersInjector {
  public static void injectArtImageLoaderFactory(
      SimpleUpsellSubscriptionDialog instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectMessageBus(SimpleUpsellSubscriptionDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
