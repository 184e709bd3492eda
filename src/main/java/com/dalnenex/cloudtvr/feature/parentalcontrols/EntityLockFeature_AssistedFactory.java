/*
 * Implements the feature's Factory by pairing an entity passed in by the caller with the scheduler
 * and settings-task dependencies, which are held as providers. Both providers are asked again on
 * each create call. Whether features share a task or scheduler instance therefore depends on how
 * those providers are scoped.
 */
package com.dalnenex.cloudtvr.feature.parentalcontrols;

import com.comcast.cim.halrepository.xtvapi.program.TitleLockable;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;

import javax.inject.Provider;

public final class EntityLockFeature_AssistedFactory implements EntityLockFeature.Factory {
  private final Provider<AppRxSchedulers> appRxSchedulers;

  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTask;

  public EntityLockFeature_AssistedFactory(Provider<AppRxSchedulers> appRxSchedulers,
      Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTask) {
    this.appRxSchedulers = appRxSchedulers;
    this.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  @Override
  public EntityLockFeature create(TitleLockable entity) {
    return new EntityLockFeature(entity, parentalControlsSettingsTask.get(), appRxSchedulers.get());
  }
}
