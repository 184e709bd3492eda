/*
 * Builds NoOpDownloadUpdateScheduler instances for Dagger. No dependencies are needed, and every
 * get call returns a new instance through provideInstance.
 */
package com.dalnenex.cloudtvr.downloads;

import dagger.internal.Factory;

public final class NoOpDownloadUpdateScheduler_Factory implements Factory<NoOpDownloadUpdateScheduler> {
  public NoOpDownloadUpdateScheduler_Factory() {
  }

  @Override
  public NoOpDownloadUpdateScheduler get() {
    return provideInstance();
  }

  public static NoOpDownloadUpdateScheduler provideInstance() {
    return new NoOpDownloadUpdateScheduler();
  }

  public static NoOpDownloadUpdateScheduler_Factory create() {
    return new NoOpDownloadUpdateScheduler_Factory();
  }
}
