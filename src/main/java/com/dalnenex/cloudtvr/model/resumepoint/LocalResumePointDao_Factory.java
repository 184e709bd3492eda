/*
 * Supplies LocalResumePointDao to Dagger. get() resolves the user manager provider and builds a
 * new DAO on each call, while create wraps the provider without resolving it.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalResumePointDao_Factory implements Factory<LocalResumePointDao> {
  private final Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider;

  public LocalResumePointDao_Factory(
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider) {
    this.templatizedUserManagerAsBaseClassProvider = templatizedUserManagerAsBaseClassProvider;
  }

  @Override
  public LocalResumePointDao get() {
    return provideInstance(templatizedUserManagerAsBaseClassProvider);
  }

  public static LocalResumePointDao provideInstance(
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider) {
    // Each DAO built here has its own lock and mapper, so separate instances don't synchronize
    // with each other.
    return new LocalResumePointDao(templatizedUserManagerAsBaseClassProvider.get());
  }

  public static LocalResumePointDao_Factory create(
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider) {
    return new LocalResumePointDao_Factory(templatizedUserManagerAsBaseClassProvider);
  }
}
