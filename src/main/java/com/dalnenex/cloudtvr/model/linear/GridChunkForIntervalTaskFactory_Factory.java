/*
 * Builds GridChunkForIntervalTaskFactory for Dagger from three javax.inject providers. get() and
 * provideInstance resolve each provider again and call the constructor, so every call yields a new
 * factory. Whether the dependencies inside are shared depends on what the providers return. create
 * only stores the providers and resolves nothing.
 */
package com.dalnenex.cloudtvr.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridChunkProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridChunkForIntervalTaskFactory_Factory implements Factory<GridChunkForIntervalTaskFactory> {
  /**
   * Held unresolved until get(). The grid shape provider goes to the constructor's second
   * parameter and the channel resource provider to its third.
   */
  private final Provider<GridChunkProvider> gridChunkProvider;
  private final Provider<Task<HalGridShape>> gridShapeCacheProvider;
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;

  public GridChunkForIntervalTaskFactory_Factory(Provider<GridChunkProvider> gridChunkProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider) {
    this.gridChunkProvider = gridChunkProvider;
    this.gridShapeCacheProvider = gridShapeCacheProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
  }

  @Override
  public GridChunkForIntervalTaskFactory get() {
    return provideInstance(gridChunkProvider, gridShapeCacheProvider, channelResourceCacheProvider);
  }

  public static GridChunkForIntervalTaskFactory provideInstance(
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider) {
    // Provider.get() runs here in argument order, chunk provider first, so a failing provider
    // surfaces on this call and not at create.
    return new GridChunkForIntervalTaskFactory(
        gridChunkProvider.get(), gridShapeCacheProvider.get(), channelResourceCacheProvider.get());
  }

  public static GridChunkForIntervalTaskFactory_Factory create(
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider) {
    return new GridChunkForIntervalTaskFactory_Factory(
        gridChunkProvider, gridShapeCacheProvider, channelResourceCacheProvider);
  }
}
