/*
 * Builds ActionHandlers that return a downloaded program. A tap posts a STARTED
 * ReturnDownloadEvent at once, then a task calls DownloadManager.returnDownload with the offline
 * licence client; its Boolean result becomes a RETURNED or FAILED event, and a thrown exception is
 * logged and posted as FAILED.
 */
package com.dalnenex.cloudtvr.action;

import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.webservice.ReturnDownloadEvent;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For the handlers that return a downloaded program (check it back in).
 */
public class ReturnDownloadActionHandlerFactory {
    /**
     * One static logger shared by all handlers this class builds.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ReturnDownloadActionHandlerFactory.class);
    private final TaskExecutorFactory taskExecutorFactory;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;
    private final DownloadManager downloadManager;
    private final Bus messageBus;
    private final DownloadUpdateScheduler scheduler;
    private final PlayableAssetProvider playableAssetProvider;
    private final XtvLocalyticsDelegate localyticsDelegate;
    private final XtvAnalyticsManager analyticsManager;

    public ReturnDownloadActionHandlerFactory(TaskExecutorFactory taskExecutorFactory, OfflineMediaLicenseClient offlineMediaLicenseClient,
                                              DownloadManager downloadManager, Bus messageBus, DownloadUpdateScheduler scheduler,
                                              PlayableAssetProvider playableAssetProvider, XtvLocalyticsDelegate localyticsDelegate,
                                              XtvAnalyticsManager analyticsManager) {
        this.taskExecutorFactory = taskExecutorFactory;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
        this.downloadManager = downloadManager;
        this.messageBus = messageBus;
        this.scheduler = scheduler;
        this.playableAssetProvider = playableAssetProvider;
        this.localyticsDelegate = localyticsDelegate;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Hands back the licence of the program's download, checks it back in and deletes it; the bus
     * hears when the return starts, and when it is done or failed.
     */
    public ActionHandler createHandler(final DownloadableProgram program) {
        return new ActionHandler() {
            @Override
            public void handle(View view) {
                // STARTED goes out on the tapping thread before the task is created, so it
                // precedes either end state.
                messageBus.post(new ReturnDownloadEvent(program, ReturnDownloadEvent.STATE_STARTED));
                taskExecutorFactory.create(new SimpleTask<Boolean>() {
                    @Override
                    public Boolean execute() {
                        // Ordinary failure comes back as the Boolean, not as an exception; both
                        // callback paths below end in a bus event.
                        return downloadManager.returnDownload(program, offlineMediaLicenseClient);
                    }
                }).execute(new DefaultTaskExecutionListener<Boolean>() {
                    @Override
                    public void onPostExecute(Boolean returned) {
                        // Boolean.TRUE.equals also covers null: true gives RETURNED, while false
                        // or a null result gives FAILED.
                        messageBus.post(new ReturnDownloadEvent(program, Boolean.TRUE.equals(returned)
                                ? ReturnDownloadEvent.STATE_RETURNED : ReturnDownloadEvent.STATE_FAILED));
                    }

                    @Override
                    public void onError(Exception e) {
                        // SLF4J fills the one placeholder with the program id and, since e is the
                        // last extra argument, logs it as the stack trace.
                        LOG.warn("Returning the download of {} failed", program.getId(), e);
                        // Subscribers get the same FAILED state as for a false result, so they
                        // cannot tell an exception from a refused return.
                        messageBus.post(new ReturnDownloadEvent(program, ReturnDownloadEvent.STATE_FAILED));
                    }
                });
            }
        };
    }
}
