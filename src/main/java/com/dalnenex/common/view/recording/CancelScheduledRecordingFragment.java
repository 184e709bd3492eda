/*
 * Runs the cancellation of a scheduled recording as a multi-step flow. An invisible dialog starts
 * a CancelScheduledRecordingTask, which then leads to a choice dialog (one item versus its series,
 * team or personality), a yes/no confirmation, and finally a toast or an error dialog. The task
 * holds the flow's state, not the fragment: it is parked in the injected container under a fixed
 * tag, so onStart can reattach to it after a pause and replay whichever step it was waiting on.
 * The fragment listens to the task and to all three child dialogs, forwards user choices to the
 * task, and clears the container slot when the flow ends.
 */
package com.dalnenex.common.view.recording;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.event.RecordingCanceledEvent;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.view.MessageController;
import com.dalnenex.common.webservice.CancelScheduledRecordingTask;
import com.dalnenex.common.webservice.ContainableTask;
import com.dalnenex.common.webservice.FormTaskClient;

import javax.inject.Inject;

/**
 * Launches an async task to cancel a Schedule Recording.
 * Shows the necessary dialogs to handle the different states
 * that arise (pause/resume handling).
 *
 * It is important to know that the Cancel Task is owned by this
 * class. Instantiation and termination of the task is handled
 * here. However, the task is kept in the injected
 * {@link ProgressableTaskContainer} so that it persists across
 * pause/resume cycles.
 */
public class CancelScheduledRecordingFragment extends DialogFragment implements 
        CancelRecordingDialog.CancelRecordingDialogListener,
        ChildParentOptionsDialog.ChooseItemListener,
        ConfirmCancelRecordingDialog.ConfirmCancelRecordingListener,
        CancelScheduledRecordingTask.CancelRecordingListener {

    /**
     * Fixed key in the shared container, so only one cancel flow can be parked at a time, and any
     * instance that starts will pick up a task that is already parked.
     */
    private static final String CANCEL_SCHEDULED_RECORDING_TAG = "CANCEL_SCHEDULED_RECORDING_TAG";

    private CancelScheduledRecordingTask cancelTask;
    private CancellableAsset cancellableAsset;
    private CreativeWorkType creativeWorkType;

    @Inject
    ProgressableTaskContainer cancelTaskContainer;

    @Inject
    TaskExecutorFactory taskExecutorFactory;

    @Inject
    FormTaskClient formTaskClient;

    @Inject
    Bus messageBus;

    @Inject
    XtvAnalyticsManager analyticsManager;

    private OnCancelListener onCancelListener;

    private MessageController messageController;

    public interface OnCancelListener{
        void onCancel();
    }

    /**
     * Used when the framework re-creates the fragment. Such an instance has no asset, so onStart
     * dismisses it unless a task is already parked.
     */
    public CancelScheduledRecordingFragment() {}

    @SuppressLint("ValidFragment")
    public CancelScheduledRecordingFragment(CancellableAsset cancellableAsset, CreativeWorkType creativeWorkType) {
        this.cancellableAsset = cancellableAsset;
        // Without an explicit type, the parent creative work's type is used. For example, a team
        // parent gives SPORTS_TEAM and later the team button label. With no parent the type stays
        // null, and the series label is chosen.
        if (creativeWorkType == null) {
            this.creativeWorkType = cancellableAsset.getParentEntityCreativeWork() != null ? cancellableAsset.getParentEntityCreativeWork().getCreativeWorkType() : null;
        }
        else {
            this.creativeWorkType = creativeWorkType;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((CommonModuleInjectorProvider)context.getApplicationContext()).getInjector().inject(this);
        messageController = (MessageController) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus Theme_NoDisplay keeps this fragment's own dialog invisible; everything the
        // user sees comes from the child dialogs and the toast.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_NoDisplay);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_PROGRESS);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-null task means the flow began before a pause or re-creation, so the fragment
        // reattaches to it rather than sending a second request.
        cancelTask = (CancelScheduledRecordingTask) cancelTaskContainer.getTask(CANCEL_SCHEDULED_RECORDING_TAG);
        if(cancelTask == null) {
            if (cancellableAsset != null) {
                cancelTask = new CancelScheduledRecordingTask(this, cancellableAsset, taskExecutorFactory, formTaskClient, analyticsManager);
                cancelTaskContainer.setTask(CANCEL_SCHEDULED_RECORDING_TAG, cancelTask);
                // The task is parked before beginTask, so the container already holds it when its
                // first callback arrives.
                cancelTask.beginTask();
            } else {
                //started with incorrect arguments; fail!
                dismiss();
            }
        } else {
            // onStop cleared the listener, so it is pointed at this instance again; callbacks
            // missed while detached are recovered from the state below.
            cancelTask.setCurrentListener(this);

            CancelScheduledRecordingTask.CancelRecordingState curState = cancelTask.getCancelRecordingState();
            // Each state replays the step the user last saw: WAITING_FOR_ASSET shows the scope
            // choice again, WAITING_FOR_CONFIRMATION shows the yes/no prompt, and TASK_STATE
            // replays the request's outcome.
            switch(curState) {
                case TASK_STATE:
                    resumeFromTaskState();
                    break;
                case WAITING_FOR_ASSET:
                    onChooseEpisodeOrSeries();
                    break;
                case WAITING_FOR_CONFIRMATION:
                    onConfirmCancel();
                    break;
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog){
        super.onCancel(dialog);
        // Back press stops the task and notifies the optional listener, the same as the chooser's
        // cancel and a "no" on confirmation.
        cancelTask.attemptCancel();
        if (onCancelListener != null){
            onCancelListener.onCancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause removes only the UI; the parked task survives for the next
        // instance's onStart to pick up.
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cancelTask != null) {
            // Detaching stops the task from calling into a stopped fragment, and the task keeps
            // its state for the next onStart.
            cancelTask.setCurrentListener(null);
        }
    }

    /**
     * Resolves the UI of a cancel task that has already begun at the time
     * of a lifecycle resume.
     */
    private void resumeFromTaskState() {
        // A failed, cancelled or finished request is routed to the same handler its live callback
        // would have reached, so a resumed flow ends the same way an uninterrupted one does.
        ContainableTask.TaskState curState = cancelTask.getCurrentState();
        switch (curState) {
            case IN_ERROR:
                taskError(cancelTask.getCurrentException());
                break;
            case CANCELED:
                taskCanceled();
                break;
            case FINISHED:
                taskFinished();
                break;
            default:
                //nothing to show while the task is still running
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No content view, so the fragment's own dialog stays empty.
        return null;
    }


    @Override
    public void onChooseEpisodeOrSeries() {
        cancelTask.getCancellableAsset();
        String title = getString(R.string.cancel_recording);
        String parentButtonText;
        // Sets the label for the parent-scope button. Sports teams and personalities get their own
        // wording, and any other or null type falls back to the series text.
        if (creativeWorkType == CreativeWorkType.SPORTS_TEAM){
            parentButtonText = getString(R.string.all_sports_team_btn);
        } else if (creativeWorkType == CreativeWorkType.PERSON){
            parentButtonText = getString(R.string.all_personality_btn);
        } else {
            parentButtonText = getString(R.string.series_recording_btn);
        }
        ChildParentOptionsDialog choiceDialog = ChildParentOptionsDialog.getInstance(title, parentButtonText,this);
        choiceDialog.show(getFragmentManager(), "ChooseScheduleItemDialog");
    }

    @Override
    public void onConfirmCancel() {

        FragmentManager fm = getFragmentManager();
        // The tag check stops an onStart replay from stacking a second confirmation on top of one
        // that is already showing.
        if(fm.findFragmentByTag(ConfirmCancelRecordingDialog.TAG) == null) {
            Bundle args = new Bundle(5);
            args.putString("title", getString(R.string.cancel_recording));
            args.putString("message", chooseCorrectMessage(cancelTask.getCancellableAsset()));
            args.putString("confirm_button_text", getString(R.string.dlg_btn_yes));
            args.putString("deny_button_text", getString(R.string.dlg_btn_no));

            ConfirmCancelRecordingDialog.getInstance(args, this).show(fm, ConfirmCancelRecordingDialog.TAG);
        }
    }

    /**
     * Makes a determination of what kind of asset would be canceled
     * and chooses an appropriate message to display for cancellation.
     */
    private String chooseCorrectMessage(CancellableAsset cancellableAsset) {

        // assetName stays empty when a Recording has no creative work, which leaves just the
        // prefix and the question mark.
        String assetName = "", message;

        StringBuilder msgBuilder = new StringBuilder();
        // The chosen form decides the wording. The base form names the single item; any other form
        // uses the cancel-all prefix and names the parent.
        if (cancelTask.getCurrentForm().equals("form_base")) {
            msgBuilder.append(getString(R.string.dialog_cancel_scheduled_recording_message));
            assetName = cancellableAsset instanceof EntityRecording ? ((EntityRecording) cancellableAsset).getDisplayName() : cancellableAsset.getTitle();
        } else {
            msgBuilder.append(getString(R.string.dialog_cancel_all_scheduled_recordings_message));
            if (cancellableAsset instanceof Recording) {
                Recording recording = ((Recording) cancellableAsset);
                CreativeWork work = recording.getCreativeWork();
                if (work != null) {
                    // A TV episode with a season and a positive episode number is named by its
                    // entity title; otherwise the parent work's title is used, so an episode
                    // number of 0 falls back to the parent.
                    if (work.getCreativeWorkType() == CreativeWorkType.TV_EPISODE) {
                        if (work.getPartOfSeason() != null && work.getEpisodeNumber() > 0) {
                            assetName = work.getEntityTitle();
                        } else {
                            assetName = cancellableAsset.getParentEntityCreativeWork().getTitle();
                        }
                    } else {
                        assetName = work.getTitle();
                    }
                }
            } else {
                assetName = cancellableAsset instanceof EntityRecording ? ((EntityRecording) cancellableAsset).getDisplayName() : cancellableAsset.getParentEntityCreativeWork().getTitle();
            }
        }

        msgBuilder.append(assetName);
        // The result is the prefix, then the name, then the trailing question mark, with the
        // prefix and question mark taken from string resources.
        message = msgBuilder.append(getResources().getString(R.string.trailing_question_mark)).toString();

        return message;
    }

    @Override
    public void onChooseThisEpisode() {
        // The task drives the next step; this fragment only forwards the user's choice.
        cancelTask.chooseBaseForm();
    }

    @Override
    public void onChooseEntireSeries() {
        cancelTask.chooseParentForm();
    }

    @Override
    public void onCancel(){
        cancelTask.attemptCancel();
        if (onCancelListener != null){
            onCancelListener.onCancel();
        }
    }

    @Override
    public void onConfirmCancelRecording() {
        // Only a "yes" sends the actual cancel request, and its outcome comes back through the
        // task callbacks below.
        cancelTask.makeCancelRequest();
    }

    @Override
    public void onKeepScheduledRecording() {
        cancelTask.attemptCancel();
        if (onCancelListener != null){
            onCancelListener.onCancel();
        }
    }

    @Override
    public void onCancelRecordingCompleteDismissed() {
        // Clearing the slot ends the flow, so a later onStart starts fresh instead of replaying
        // this flow.
        cancelTaskContainer.setTask(CANCEL_SCHEDULED_RECORDING_TAG, null);
        dismiss();
    }

    @Override
    public void taskProgress(String progressPercent) {
    }

    @Override
    public void taskError(final Exception error) {
        String dialogTitle = getString(R.string.dialog_recording_canceled_title);
        String message = getString(R.string.dialog_cancel_recording_error_description);
        // The error dialog targets this fragment, so closing it returns through
        // onCancelRecordingCompleteDismissed, which clears the slot and closes this fragment.
        CancelRecordingDialog errorDialog = CancelRecordingDialog.getInstance(dialogTitle, message, true, this);
        errorDialog.show(getFragmentManager(), CancelRecordingDialog.TAG);

        analyticsManager.reportError(dialogTitle, message, getClass().getName(), error, true);
    }

    @Override
    public void taskFinished() {
        messageController.displayMessage(getActivity().getString(R.string.dialog_recording_canceled_title), Toast.LENGTH_LONG);

        // The bus event lets other subscribers react to the cancellation; after it, the same
        // cleanup runs as when a result dialog is dismissed.
        messageBus.post(new RecordingCanceledEvent());
        onCancelRecordingCompleteDismissed();
    }

    @Override
    public void taskCanceled() {
        // A cancelled task needs no result dialog, so the slot is cleared and the fragment closes
        // straight away.
        cancelTaskContainer.setTask(CANCEL_SCHEDULED_RECORDING_TAG, null);
        dismiss();
    }
    
    /**
     * Optional callback that fires when the user backs out at any step, whether by back press, the
     * chooser's cancel or a "no".
     */
    public void setOnCancelListener(OnCancelListener listener){
        this.onCancelListener = listener;
    }
}
