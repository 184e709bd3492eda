/*
 * Supplies PlayerPlatformExceptionFactory instances through the Dagger Factory interface; with no
 * dependencies, each get() simply constructs a new one.
 */
package com.dalnenex.cloudtvr.error;

import dagger.internal.Factory;

public final class PlayerPlatformExceptionFactory_Factory implements Factory<PlayerPlatformExceptionFactory> {
  public PlayerPlatformExceptionFactory_Factory() {
  }

  @Override
  public PlayerPlatformExceptionFactory get() {
    return provideInstance();
  }

  public static PlayerPlatformExceptionFactory provideInstance() {
    return new PlayerPlatformExceptionFactory();
  }

  public static PlayerPlatformExceptionFactory_Factory create() {
    return new PlayerPlatformExceptionFactory_Factory();
  }
}
