/*
 * Sets the Bus on which TransactionalErrorDialog posts DismissScreen.
 */
package com.dalnenex.cloudtvr.view;

import com.squareup.otto.Bus;

public final class TransactionalErrorDialog_MembersInjector {
  public static void injectMessageBus(TransactionalErrorDialog instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
