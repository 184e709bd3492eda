/*
 * Sets PendingSubscriptionDialog's package-private messageBus field directly.
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import com.squareup.otto.Bus;

public final class PendingSubscriptionDialog_MembersInjector {
  public static void injectMessageBus(PendingSubscriptionDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
