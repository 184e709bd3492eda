/*
 * Form fragment that modifies an existing recording, built on RecordingFormFragment. It hands the
 * parent a ModifyRecordingTask for the asset, together with the asset, the titles and the error
 * text. Once the form fields are loaded, it shows a single FormFieldDialog whose title and OK
 * button depend on the HAL form type and the creative work type. When the operation finishes it
 * posts RecordingModifiedEvent and shows a long confirmation message through the host activity.
 */
package com.dalnenex.common.view.recording;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingFormAsset;
import com.dalnenex.common.event.RecordingModifiedEvent;
import com.dalnenex.common.view.FormFieldDialog;
import com.dalnenex.common.view.MessageController;
import com.dalnenex.common.webservice.ModifyRecordingTask;
import com.dalnenex.common.webservice.RecordingFormTask;

/**
 * Fragment to display options for modifying an existing recording
 */
public class ModifyRecordingFragment extends RecordingFormFragment {

    /**
     * The recording being modified; it is set only by the two-argument constructor.
     */
    private ModifiableAsset modifiableAsset;
    /**
     * The host activity, cast in onAttach and used to show the confirmation message.
     */
    private MessageController messageController;
    /**
     * Picks the sports, personality or series wording in titles and button labels; it may be null,
     * which selects the series wording.
     */
    private CreativeWorkType creativeWorkType;
    
    // zero-arg constructor for restoring the fragment
    public ModifyRecordingFragment() {
        
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The hosting context must implement MessageController, or this cast throws
        // ClassCastException.
        this.messageController = (MessageController) context;
    }

    @SuppressLint("ValidFragment")
    public ModifyRecordingFragment(ModifiableAsset modifiableAsset, CreativeWorkType creativeWorkType) {
        this.modifiableAsset = modifiableAsset;

        // With no type given, the type is taken from the asset's parent creative work, or left
        // null when there is no parent.
        if(creativeWorkType == null) {
            this.creativeWorkType = modifiableAsset.getParentEntityCreativeWork() != null ? modifiableAsset.getParentEntityCreativeWork().getCreativeWorkType() : null;
        } else {
            this.creativeWorkType = creativeWorkType;
        }
    }

    @Override
    protected RecordingFormTask createRecordingFormTask() {
        // taskExecutorFactory and recordingFormTaskClient are inherited from
        // RecordingFormFragment.
        return new ModifyRecordingTask(this, modifiableAsset, taskExecutorFactory, recordingFormTaskClient);
    }

    /**
     * Displays a FormFieldDialog with the HAL form field options
     */
    @Override
    public void populateFields() {
        // The tag lookup means a repeated call while the dialog is showing does not open a second
        // one.
        if(getFragmentManager().findFragmentByTag("FormFieldDialog") == null) {
            FormFieldDialog.OKButton okButtonText = FormFieldDialog.OKButton.UPDATE;
            int titleResourceId = R.string.modify_recording_options_title;
            // MODIFY_PARENT keeps UPDATE and chooses the sports, personality or series title.
            // SCHEDULE_PARENT switches to CONFIRM and chooses sports or series, so PERSON gets the
            // series title there. Any other form type keeps UPDATE with the generic modify title.
            if(recordingFormTask.getHalRecordingFormType() == RecordingFormTask.HalRecordingFormType.MODIFY_PARENT) {
                titleResourceId = creativeWorkType == CreativeWorkType.SPORTS_TEAM ?
                        R.string.modify_sports_recording_options_title : creativeWorkType == CreativeWorkType.PERSON ?
                        R.string.modify_personality_recording_options_title : R.string.modify_series_recording_options_title;
            } else if(recordingFormTask.getHalRecordingFormType() == RecordingFormTask.HalRecordingFormType.SCHEDULE_PARENT) {
                okButtonText = FormFieldDialog.OKButton.CONFIRM;
                titleResourceId = creativeWorkType == CreativeWorkType.SPORTS_TEAM ?
                        R.string.schedule_sports_recording_options_title : R.string.schedule_series_recording_options_title;
            }
            FormFieldDialog.createInstance(this,
                    getResources().getString(titleResourceId), okButtonText)
                    .show(getFragmentManager(), "FormFieldDialog");
        }
    }

    @Override
    protected RecordingFormAsset getAsset() {
        return modifiableAsset;
    }

    @Override
    public void operationFinished() {
        // The parent's finishing steps run before the modified event is posted and the message is
        // shown.
        super.operationFinished();
        messageBus.post(new RecordingModifiedEvent());
        messageController.displayMessage(getActivity().getString(R.string.modify_recording_confirmation), Toast.LENGTH_LONG);
    }

    @Override
    protected String getAssetOptionsDialogTitle() {
        return getString(R.string.choose_modify_title);
    }

    @Override
    protected String getParentOptionText() {
        // When the parent can be recorded, the series-recording label is used whatever the type.
        // Otherwise the label follows the type: sports team, person, or series by default.
        if (modifiableAsset.canRecordParent()) {
            return getString(R.string.set_series_recording_btn);
        } else {
            return creativeWorkType == CreativeWorkType.SPORTS_TEAM ? getString(R.string.all_sports_team_btn) : creativeWorkType == CreativeWorkType.PERSON ? getString(R.string.all_personality_btn) :getString(R.string.series_recording_btn);
        }
    }

    @Override
    protected String getOperationErrorMessage() {
        return getString(R.string.modify_recording_error_description);
    }
}
