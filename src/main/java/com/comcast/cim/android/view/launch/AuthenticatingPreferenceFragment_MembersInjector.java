/*
 * Writes the injected delegate factory straight into the fragment's field, so that field must stay
 * non-private and in this package.
 */
package com.comcast.cim.android.view.launch;

import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;

public final class AuthenticatingPreferenceFragment_MembersInjector {
  public static void injectAuthenticatingFragmentDelegateFactory(AuthenticatingPreferenceFragment instance,
      AuthenticatingFragmentDelegateFactory authenticatingFragmentDelegateFactory) {
    instance.authenticatingFragmentDelegateFactory = authenticatingFragmentDelegateFactory;
  }
}
