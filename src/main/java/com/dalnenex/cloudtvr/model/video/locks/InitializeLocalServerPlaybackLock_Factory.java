/*
 * Dagger factory that builds an InitializeLocalServerPlaybackLock from a download manager and a
 * feature manager.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeLocalServerPlaybackLock_Factory implements Factory<InitializeLocalServerPlaybackLock> {
  /**
   * Held as providers; their values are taken only when a lock is built.
   */
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;

  public InitializeLocalServerPlaybackLock_Factory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public InitializeLocalServerPlaybackLock get() {
    // Each call gives a fresh lock with evaluation requested and no program id yet, so
    // setProgramId must be called before evaluate, which throws on a null id.
    return provideInstance(downloadManagerProvider, featureManagerProvider);
  }

  public static InitializeLocalServerPlaybackLock provideInstance(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new InitializeLocalServerPlaybackLock(
        downloadManagerProvider.get(), featureManagerProvider.get());
  }

  /**
   * Only stores the providers; neither is asked here.
   */
  public static InitializeLocalServerPlaybackLock_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new InitializeLocalServerPlaybackLock_Factory(
        downloadManagerProvider, featureManagerProvider);
  }
}
