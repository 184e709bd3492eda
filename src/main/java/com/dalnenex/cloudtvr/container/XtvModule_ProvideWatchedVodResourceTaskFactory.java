/*
 * Builds a Task<WatchedVodResource> for injection by handing a watched-VOD task and a resume-point
 * task to XtvModule.provideWatchedVodResourceTask. get() delegates to the static provideInstance,
 * which resolves both providers and passes the values to the static proxy method, where a null
 * result is rejected. The returned type matches the first input's type, so whatever the returned
 * task adds beyond that input is decided inside the module method.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideWatchedVodResourceTaskFactory implements Factory<Task<WatchedVodResource>> {
  private final XtvModule module;
  private final Provider<Task<WatchedVodResource>> vodResourceTaskProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;

  public XtvModule_ProvideWatchedVodResourceTaskFactory(XtvModule module, Provider<Task<WatchedVodResource>> vodResourceTaskProvider, Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    this.module = module;
    this.vodResourceTaskProvider = vodResourceTaskProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
  }

  @Override public Task<WatchedVodResource> get() {
    return provideInstance(module, vodResourceTaskProvider, resumePointResourceTaskProvider);
  }

  public static Task<WatchedVodResource> provideInstance(XtvModule module, Provider<Task<WatchedVodResource>> vodResourceTaskProvider, Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    // Each call resolves both providers anew, vod task first, so this factory keeps no instance
    // and any reuse depends on how those providers are scoped.
    return proxyProvideWatchedVodResourceTask(module, vodResourceTaskProvider.get(), resumePointResourceTaskProvider.get());
  }

  public static XtvModule_ProvideWatchedVodResourceTaskFactory create(XtvModule module, Provider<Task<WatchedVodResource>> vodResourceTaskProvider, Provider<Task<ResumePointResource>> resumePointResourceTaskProvider) {
    return new XtvModule_ProvideWatchedVodResourceTaskFactory(module, vodResourceTaskProvider, resumePointResourceTaskProvider);
  }

  public static Task<WatchedVodResource> proxyProvideWatchedVodResourceTask(XtvModule instance, Task<WatchedVodResource> vodResourceTask, Task<ResumePointResource> resumePointResourceTask) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a broken binding fails at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.provideWatchedVodResourceTask(vodResourceTask, resumePointResourceTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
