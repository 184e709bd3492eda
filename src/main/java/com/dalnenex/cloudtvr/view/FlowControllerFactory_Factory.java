/*
 * Builds FlowControllerFactory instances from seven javax.inject Providers. create only wraps the
 * providers. Each get() call then asks every provider for its current value and passes the results
 * to the FlowControllerFactory constructor through provideInstance. Nothing is cached here, so
 * every get() yields a new FlowControllerFactory. Whether the dependencies inside it are shared
 * depends on what each provider returns.
 */
package com.dalnenex.cloudtvr.view;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowControllerFactory_Factory implements Factory<FlowControllerFactory> {
  private final Provider<FragmentDumpDelegate> fragmentDumpDelegateProvider;
  /**
   * Holds a Provider<PlayableAssetProvider>, like the other fields hold Providers; the value
   * itself is only fetched in provideInstance.
   */
  private final Provider<PlayableAssetProvider> playableAssetProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;
  private final Provider<AndroidDevice> androidDeviceProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a failing provider shows up only on the
   * first get().
   */
  public FlowControllerFactory_Factory(Provider<FragmentDumpDelegate> fragmentDumpDelegateProvider,
      Provider<PlayableAssetProvider> playableAssetProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.fragmentDumpDelegateProvider = fragmentDumpDelegateProvider;
    this.playableAssetProvider = playableAssetProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Delegates to the static method with this object's providers, so both paths build the factory
   * the same way.
   */
  @Override
  public FlowControllerFactory get() {
    return provideInstance(
        fragmentDumpDelegateProvider, playableAssetProvider, taskExecutorFactoryProvider,
        resumePointManagerProvider, androidDeviceProvider, xtvAnalyticsManagerProvider,
        featureManagerProvider);
  }

  /**
   * Static, so a caller holding the providers can build a FlowControllerFactory without creating
   * this Factory.
   */
  public static FlowControllerFactory provideInstance(
      Provider<FragmentDumpDelegate> fragmentDumpDelegateProvider,
      Provider<PlayableAssetProvider> playableAssetProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Arguments go by position in the constructor's order. All seven types differ, so a swapped
    // pair fails to compile rather than wiring the wrong object. Java evaluates the get() calls
    // left to right, so a provider that throws stops the later ones from being called.
    return new FlowControllerFactory(
        fragmentDumpDelegateProvider.get(), playableAssetProvider.get(),
        taskExecutorFactoryProvider.get(), resumePointManagerProvider.get(),
        androidDeviceProvider.get(), xtvAnalyticsManagerProvider.get(),
        featureManagerProvider.get());
  }

  /**
   * Same as calling the constructor: it wraps the providers and does no other work.
   */
  public static FlowControllerFactory_Factory create(
      Provider<FragmentDumpDelegate> fragmentDumpDelegateProvider,
      Provider<PlayableAssetProvider> playableAssetProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<ResumePointManager> resumePointManagerProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new FlowControllerFactory_Factory(
        fragmentDumpDelegateProvider, playableAssetProvider, taskExecutorFactoryProvider,
        resumePointManagerProvider, androidDeviceProvider, xtvAnalyticsManagerProvider,
        featureManagerProvider);
  }
}
