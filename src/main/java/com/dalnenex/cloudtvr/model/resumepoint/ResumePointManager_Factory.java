/*
 * Supplies ResumePointManager to Dagger from five javax.inject providers: the resume point update
 * client, the program finished client, the local resume point DAO, the error handling helper and
 * the feature manager. get() and provideInstance resolve all five and construct a new manager on
 * each call. create only wraps the providers.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient;
import com.dalnenex.common.utils.ErrorHandlingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumePointManager_Factory implements Factory<ResumePointManager> {
  /**
   * Kept unresolved until get(), so building this factory touches none of the five dependencies.
   */
  private final Provider<UpdateResumePointClient> updateResumePointClientProvider;
  private final Provider<SetProgramFinishedClient> setProgramFinishedClientProvider;
  private final Provider<LocalResumePointDao> localResumePointDaoProvider;
  private final Provider<ErrorHandlingUtil> errorHandlingUtilProvider;
  private final Provider<FeatureManager> featureManagerProvider;

  public ResumePointManager_Factory(
      Provider<UpdateResumePointClient> updateResumePointClientProvider,
      Provider<SetProgramFinishedClient> setProgramFinishedClientProvider,
      Provider<LocalResumePointDao> localResumePointDaoProvider,
      Provider<ErrorHandlingUtil> errorHandlingUtilProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.updateResumePointClientProvider = updateResumePointClientProvider;
    this.setProgramFinishedClientProvider = setProgramFinishedClientProvider;
    this.localResumePointDaoProvider = localResumePointDaoProvider;
    this.errorHandlingUtilProvider = errorHandlingUtilProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ResumePointManager get() {
    return provideInstance(updateResumePointClientProvider, setProgramFinishedClientProvider,
        localResumePointDaoProvider, errorHandlingUtilProvider, featureManagerProvider);
  }

  public static ResumePointManager provideInstance(
      Provider<UpdateResumePointClient> updateResumePointClientProvider,
      Provider<SetProgramFinishedClient> setProgramFinishedClientProvider,
      Provider<LocalResumePointDao> localResumePointDaoProvider,
      Provider<ErrorHandlingUtil> errorHandlingUtilProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Values go to the constructor by position, in field order: update client, finished client,
    // DAO, error helper, feature manager. Reordering the constructor's parameters needs the same
    // change here.
    return new ResumePointManager(
        updateResumePointClientProvider.get(), setProgramFinishedClientProvider.get(),
        localResumePointDaoProvider.get(), errorHandlingUtilProvider.get(),
        featureManagerProvider.get());
  }

  /**
   * Static entry that only wraps the providers; resolution waits for get().
   */
  public static ResumePointManager_Factory create(
      Provider<UpdateResumePointClient> updateResumePointClientProvider,
      Provider<SetProgramFinishedClient> setProgramFinishedClientProvider,
      Provider<LocalResumePointDao> localResumePointDaoProvider,
      Provider<ErrorHandlingUtil> errorHandlingUtilProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ResumePointManager_Factory(
        updateResumePointClientProvider, setProgramFinishedClientProvider,
        localResumePointDaoProvider, errorHandlingUtilProvider, featureManagerProvider);
  }
}
