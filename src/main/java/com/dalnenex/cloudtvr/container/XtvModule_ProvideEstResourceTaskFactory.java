/*
 * Supplies the Task<EstResource> by giving XtvModule.provideEstResourceTask a Task<EstResource>
 * without resume points, a Task<ResumePointResource> and a ResumePointManager. get() forwards the
 * providers to provideInstance, which resolves all three, and the proxy method calls the module
 * and throws a NullPointerException if it returns null. This factory's result and its first input
 * share the type Task<EstResource>. The input provider must therefore point at a different binding
 * than the one this factory serves; wiring it to this factory would make get() call itself without
 * end.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideEstResourceTaskFactory implements Factory<Task<EstResource>> {
  private final XtvModule module;
  /**
   * Same type as this factory's product, so it must come from a separate binding.
   */
  private final Provider<Task<EstResource>> estResourceWithoutResumePointsTaskProvider;
  private final Provider<Task<ResumePointResource>> resumePointResourceTaskProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;

  public XtvModule_ProvideEstResourceTaskFactory(
      XtvModule module, Provider<Task<EstResource>> estResourceWithoutResumePointsTaskProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<ResumePointManager> resumePointManagerProvider) {
    this.module = module;
    this.estResourceWithoutResumePointsTaskProvider = estResourceWithoutResumePointsTaskProvider;
    this.resumePointResourceTaskProvider = resumePointResourceTaskProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
  }

  @Override
  public Task<EstResource> get() {
    return provideInstance(
        module, estResourceWithoutResumePointsTaskProvider, resumePointResourceTaskProvider,
        resumePointManagerProvider);
  }

  /**
   * Resolves the three providers in argument order before the module is called, so each get()
   * yields a Task built from whatever those providers return at that moment.
   */
  public static Task<EstResource> provideInstance(
      XtvModule module, Provider<Task<EstResource>> estResourceWithoutResumePointsTaskProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<ResumePointManager> resumePointManagerProvider) {
    return proxyProvideEstResourceTask(module, estResourceWithoutResumePointsTaskProvider.get(),
        resumePointResourceTaskProvider.get(), resumePointManagerProvider.get());
  }

  public static XtvModule_ProvideEstResourceTaskFactory create(
      XtvModule module, Provider<Task<EstResource>> estResourceWithoutResumePointsTaskProvider,
      Provider<Task<ResumePointResource>> resumePointResourceTaskProvider,
      Provider<ResumePointManager> resumePointManagerProvider) {
    return new XtvModule_ProvideEstResourceTaskFactory(
        module, estResourceWithoutResumePointsTaskProvider, resumePointResourceTaskProvider,
        resumePointManagerProvider);
  }

  /**
   * For callers holding the three resolved values; passing the finished Task<EstResource> as the
   * first argument instead of the one without resume points would still compile.
   */
  public static Task<EstResource> proxyProvideEstResourceTask(
      XtvModule instance, Task<EstResource> estResourceWithoutResumePointsTask,
      Task<ResumePointResource> resumePointResourceTask, ResumePointManager resumePointManager) {
    return Preconditions.checkNotNull(
        instance.provideEstResourceTask(estResourceWithoutResumePointsTask, resumePointResourceTask, resumePointManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
