/*
 * Wraps one removal call to RemoveDownloadDeviceClient as a task that an executor can run, passing
 * on unchanged the form given at construction.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.taskexecutor.task.SimpleTask;

/**
 * Removes one download device; returns null on success and throws on failure.
 */
public class RemoveDownloadDeviceTask extends SimpleTask<Void> {
    private final RemoveDownloadDeviceClient removeDownloadDeviceClient;
    private final HalForm checkInAllForm;

    public RemoveDownloadDeviceTask(RemoveDownloadDeviceClient removeDownloadDeviceClient, HalForm checkInAllForm) {
        this.removeDownloadDeviceClient = removeDownloadDeviceClient;
        this.checkInAllForm = checkInAllForm;
    }

    @Override
    public Void execute() {
        // Any exception from the client leaves execute() uncaught, which is how the task reports
        // failure.
        removeDownloadDeviceClient.removeDownloadDevice(checkInAllForm);
        return null;
    }
}
