/*
 * Makes UIThreadExecutor instances for Dagger, each wrapping the Handler that its provider returns
 * when get is called.
 */
package com.dalnenex.common.concurrent;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIThreadExecutor_Factory implements Factory<UIThreadExecutor> {
  private final Provider<Handler> handlerProvider;

  public UIThreadExecutor_Factory(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UIThreadExecutor get() {
    return provideInstance(handlerProvider);
  }

  public static UIThreadExecutor provideInstance(Provider<Handler> handlerProvider) {
    return new UIThreadExecutor(handlerProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static UIThreadExecutor_Factory create(Provider<Handler> handlerProvider) {
    return new UIThreadExecutor_Factory(handlerProvider);
  }

  /**
   * Takes the Handler directly. The executor posts to whatever looper that handler is bound to.
   */
  public static UIThreadExecutor newUIThreadExecutor(Handler handler) {
    return new UIThreadExecutor(handler);
  }
}
