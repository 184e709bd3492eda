/*
 * Step-driven task that cancels a scheduled recording, either the single asset or its parent,
 * through a form request. beginTask either has the listener ask the user to choose episode or
 * series, or goes straight to asking for confirmation. The caller then answers with chooseBaseForm
 * or chooseParentForm, and finally sends the request with makeCancelRequest. cancelRecordingState
 * tells attemptCancel whether the task is paused on the user.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.model.DefaultFormResponseHandler;

import java.util.HashMap;
import java.util.Map;

public class CancelScheduledRecordingTask extends ContainableTask {

    /**
     * Returns to TASK_STATE once the request is under way.
     */
    private CancelRecordingState cancelRecordingState = CancelRecordingState.TASK_STATE;

    private CancelRecordingListener currentListener;
    private final CancellableAsset cancellableAsset;
    private final TaskExecutorFactory taskExecutorFactory;
    private final FormTaskClient cancelRecordingClient;
    private HalForm halForm;
    private String currentForm;

    private XtvAnalyticsManager analyticsManager;

    public interface CancelRecordingListener extends TaskListener {
        void onChooseEpisodeOrSeries();
        void onConfirmCancel();
    }

    public enum CancelRecordingState {WAITING_FOR_ASSET, TASK_STATE, WAITING_FOR_CONFIRMATION}

    public CancelScheduledRecordingTask(CancelRecordingListener currentListener, CancellableAsset cancellableAsset, TaskExecutorFactory taskExecutorFactory, FormTaskClient cancelRecordingClient, XtvAnalyticsManager analyticsManager) {
        super(currentListener);
        // A typed copy, so the callbacks below need no cast. The superclass constructor has
        // already set it through the override of setCurrentListener.
        this.currentListener = currentListener;
        this.cancellableAsset = cancellableAsset;
        this.taskExecutorFactory = taskExecutorFactory;
        this.cancelRecordingClient = cancelRecordingClient;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void beginTask() {
        if(isCanceling()) {
            reportCanceled();
            return;
        }
        // When both kinds of cancel are possible, the user must pick one. Otherwise at most one
        // flag holds, so one form is chosen directly. With neither flag, the state stays
        // TASK_STATE and no listener call is made.
        if(cancellableAsset.canCancel() && cancellableAsset.canCancelParent()){
            cancelRecordingState = CancelRecordingState.WAITING_FOR_ASSET;
            if (currentListener != null) {
                currentListener.onChooseEpisodeOrSeries();
            }
        }else {
            if(cancellableAsset.canCancel()){
                cancelRecordingState = CancelRecordingState.WAITING_FOR_CONFIRMATION;
                chooseBaseForm();
            }
            if (cancellableAsset.canCancelParent()){
                cancelRecordingState = CancelRecordingState.WAITING_FOR_CONFIRMATION;
                chooseParentForm();
            }
        }
    }

    @Override
    public void setCurrentListener(TaskListener currentListener) {
        super.setCurrentListener(currentListener);
        this.currentListener = (CancelRecordingListener)currentListener;
    }

    public CancelRecordingState getCancelRecordingState() {
        return this.cancelRecordingState;
    }

    public CancellableAsset getCancellableAsset(){
        return this.cancellableAsset;
    }

    public void chooseBaseForm(){
        currentForm = "form_base";
        halForm = cancellableAsset.getCancelForm();
        cancelRecordingState = CancelRecordingState.WAITING_FOR_CONFIRMATION;
        callForConfirmation();
    }

    public void chooseParentForm(){
        currentForm = "form_parent";
        halForm = cancellableAsset.getParentCancelForm();
        cancelRecordingState = CancelRecordingState.WAITING_FOR_CONFIRMATION;
        callForConfirmation();
    }

    private void callForConfirmation(){
        if(currentListener != null){
            currentListener.onConfirmCancel();
        }
    }

    @Override
    public void attemptCancel() {
        super.attemptCancel();

        // a task still waiting on user input is canceled right away
        if(this.getCurrentState() != TaskState.CANCELED && (cancelRecordingState == CancelRecordingState.WAITING_FOR_ASSET || cancelRecordingState == CancelRecordingState.WAITING_FOR_CONFIRMATION)) {
            reportCanceled();
        }
    }

    /**
     * Expects halForm to have been set by chooseBaseForm or chooseParentForm. The same empty map
     * fills both map arguments of the form task.
     */
    public void makeCancelRequest() {
        if(isCanceling()) {
            reportCanceled();
            return;
        }
        cancelRecordingState = CancelRecordingState.TASK_STATE;
        Map<String, String> params = new HashMap<>();
        taskExecutorFactory.create(new FormTask(cancelRecordingClient, halForm, params, params, new DefaultFormResponseHandler())).execute(new DefaultTaskExecutionListener<Void>() {

            @Override
            public void onPostExecute(Void result) {
                reportFinished();
            }

            @Override
            public void onError(Exception e) {
                // After a cancel request, a failure is reported as a cancel rather than an error;
                // either way it goes to analytics. No retry continuation is passed, so
                // attemptRetry does nothing afterwards.
                if(isCanceling()) {
                    reportCanceled();
                } else {
                    reportError(e, null);
                }
                analyticsManager.reportError(getClass().getName(), e, false, null);
            }
        });
    }

    public String getCurrentForm(){
        return this.currentForm;
    }
}
