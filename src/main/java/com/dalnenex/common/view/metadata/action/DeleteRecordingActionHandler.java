/*
 * Deletes a recording after the user confirms, and reports each stage on the event bus. handle
 * shows a confirm dialog whose OK button calls deleteRecording. That posts a requested event and
 * runs the task executor. On success the activity shows a message, a succeeded event is posted,
 * and the result goes to the optional listener. On error an error dialog offers retry, which runs
 * the whole deletion again, or cancel, which passes the error to the listener and posts a failed
 * event.
 */
package com.dalnenex.common.view.metadata.action;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.error.RecordingsDomainException;
import com.dalnenex.common.event.DeleteRecordingFailedEvent;
import com.dalnenex.common.event.DeleteRecordingRequestedEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.DefaultMessagingDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.MessageController;
import com.dalnenex.common.view.ViewExtKt;

public class DeleteRecordingActionHandler implements ActionHandler {

    private final Recording recording;
    private final TaskExecutor<Recording> deleteRecordingExecutor;
    private final ErrorFormatter errorFormatter;
    private final Bus messageBus;
    /**
     * May be null; each use checks for null first.
     */
    private final TaskExecutionListener<Recording> listener;
    private final XtvAnalyticsManager analyticsManager;

    public DeleteRecordingActionHandler(Recording recording, ErrorFormatter errorFormatter, TaskExecutor<Recording> taskExecutor,
                                        TaskExecutionListener<Recording> listener, Bus messageBus, XtvAnalyticsManager analyticsManager) {
        this.recording = recording;
        this.deleteRecordingExecutor = taskExecutor;
        this.errorFormatter = errorFormatter;
        this.messageBus = messageBus;
        this.listener = listener;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void handle(View view) {
        final FragmentActivity fragmentActivity = (FragmentActivity) ViewExtKt.findActivityContext(view);

        final DefaultMessagingDialog defaultMessagingDialog = new DefaultMessagingDialog();

        // The dialog takes its title, its message with the recording title filled in, a cancelable
        // flag and both button labels from these arguments.
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", fragmentActivity.getString(R.string.dialog_delete_recording_title));
        bundle.putString("DESC", fragmentActivity.getString(R.string.dialog_delete_recording_message, recording.getTitle()));
        bundle.putBoolean("CANCELABLE", true);
        bundle.putString("OKBTN", fragmentActivity.getString(R.string.dialog_delete_now));
        bundle.putString("CANCELBTN", fragmentActivity.getString(R.string.dialog_keep));
        defaultMessagingDialog.setArguments(bundle);
        // The deletion starts only from the OK button; cancelling the confirm dialog posts no
        // events.
        defaultMessagingDialog.setOnOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteRecording(fragmentActivity);
            }
        });
        defaultMessagingDialog.show(fragmentActivity.getFragmentManager(), DefaultMessagingDialog.TAG);
    }

    private void deleteRecording(final FragmentActivity fragmentActivity) {
        // Posted before the executor runs, so subscribers hear of the request even when the delete
        // later fails.
        messageBus.post(new DeleteRecordingRequestedEvent(recording));

        deleteRecordingExecutor.execute(new DefaultTaskExecutionListener<Recording>() {
            // The activity is cast to MessageController, so the hosting activity must implement
            // it. The succeeded event is posted before the listener is called.
            @Override
            public void onPostExecute(Recording result) {
                ((MessageController)fragmentActivity).displayMessage(fragmentActivity.getString(R.string.dialog_deleted_recording_message), 1);
                messageBus.post(new DeleteRecordingSucceededEvent(recording));
                if (null != listener) {
                    listener.onPostExecute(result);
                }
            }

            @Override
            public void onError(final Exception ex) {
                // Wrapped so the formatter and the listener get a domain exception, while the
                // failed event still carries the original exception.
                final RecordingsDomainException rde = new RecordingsDomainException(ex);

                FormattedError formattedError = errorFormatter.formatError(rde);
                new DefaultErrorDialog.Builder(formattedError)
                        .setRetryListener(new DefaultErrorDialog.TryAgainListener() {
                            @Override
                            public void tryAgain() {
                                // Retry calls deleteRecording again, which posts another requested
                                // event and runs the same executor once more.
                                deleteRecording(fragmentActivity);
                            }
                        })
                        .setCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                // Failure reaches the listener and the bus only when the error
                                // dialog is cancelled. A retry that succeeds reports success only.
                                if (null != listener) {
                                    listener.onError(rde);
                                }
                                messageBus.post(new DeleteRecordingFailedEvent(recording, ex));
                            }
                        })
                        .build().show(fragmentActivity.getSupportFragmentManager(), DefaultErrorDialog.TAG);
                // Analytics records the error right after the dialog is shown, whatever the user
                // chooses afterwards.
                analyticsManager.reportError(getClass().getName(), ex, true, formattedError);
            }
        });
    }
}
