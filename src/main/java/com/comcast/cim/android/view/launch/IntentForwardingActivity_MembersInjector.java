/*
 * Writes the flow manager straight into the activity's package-visible field, which onCreate reads
 * to find where to forward.
 */
package com.comcast.cim.android.view.launch;

import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;

public final class IntentForwardingActivity_MembersInjector {
  public static void injectXtvAppFlowManager(
      IntentForwardingActivity instance, XtvAppFlowManager xtvAppFlowManager) {
    instance.xtvAppFlowManager = xtvAppFlowManager;
  }
}
