/*
 * Builds EntityDetailsFeature objects from the caller's entity id and UpdateEntityBundle, adding
 * AppRxSchedulers from its provider; each create() call makes a new feature.
 */
package com.dalnenex.cloudtvr.feature.entitydetails;

import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.common.interactor.UpdateEntityBundle;

import javax.inject.Provider;

public final class EntityDetailsFeature_AssistedFactory implements EntityDetailsFeature.Factory {
  private final Provider<AppRxSchedulers> appRxSchedulers;

  public EntityDetailsFeature_AssistedFactory(Provider<AppRxSchedulers> appRxSchedulers) {
    this.appRxSchedulers = appRxSchedulers;
  }

  @Override
  public EntityDetailsFeature create(String entityId, UpdateEntityBundle updateEntityBundle) {
    // The schedulers are fetched from the provider on every call.
    return new EntityDetailsFeature(entityId, updateEntityBundle, appRxSchedulers.get());
  }
}
