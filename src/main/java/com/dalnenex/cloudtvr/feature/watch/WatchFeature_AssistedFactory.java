/*
 * Builds a WatchFeature for watch options passed in by the caller. The schedulers, user manager
 * and parental controls settings task come from providers, which are asked again on every create
 * call. Each feature therefore gets whatever instances the providers' scoping yields.
 */
package com.dalnenex.cloudtvr.feature.watch;

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;

import javax.inject.Provider;

public final class WatchFeature_AssistedFactory implements WatchFeature.Factory {
  private final Provider<AppRxSchedulers> appRxSchedulers;

  private final Provider<XtvUserManager> userManager;

  private final Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTask;

  public WatchFeature_AssistedFactory(Provider<AppRxSchedulers> appRxSchedulers,
      Provider<XtvUserManager> userManager,
      Provider<Task<ParentalControlsSettings>> parentalControlsSettingsTask) {
    this.appRxSchedulers = appRxSchedulers;
    this.userManager = userManager;
    this.parentalControlsSettingsTask = parentalControlsSettingsTask;
  }

  @Override
  public WatchFeature create(WatchOptions watchOptions) {
    // The arguments follow WatchFeature's constructor, which puts the schedulers before the user
    // manager, whereas ActorImpl takes them last.
    return new WatchFeature(watchOptions, appRxSchedulers.get(), userManager.get(),
        parentalControlsSettingsTask.get());
  }
}
