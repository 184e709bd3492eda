/*
 * Supplies NextLinearProgramTaskFactory to Dagger from four javax.inject providers: the chunk
 * provider, the grid shape task, the channel resource task, and the LruCache of program tasks
 * keyed by URL provider. get() and provideInstance resolve all four providers on each call and
 * construct a new factory. create only wraps the providers. Instances hold no state beyond the
 * four providers.
 */
package com.dalnenex.cloudtvr.model.linear;

import android.util.LruCache;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.webservice.HalUrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextLinearProgramTaskFactory_Factory implements Factory<NextLinearProgramTaskFactory> {
  private final Provider<GridChunkProvider> gridChunkProvider;
  private final Provider<Task<HalGridShape>> gridShapeCacheProvider;
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  /**
   * Resolves to the LruCache of program tasks keyed by HalUrlProvider and is passed as the
   * constructor's last argument.
   */
  private final Provider<LruCache<HalUrlProvider, Task<LinearProgram>>> linearProgramTaskCacheProvider;

  public NextLinearProgramTaskFactory_Factory(Provider<GridChunkProvider> gridChunkProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<LruCache<HalUrlProvider, Task<LinearProgram>>> linearProgramTaskCacheProvider) {
    this.gridChunkProvider = gridChunkProvider;
    this.gridShapeCacheProvider = gridShapeCacheProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
    this.linearProgramTaskCacheProvider = linearProgramTaskCacheProvider;
  }

  @Override
  public NextLinearProgramTaskFactory get() {
    return provideInstance(gridChunkProvider, gridShapeCacheProvider, channelResourceCacheProvider,
        linearProgramTaskCacheProvider);
  }

  public static NextLinearProgramTaskFactory provideInstance(
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<LruCache<HalUrlProvider, Task<LinearProgram>>> linearProgramTaskCacheProvider) {
    // The resolved values go to the constructor by position, in the same order as the fields, so
    // changing the constructor's parameter order needs the same change here.
    return new NextLinearProgramTaskFactory(
        gridChunkProvider.get(), gridShapeCacheProvider.get(), channelResourceCacheProvider.get(),
        linearProgramTaskCacheProvider.get());
  }

  /**
   * Static entry that builds the factory without resolving anything; every resolution waits for
   * get().
   */
  public static NextLinearProgramTaskFactory_Factory create(
      Provider<GridChunkProvider> gridChunkProvider,
      Provider<Task<HalGridShape>> gridShapeCacheProvider,
      Provider<Task<LinearChannelResource>> channelResourceCacheProvider,
      Provider<LruCache<HalUrlProvider, Task<LinearProgram>>> linearProgramTaskCacheProvider) {
    return new NextLinearProgramTaskFactory_Factory(
        gridChunkProvider, gridShapeCacheProvider, channelResourceCacheProvider,
        linearProgramTaskCacheProvider);
  }
}
