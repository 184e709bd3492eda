/*
 * Assigns an injected message bus straight into a PurchaseConfirmationDialog's messageBus field.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.squareup.otto.Bus;

public final class PurchaseConfirmationDialog_MembersInjector {
  public static void injectMessageBus(PurchaseConfirmationDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
