/*
 * Dagger factory that builds a new UpdateEntityBundle on every get() call from an EntityRepository
 * and AppRxSchedulers. Both come from the providers given at construction. The static
 * provideInstance lets callers that hold the two providers build an instance without a factory
 * object.
 */
package com.dalnenex.common.interactor;

import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEntityBundle_Factory implements Factory<UpdateEntityBundle> {
  private final Provider<EntityRepository> entityRepositoryProvider;

  private final Provider<AppRxSchedulers> appRxSchedulersProvider;

  public UpdateEntityBundle_Factory(
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<AppRxSchedulers> appRxSchedulersProvider) {
    this.entityRepositoryProvider = entityRepositoryProvider;
    this.appRxSchedulersProvider = appRxSchedulersProvider;
  }

  @Override
  public UpdateEntityBundle get() {
    return provideInstance(entityRepositoryProvider, appRxSchedulersProvider);
  }

  public static UpdateEntityBundle provideInstance(
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<AppRxSchedulers> appRxSchedulersProvider) {
    // Each provider's get() is called anew here, so this class keeps no instance between calls;
    // the argument order must match the UpdateEntityBundle constructor.
    return new UpdateEntityBundle(entityRepositoryProvider.get(), appRxSchedulersProvider.get());
  }
}
