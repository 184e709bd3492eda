/*
 * Supplies GridDataProviderFactory instances through Dagger's Factory interface. get resolves all
 * seven providers at call time and constructs a new factory, and provideInstance does the same for
 * callers that hold the providers directly. The static create only wraps the providers, so nothing
 * is resolved until get is called.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.concurrent.UIThreadExecutor;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a GridDataProviderFactory from seven injected providers, one for each constructor argument.
 */
public final class GridDataProviderFactory_Factory implements Factory<GridDataProviderFactory> {
  private final Provider<Task<LinearChannelResource>> channelResourceTaskProvider;
  private final Provider<Task<HalGridShape>> halGridShapeTaskProvider;
  private final Provider<GridChunkProvider> gridChunkProvider;
  /**
   * Typed as a plain Executor provider; the SingleThreaded qualifier seen on the factory's
   * constructor does not appear in this class.
   */
  private final Provider<Executor> backgroundExecutorProvider;
  /**
   * Typed UIThreadExecutor, matching the foreground parameter of GridDataProviderFactory's
   * constructor.
   */
  private final Provider<UIThreadExecutor> foregroundExecutorProvider;
  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;
  private final Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider;

  public GridDataProviderFactory_Factory(Provider<Task<LinearChannelResource>> channelResourceTaskProvider, Provider<Task<HalGridShape>> halGridShapeTaskProvider, Provider<GridChunkProvider> gridChunkProvider, Provider<Executor> backgroundExecutorProvider, Provider<UIThreadExecutor> foregroundExecutorProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider) {
    this.channelResourceTaskProvider = channelResourceTaskProvider;
    this.halGridShapeTaskProvider = halGridShapeTaskProvider;
    this.gridChunkProvider = gridChunkProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.gridShapeIntervalProvider = gridShapeIntervalProvider;
  }

  @Override
  public GridDataProviderFactory get() {
    // Nothing is cached here, so each get builds a new GridDataProviderFactory from fresh provider
    // values. Whether those values are shared depends on the providers themselves.
    return provideInstance(channelResourceTaskProvider, halGridShapeTaskProvider, gridChunkProvider, backgroundExecutorProvider, foregroundExecutorProvider, analyticsManagerProvider, gridShapeIntervalProvider);
  }

  public static GridDataProviderFactory provideInstance(Provider<Task<LinearChannelResource>> channelResourceTaskProvider, Provider<Task<HalGridShape>> halGridShapeTaskProvider, Provider<GridChunkProvider> gridChunkProvider, Provider<Executor> backgroundExecutorProvider, Provider<UIThreadExecutor> foregroundExecutorProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider) {
    // Providers are called in constructor argument order, and a provider that returns null passes
    // null straight into the constructor unchecked.
    return new GridDataProviderFactory(channelResourceTaskProvider.get(), halGridShapeTaskProvider.get(), gridChunkProvider.get(), backgroundExecutorProvider.get(), foregroundExecutorProvider.get(), analyticsManagerProvider.get(), gridShapeIntervalProvider.get());
  }

  public static GridDataProviderFactory_Factory create(Provider<Task<LinearChannelResource>> channelResourceTaskProvider, Provider<Task<HalGridShape>> halGridShapeTaskProvider, Provider<GridChunkProvider> gridChunkProvider, Provider<Executor> backgroundExecutorProvider, Provider<UIThreadExecutor> foregroundExecutorProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<GridShapeIntervalForNowProvider> gridShapeIntervalProvider) {
    // Only stores the providers; they are first called when get runs.
    return new GridDataProviderFactory_Factory(channelResourceTaskProvider, halGridShapeTaskProvider, gridChunkProvider, backgroundExecutorProvider, foregroundExecutorProvider, analyticsManagerProvider, gridShapeIntervalProvider);
  }
}
