/*
 * Builds a BestWatchOptionManager from three providers. Both the instance method get and the
 * static provideInstance read each provider at call time and construct a new manager, so every
 * call yields a fresh instance. create only wraps the providers without reading them.
 */
package com.dalnenex.cloudtvr.view.shared;

import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestWatchOptionManager_Factory implements Factory<BestWatchOptionManager> {
  private final Provider<RestrictionsManager> restrictionsManagerProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<ResumePointManager> resumePointManagerProvider;

  public BestWatchOptionManager_Factory(Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider) {
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resumePointManagerProvider = resumePointManagerProvider;
  }

  @Override
  public BestWatchOptionManager get() {
    // Delegates to the static form, so both paths build the manager the same way.
    return provideInstance(
        restrictionsManagerProvider, userManagerProvider, resumePointManagerProvider);
  }

  public static BestWatchOptionManager provideInstance(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider) {
    // Provider values are passed in constructor order: restrictions, user, resume points.
    return new BestWatchOptionManager(restrictionsManagerProvider.get(), userManagerProvider.get(),
        resumePointManagerProvider.get());
  }

  public static BestWatchOptionManager_Factory create(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<ResumePointManager> resumePointManagerProvider) {
    // No provider is read here; reading waits until get is called.
    return new BestWatchOptionManager_Factory(
        restrictionsManagerProvider, userManagerProvider, resumePointManagerProvider);
  }
}
