/*
 * Dagger factory for VideoAdBreakFactory, which needs no dependencies: get() and the static
 * provideInstance each build a new instance on every call, and create returns a new factory.
 */
package com.dalnenex.cloudtvr.model.auditude;

import dagger.internal.Factory;

public final class VideoAdBreakFactory_Factory implements Factory<VideoAdBreakFactory> {
  public VideoAdBreakFactory_Factory() {
  }

  @Override
  public VideoAdBreakFactory get() {
    return provideInstance();
  }

  public static VideoAdBreakFactory provideInstance() {
    return new VideoAdBreakFactory();
  }

  public static VideoAdBreakFactory_Factory create() {
    return new VideoAdBreakFactory_Factory();
  }
}
