/*
 * Dagger factory for CastFeature, which needs five dependencies: the cast capability checker, the
 * app's Rx schedulers, observables for cast state and cast session state, and the receiver client.
 * The factory holds one Provider for each. On every get() it resolves all five and passes them, in
 * constructor order, to a new CastFeature. Static create builds the factory from providers, and
 * provideInstance builds an instance without one.
 */
package com.dalnenex.common.chromecast;

import com.dalnenex.cloudtvr.utils.AppRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastFeature_Factory implements Factory<CastFeature> {
  private final Provider<CastCapabilityChecker> castingCapabilityCheckerProvider;
  private final Provider<AppRxSchedulers> appRxSchedulersProvider;
  private final Provider<CastStateObservable> castStateObservableProvider;
  private final Provider<CastSessionStateObservable> castSessionStateObservableProvider;
  private final Provider<CastReceiverClient> castReceiverClientProvider;

  public CastFeature_Factory(Provider<CastCapabilityChecker> castingCapabilityCheckerProvider,
      Provider<AppRxSchedulers> appRxSchedulersProvider,
      Provider<CastStateObservable> castStateObservableProvider,
      Provider<CastSessionStateObservable> castSessionStateObservableProvider,
      Provider<CastReceiverClient> castReceiverClientProvider) {
    this.castingCapabilityCheckerProvider = castingCapabilityCheckerProvider;
    this.appRxSchedulersProvider = appRxSchedulersProvider;
    this.castStateObservableProvider = castStateObservableProvider;
    this.castSessionStateObservableProvider = castSessionStateObservableProvider;
    this.castReceiverClientProvider = castReceiverClientProvider;
  }

  @Override
  public CastFeature get() {
    // Forwards the stored providers to the static method, keeping one construction path for the
    // factory and for component code.
    return provideInstance(castingCapabilityCheckerProvider, appRxSchedulersProvider, castStateObservableProvider, castSessionStateObservableProvider, castReceiverClientProvider);
  }

  public static CastFeature provideInstance(
      Provider<CastCapabilityChecker> castingCapabilityCheckerProvider,
      Provider<AppRxSchedulers> appRxSchedulersProvider,
      Provider<CastStateObservable> castStateObservableProvider,
      Provider<CastSessionStateObservable> castSessionStateObservableProvider,
      Provider<CastReceiverClient> castReceiverClientProvider) {
    // Each provider's get() is called once per instance, left to right in constructor order.
    // Whether two CastFeature objects share a dependency depends on what those providers return,
    // since this method caches nothing.
    return new CastFeature(castingCapabilityCheckerProvider.get(), appRxSchedulersProvider.get(), castStateObservableProvider.get(), castSessionStateObservableProvider.get(), castReceiverClientProvider.get());
  }

  public static CastFeature_Factory create(
      Provider<CastCapabilityChecker> castingCapabilityCheckerProvider,
      Provider<AppRxSchedulers> appRxSchedulersProvider,
      Provider<CastStateObservable> castStateObservableProvider,
      Provider<CastSessionStateObservable> castSessionStateObservableProvider,
      Provider<CastReceiverClient> castReceiverClientProvider) {
    // Creating the factory calls no provider, so building the dependency graph does not construct
    // any cast object.
    return new CastFeature_Factory(castingCapabilityCheckerProvider, appRxSchedulersProvider, castStateObservableProvider, castSessionStateObservableProvider, castReceiverClientProvider);
  }
}
