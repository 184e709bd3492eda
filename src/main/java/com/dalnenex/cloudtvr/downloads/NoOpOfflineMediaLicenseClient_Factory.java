/*
 * Builds NoOpOfflineMediaLicenseClient instances for Dagger. No dependencies are needed, and every
 * get call returns a new instance through provideInstance.
 */
package com.dalnenex.cloudtvr.downloads;

import dagger.internal.Factory;

public final class NoOpOfflineMediaLicenseClient_Factory implements Factory<NoOpOfflineMediaLicenseClient> {
  public NoOpOfflineMediaLicenseClient_Factory() {
  }

  @Override
  public NoOpOfflineMediaLicenseClient get() {
    return provideInstance();
  }

  public static NoOpOfflineMediaLicenseClient provideInstance() {
    return new NoOpOfflineMediaLicenseClient();
  }

  public static NoOpOfflineMediaLicenseClient_Factory create() {
    return new NoOpOfflineMediaLicenseClient_Factory();
  }
}
