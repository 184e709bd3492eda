/*
 * Produces the Task<RecentResource> served as the recent-items cache by handing two tasks, one for
 * recent items and one for resume points, to XtvModule.provideRecentResourceCache. Each get()
 * resolves both providers and routes them through provideInstance to
 * proxyProvideRecentResourceCache. That method turns a null module result into a
 * NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideRecentResourceCacheFactory implements Factory<Task<RecentResource>> {
  private final XtvModule module;

  /**
   * Same type as this factory's own result; the binding behind this provider is chosen outside
   * this class, and it must not be this factory, or resolving it would recurse without end.
   */
  private final Provider<Task<RecentResource>> recentResourceTaskProvider;

  /**
   * Fetched on every get(), never stored by this class.
   */
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;

  public XtvModule_ProvideRecentResourceCacheFactory(XtvModule module,
      Provider<Task<RecentResource>> recentResourceTaskProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    this.module = module;
    this.recentResourceTaskProvider = recentResourceTaskProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
  }

  @Override
  public Task<RecentResource> get() {
    return provideInstance(module, recentResourceTaskProvider, resumePointResourceTaskProvider);
  }

  public static Task<RecentResource> provideInstance(XtvModule module,
      Provider<Task<RecentResource>> recentResourceTaskProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    // Both tasks are obtained before the module call, recent items first, then resume points.
    return proxyProvideRecentResourceCache(module, recentResourceTaskProvider.get(), resumePointResourceTaskProvider.get());
  }

  public static XtvModule_ProvideRecentResourceCacheFactory create(XtvModule module,
      Provider<Task<RecentResource>> recentResourceTaskProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    return new XtvModule_ProvideRecentResourceCacheFactory(module, recentResourceTaskProvider, resumePointResourceTaskProvider);
  }

  public static Task<RecentResource> proxyProvideRecentResourceCache(XtvModule instance,
      Task<RecentResource> recentResourceTask,
      Task<ResumePointResource> resumePointResourceTask) {
    return Preconditions.checkNotNull(instance.provideRecentResourceCache(recentResourceTask, resumePointResourceTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
