/*
 * Writes the message bus into the stop-gap dialog, whose bus() then returns it.
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import com.squareup.otto.Bus;

public final class StopGapSubscriptionDialog_MembersInjector {
  public static void injectMessageBus(StopGapSubscriptionDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
