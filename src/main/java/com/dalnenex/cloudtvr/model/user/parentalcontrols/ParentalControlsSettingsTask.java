package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import com.comcast.cim.taskexecutor.task.SimpleTask;

/**
 * The settings as kept on the device; null when they were never fetched.
 */
public class ParentalControlsSettingsTask extends SimpleTask<ParentalControlsSettings> {
    private final ParentalControlsSettingsDao parentalControlsSettingsDao;

    public ParentalControlsSettingsTask(ParentalControlsSettingsDao parentalControlsSettingsDao) {
        this.parentalControlsSettingsDao = parentalControlsSettingsDao;
    }

    @Override
    public ParentalControlsSettings execute() {
        return parentalControlsSettingsDao.get();
    }
}
