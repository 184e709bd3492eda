/*
 * Dagger factory that builds a CastCapabilityChecker from a FeatureManager and a GoogleApiHelper.
 * Both are taken from their providers each time an instance is made.
 */
package com.dalnenex.common.chromecast;

import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.common.utils.GoogleApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastCapabilityChecker_Factory implements Factory<CastCapabilityChecker> {
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<GoogleApiHelper> playServicesHelperProvider;

  public CastCapabilityChecker_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<GoogleApiHelper> playServicesHelperProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  @Override
  public CastCapabilityChecker get() {
    // Delegates to the static method, so the factory and direct callers share one construction
    // path.
    return provideInstance(featureManagerProvider, playServicesHelperProvider);
  }

  public static CastCapabilityChecker provideInstance(Provider<FeatureManager> featureManagerProvider,
      Provider<GoogleApiHelper> playServicesHelperProvider) {
    // Providers are resolved in constructor order, feature manager first. Each call returns a new
    // checker.
    return new CastCapabilityChecker(featureManagerProvider.get(), playServicesHelperProvider.get());
  }

  public static CastCapabilityChecker_Factory create(Provider<FeatureManager> featureManagerProvider,
      Provider<GoogleApiHelper> playServicesHelperProvider) {
    // Only stores the providers, so no dependency is resolved until get() runs.
    return new CastCapabilityChecker_Factory(featureManagerProvider, playServicesHelperProvider);
  }
}
