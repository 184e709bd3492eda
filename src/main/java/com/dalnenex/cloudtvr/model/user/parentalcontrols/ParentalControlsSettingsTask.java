package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import com.comcast.cim.taskexecutor.task.SimpleTask;

/**
 * The settings as kept on the device, fetched from the server when they never were.
 */
public class ParentalControlsSettingsTask extends SimpleTask<ParentalControlsSettings> {
    private final ParentalControlsSettingsDao parentalControlsSettingsDao;

    public ParentalControlsSettingsTask(ParentalControlsSettingsDao parentalControlsSettingsDao) {
        this.parentalControlsSettingsDao = parentalControlsSettingsDao;
    }

    @Override
    public ParentalControlsSettings execute() {
        ParentalControlsSettings settings = parentalControlsSettingsDao.get();
        return settings != null ? settings : parentalControlsSettingsDao.sync();
    }
}
