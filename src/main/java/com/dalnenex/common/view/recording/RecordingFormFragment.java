/*
 * Runs a recording form flow inside a DialogFragment that shows no content of its own. The visible
 * UI comes from the error and choice dialogs it opens. In onAttach it pulls its dependencies from
 * the application's injector. In onStart it asks the subclass for a RecordingFormTask and begins
 * it. It then acts as the task's listener and passes the user's field values, episode or series
 * choice, retry and cancel back to it. Task failures are formatted, shown in a DefaultErrorDialog
 * and reported to analytics. Cancel, finish and pause all end in dismiss, which notifies the
 * optional OnDismissListener.
 */
package com.dalnenex.common.view.recording;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingFormAsset;
import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.error.ChainedErrorFormatter;
import com.dalnenex.common.error.RecordingsDomainException;
import com.dalnenex.common.http.XtvHttpException;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormFieldDialog;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.RecordingFormTask;

import java.util.List;
import java.util.Map;

public abstract class RecordingFormFragment extends DialogFragment implements FormFieldDialog.FormFieldDialogListener,
        ChildParentOptionsDialog.ChooseItemListener, RecordingFormTask.RecordingFormTaskListener {


    protected TaskExecutorFactory taskExecutorFactory;

    protected RecordingFormTask recordingFormTask;

    @Default
    ErrorFormatter errorFormatter;
    protected Context context;

    protected XtvAnalyticsManager analyticsManager;

    protected FormTaskClient recordingFormTaskClient;

    protected Bus messageBus;


    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Optional; when it is null, onDismiss only runs the superclass behaviour.
     */
    private OnDismissListener dismissListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Returns no content view; the host dialog is only a frameless, non-displaying anchor for
        // the other dialogs this class shows.
        return null;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        ((CommonModuleInjectorProvider) act.getApplication()).getInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_NoDisplay);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        // The window feature must be requested on the new dialog before it gets content, so it is
        // done here rather than later in the lifecycle.
        dlg.requestWindowFeature(Window.FEATURE_PROGRESS);
        return dlg;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh task is created on every start, so returning to this fragment restarts the form
        // flow instead of resuming the old task.
        recordingFormTask = createRecordingFormTask();
        recordingFormTask.beginTask();
    }

    @Override
    public void onStop() {
        // The task was assigned in onStart, so it is non-null here.
        recordingFormTask.setCurrentListener(null);
        super.onStop();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        recordingFormTask.attemptCancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends the whole flow, and onDismiss then fires the dismiss listener.
        dismiss();
    }

    @Override
    public void operationError(Exception ex) {
        // The exception is wrapped before formatting, and the first formatter in the chain
        // inspects the wrapper's cause.
        FormattedError formattedError = getErrorFormatter().formatError(new RecordingsDomainException(ex));

        DefaultErrorDialog errorDialog = new DefaultErrorDialog.Builder(formattedError)
                .setRetryListener(new DefaultErrorDialog.TryAgainListener() {
                    @Override
                    public void tryAgain() {
                        // Retry and cancel from the error dialog go straight back to the same task
                        // instance.
                        recordingFormTask.attemptRetry();
                    }
                })
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        recordingFormTask.attemptCancel();
                    }
                }).build();
        errorDialog.show(getFragmentManager(), DefaultErrorDialog.TAG);

        analyticsManager.reportError(getClass().getName(), ex, true, formattedError);
    }

    private ErrorFormatter getErrorFormatter() {
        // A new chain is built on each call because its first formatter reads string resources and
        // a subclass message at formatting time.
        List<ErrorFormatter> errorFormatters = Lists.newArrayList();
        errorFormatters.add(new ErrorFormatter() {
            @Override
            public FormattedError formatError(Throwable throwable) {
                // Checks the cause, not the throwable itself. An XtvHttpException with sub-code
                // "501-102" yields the universal error title with the backstopping description.
                // Any other HttpException gets the subclass's getOperationErrorMessage.
                Throwable rootCause = throwable.getCause();
                if (rootCause instanceof HttpException) {

                    String message;
                    if (rootCause instanceof XtvHttpException
                            && ((XtvHttpException) rootCause).getSubCode().equals("500-116")) {
                        message = getString(R.string.schedule_recording_local_error_description);
                    } else if (rootCause instanceof XtvHttpException
                            && ((XtvHttpException) rootCause).getSubCode().equals("501-102")) {
                        message = getString(R.string.recording_backstopping_error_description);
                    } else {
                        message = getOperationErrorMessage();
                    }

                    return new FormattedError(getString(R.string.default_universal_error_title),
                            message, null, false);
                }
                // Any cause that is not an HttpException gets null here, and the injected default
                // formatter is the next entry in the list.
                return null;
            }
        });
        errorFormatters.add(errorFormatter);
        return new ChainedErrorFormatter(errorFormatters);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void chooseEpisodeOrSeries() {
        // This fragment is the chooser's listener. Its answer comes back through
        // onChooseThisEpisode, which selects the base form, onChooseEntireSeries, which selects
        // the parent form, or onCancel.
        ChildParentOptionsDialog.getInstance(getAssetOptionsDialogTitle(), getParentOptionText(), this).show(
                getFragmentManager(), "ChooseScheduleItemDialog");
    }

    @Override
    public HalForm getForm() {
        return recordingFormTask.getForm();
    }

    @Override
    public void onFormFieldDialogCanceled() {
        recordingFormTask.attemptCancel();
    }

    @Override
    public void onFormFieldDialogSubmitted(Map<String, String> chosenValues) {
        // The map of values chosen in the form-field dialog is handed to the task unchanged.
        recordingFormTask.setFields(chosenValues);
    }

    @Override
    public void onChooseThisEpisode() {
        recordingFormTask.chooseBaseForm();
    }

    @Override
    public void onChooseEntireSeries() {
        recordingFormTask.chooseParentForm();
    }

    @Override
    public void onCancel() {
        recordingFormTask.attemptCancel();
    }

    @Override
    public void operationCanceled() {
        dismiss();
    }

    @Override
    public void operationFinished() {
        dismiss();
    }


    protected abstract String getAssetOptionsDialogTitle();

    protected abstract String getParentOptionText();

    protected abstract String getOperationErrorMessage();

    protected abstract RecordingFormTask createRecordingFormTask();

    protected abstract RecordingFormAsset getAsset();

}
