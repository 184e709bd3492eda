/*
 * Dagger factory for DownloadSubmitterContainer, which takes no dependencies; get() and the static
 * provideInstance build a new container on each call, and create builds a new factory.
 */
package com.dalnenex.cloudtvr.model.downloads;

import dagger.internal.Factory;

public final class DownloadSubmitterContainer_Factory implements Factory<DownloadSubmitterContainer> {
  public DownloadSubmitterContainer_Factory() {
  }

  @Override
  public DownloadSubmitterContainer get() {
    return provideInstance();
  }

  public static DownloadSubmitterContainer provideInstance() {
    return new DownloadSubmitterContainer();
  }

  public static DownloadSubmitterContainer_Factory create() {
    return new DownloadSubmitterContainer_Factory();
  }
}
