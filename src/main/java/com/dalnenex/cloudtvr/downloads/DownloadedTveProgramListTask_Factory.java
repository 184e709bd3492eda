/*
 * Builds DownloadedTveProgramListTask instances for Dagger. create wraps five providers, get
 * delegates to the static provideInstance, and provideInstance takes one value from each provider
 * and passes those values to the task's constructor in its declared order. Nothing is cached, so
 * each get call yields a new task. Whether the task's dependencies are shared depends on the
 * providers.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.Task;
import com.fasterxml.jackson.databind.JsonNode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedTveProgramListTask_Factory implements Factory<DownloadedTveProgramListTask> {
  /**
   * The providers stay unresolved until get is called, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<TveProgramClient> tveProgramClientProvider;
  /**
   * This store and the legacy store differ only by their type argument. The generic types stop the
   * two from being swapped at compile time.
   */
  private final Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider;
  private final Provider<ObjectStore<JsonNode>> legacyTveProgramObjectCacheProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;

  public DownloadedTveProgramListTask_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<TveProgramClient> tveProgramClientProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<ObjectStore<JsonNode>> legacyTveProgramObjectCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.tveProgramClientProvider = tveProgramClientProvider;
    this.tveProgramObjectCacheProvider = tveProgramObjectCacheProvider;
    this.legacyTveProgramObjectCacheProvider = legacyTveProgramObjectCacheProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
  }

  @Override
  public DownloadedTveProgramListTask get() {
    return provideInstance(
        downloadManagerProvider, tveProgramClientProvider, tveProgramObjectCacheProvider,
        legacyTveProgramObjectCacheProvider, resumePointResourceTaskProvider);
  }

  /**
   * The providers are queried once each, left to right. An exception from any of them stops
   * construction and propagates to the caller.
   */
  public static DownloadedTveProgramListTask provideInstance(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TveProgramClient> tveProgramClientProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<ObjectStore<JsonNode>> legacyTveProgramObjectCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    // The argument order must match the task constructor: manager, client, program store, legacy
    // store, then the resume-point task.
    return new DownloadedTveProgramListTask(
        downloadManagerProvider.get(), tveProgramClientProvider.get(),
        tveProgramObjectCacheProvider.get(), legacyTveProgramObjectCacheProvider.get(),
        resumePointResourceTaskProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same five providers.
   */
  public static DownloadedTveProgramListTask_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TveProgramClient> tveProgramClientProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<ObjectStore<JsonNode>> legacyTveProgramObjectCacheProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    return new DownloadedTveProgramListTask_Factory(
        downloadManagerProvider, tveProgramClientProvider, tveProgramObjectCacheProvider,
        legacyTveProgramObjectCacheProvider, resumePointResourceTaskProvider);
  }
}
