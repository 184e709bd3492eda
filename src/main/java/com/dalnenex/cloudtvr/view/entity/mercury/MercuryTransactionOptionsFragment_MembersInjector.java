/*
 * Sets the dialog's message bus by assigning it straight to its lateinit field.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.squareup.otto.Bus;

public final class MercuryTransactionOptionsFragment_MembersInjector {
  public static void injectMessageBus(MercuryTransactionOptionsFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
