/*
 * Routes lifecycle callbacks to a ForegroundMonitor.LifecycleListener. ON_START calls
 * onMoveToForeground and ON_STOP calls onMoveToBackground, while any other event, and any onAny
 * pass, does nothing.
 */
package com.dalnenex.common.application;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class ForegroundMonitor_LifecycleListener_LifecycleAdapter implements GeneratedAdapter {
  final ForegroundMonitor.LifecycleListener mReceiver;

  ForegroundMonitor_LifecycleListener_LifecycleAdapter(ForegroundMonitor.LifecycleListener receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                          MethodCallsLogger mCallsLogger) {
    boolean hasLogger = mCallsLogger != null;
    // Only the specific-event pass reaches the receiver, so an event delivered with onAny true
    // returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger the handler always runs. With one, it runs only if approveCall returns
      // true for this method name.
      if (!hasLogger || mCallsLogger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || mCallsLogger.approveCall("onMoveToBackground", 1)) {
        mReceiver.onMoveToBackground();
      }
      return;
    }
  }
}
