package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import com.comcast.cim.taskexecutor.task.SimpleTask;

/**
 * Fetches the settings from the server and keeps them on the device.
 */
public class ParentalControlsSettingsSyncTask extends SimpleTask<ParentalControlsSettings> {
    private final ParentalControlsSettingsDao parentalControlsSettingsDao;

    public ParentalControlsSettingsSyncTask(ParentalControlsSettingsDao parentalControlsSettingsDao) {
        this.parentalControlsSettingsDao = parentalControlsSettingsDao;
    }

    @Override
    public ParentalControlsSettings execute() {
        return parentalControlsSettingsDao.sync();
    }
}
