/*
 * Builds tasks that delete recordings. Each task checks for a delete form, asks the delete client
 * to remove the recording or group in the cloud, then has the download manager remove any matching
 * download on the device, and returns the object it was given. The delete client is created here
 * from the HTTP service.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.common.webservice.DeleteRecordingClient;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes the tasks that delete a recording, or a whole recording group, in the cloud through its
 * delete form; a recording downloaded to this device loses its local copy too.
 */
public class DeleteRecordingTaskFactory {
    private static final Logger LOG = LoggerFactory.getLogger(DeleteRecordingTaskFactory.class);

    private final DeleteRecordingClient deleteRecordingClient;
    private final DownloadManager downloadManager;
    private final Bus messageBus;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;
    private final DownloadUpdateScheduler scheduler;
    private final XtvAnalyticsManager analyticsManager;

    public DeleteRecordingTaskFactory(HttpService httpService, DownloadManager downloadManager, Bus messageBus,
                                      OfflineMediaLicenseClient offlineMediaLicenseClient, DownloadUpdateScheduler scheduler,
                                      XtvAnalyticsManager analyticsManager) {
        // Created here rather than passed in, so every task from this factory shares one client
        // over the given HTTP service.
        this.deleteRecordingClient = new DeleteRecordingClient(httpService);
        this.downloadManager = downloadManager;
        this.messageBus = messageBus;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
        this.scheduler = scheduler;
        this.analyticsManager = analyticsManager;
    }

    public Task<Recording> createDeleteRecordingTask(final Recording recording) {
        return new SimpleTask<Recording>() {
            @Override
            public Recording execute() {
                // Checked before any request, so a recording without a delete form throws
                // IllegalStateException and neither the cloud copy nor the download is touched.
                if (recording.getDeleteForm() == null) {
                    throw new IllegalStateException("The recording has no delete form");
                }
                deleteRecordingClient.deleteRecording(recording);
                // Runs only after the cloud call returns; if that call throws, the download stays
                // on the device.
                deleteLocalCopy(recording);
                return recording;
            }
        };
    }

    public Task<RecordingGroup> createDeleteRecordingGroupTask(final RecordingGroup recordingGroup) {
        return new SimpleTask<RecordingGroup>() {
            @Override
            public RecordingGroup execute() {
                if (recordingGroup.getDeleteForm() == null) {
                    throw new IllegalStateException("The recording group has no delete form");
                }
                deleteRecordingClient.deleteRecordingGroup(recordingGroup);
                // One cloud call for the group, then one local delete per recording: a group of
                // three recordings makes one deleteRecordingGroup call and three
                // deleteDownloadForProgram calls, with a log line for each true result.
                for (Recording recording : recordingGroup.getRecordings()) {
                    deleteLocalCopy(recording);
                }
                return recordingGroup;
            }
        };
    }

    private void deleteLocalCopy(Recording recording) {
        // Logs only when deleteDownloadForProgram returns true; a false result passes without a
        // log line.
        if (downloadManager.deleteDownloadForProgram(recording)) {
            LOG.debug("Deleted the download of recording {}", recording.getId());
        }
    }
}
