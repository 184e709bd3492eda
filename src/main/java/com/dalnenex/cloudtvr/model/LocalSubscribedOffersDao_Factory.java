/*
 * Supplies LocalSubscribedOffersDao to dependency injection from a provider of the user manager,
 * typed as UserManager<XtvUser, XtvUserSettings>. get goes through the static provideInstance,
 * which reads the provider and constructs a new DAO on each call; create only wraps the provider.
 * Nothing is cached, so whether DAOs share a user manager depends on the provider's scope.
 */
package com.dalnenex.cloudtvr.model;

import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSubscribedOffersDao_Factory implements Factory<LocalSubscribedOffersDao> {
  private final Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider;

  public LocalSubscribedOffersDao_Factory(
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider) {
    this.templatizedUserManagerAsBaseClassProvider = templatizedUserManagerAsBaseClassProvider;
  }

  @Override
  public LocalSubscribedOffersDao get() {
    return provideInstance(templatizedUserManagerAsBaseClassProvider);
  }

  public static LocalSubscribedOffersDao provideInstance(
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider) {
    return new LocalSubscribedOffersDao(templatizedUserManagerAsBaseClassProvider.get());
  }

  public static LocalSubscribedOffersDao_Factory create(
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider) {
    return new LocalSubscribedOffersDao_Factory(templatizedUserManagerAsBaseClassProvider);
  }
}
