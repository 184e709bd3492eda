/*
 * Static setters store an AuthManager and a FeatureManager into the package-visible fields of an
 * XtvRecordingsFragment, one field per call.
 */
package com.dalnenex.cloudtvr.view.saved;

import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;

public final class XtvRecordingsFragment_MembersInjector {
  public static void injectAuthManager(XtvRecordingsFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectFeatureManager(
      XtvRecordingsFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
