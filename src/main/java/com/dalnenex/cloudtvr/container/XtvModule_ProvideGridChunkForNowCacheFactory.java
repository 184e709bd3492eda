/*
 * Supplies a Task that yields a GridChunk by calling XtvModule.provideGridChunkForNowCache. It
 * combines a GridChunkProvider with two other Tasks, one for the grid shape and one for the linear
 * channel resource. get() resolves those three in parameter order and passes them through the
 * static proxy. The proxy calls the module and refuses a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideGridChunkForNowCacheFactory implements Factory<Task<GridChunk>> {
  private final XtvModule module;
  private final Provider<GridChunkProvider> gridChunkProvider;
  /**
   * Yields a Task object for the grid shape; this factory never executes it and passes the task
   * itself to the module.
   */
  private final Provider<Task<HalGridShape>> gridShapeCacheProvider;
  /**
   * Like the grid-shape provider, yields an unexecuted Task, here for the channel resource.
   */
  private final Provider<Task<LinearChannelResource>> channelResourceCacheProvider;
  
  public XtvModule_ProvideGridChunkForNowCacheFactory(XtvModule module, Provider<GridChunkProvider> gridChunkProvider, Provider<Task<HalGridShape>> gridShapeCacheProvider, Provider<Task<LinearChannelResource>> channelResourceCacheProvider) {  
    this.module = module;
    this.gridChunkProvider = gridChunkProvider;
    this.gridShapeCacheProvider = gridShapeCacheProvider;
    this.channelResourceCacheProvider = channelResourceCacheProvider;
  }

  @Override
  public Task<GridChunk> get() {  
    // Each call asks the module for a new Task, so no Task is shared by this class across calls.
    return provideInstance(module, gridChunkProvider, gridShapeCacheProvider, channelResourceCacheProvider);
  }

  public static Task<GridChunk> provideInstance(XtvModule module, Provider<GridChunkProvider> gridChunkProvider, Provider<Task<HalGridShape>> gridShapeCacheProvider, Provider<Task<LinearChannelResource>> channelResourceCacheProvider)
  {  
    // Resolution runs left to right: chunk provider, grid-shape task, channel-resource task. An
    // exception from any one stops the call before the module method runs.
    return proxyProvideGridChunkForNowCache(module, gridChunkProvider.get(), gridShapeCacheProvider.get(), channelResourceCacheProvider.get());
  }

  public static XtvModule_ProvideGridChunkForNowCacheFactory create(XtvModule module, Provider<GridChunkProvider> gridChunkProvider, Provider<Task<HalGridShape>> gridShapeCacheProvider, Provider<Task<LinearChannelResource>> channelResourceCacheProvider) {  
    // Only stores the providers; no task is created or run here.
    return new XtvModule_ProvideGridChunkForNowCacheFactory(module, gridChunkProvider, gridShapeCacheProvider, channelResourceCacheProvider);
  }

  public static Task<GridChunk> proxyProvideGridChunkForNowCache(XtvModule instance, GridChunkProvider gridChunkProvider, Task<HalGridShape> gridShapeCache, Task<LinearChannelResource> channelResourceCache) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideGridChunkForNowCache(gridChunkProvider, gridShapeCache, channelResourceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
