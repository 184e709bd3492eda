/*
 * Builds ActionHandlers that, on a tap, show a cancelable confirmation dialog and, only after OK,
 * run the group's delete task. Around that task it posts requested, succeeded and failed events on
 * the Otto bus, shows a deleted message or an error dialog, and reports failures to analytics. The
 * activity is found from the tapped view and must be a FragmentActivity, and for the success
 * message a MessageController as well.
 */
package com.dalnenex.cloudtvr.action;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.common.error.RecordingsDomainException;
import com.dalnenex.common.event.DeleteRecordingGroupFailedEvent;
import com.dalnenex.common.event.DeleteRecordingGroupRequestedEvent;
import com.dalnenex.common.event.DeleteRecordingGroupSucceededEvent;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.DefaultMessagingDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.MessageController;
import com.dalnenex.common.view.ViewExtKt;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

/**
 * For the handlers that delete a whole recording group.
 */
public class DeleteRecordingGroupActionHandlerFactory {
    private final RecordingTaskExecutorFactory deleteRecordingTaskExecutorFactory;
    private final Bus messageBus;
    private final DownloadManager downloadManager;
    private final XtvAnalyticsManager analyticsManager;

    public DeleteRecordingGroupActionHandlerFactory(RecordingTaskExecutorFactory deleteRecordingTaskExecutorFactory, Bus messageBus,
                                                    DownloadManager downloadManager, XtvAnalyticsManager analyticsManager) {
        this.deleteRecordingTaskExecutorFactory = deleteRecordingTaskExecutorFactory;
        this.messageBus = messageBus;
        this.downloadManager = downloadManager;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Asks for confirmation, then deletes the group through its delete form; bus events mark the
     * request, the success and the failure.
     */
    public ActionHandler createHandler(final RecordingGroup recordingGroup, final ErrorFormatter errorFormatter) {
        return new ActionHandler() {
            @Override
            public void handle(View view) {
                // The view's context must resolve to a FragmentActivity; anything else fails this
                // cast when the handler runs.
                final FragmentActivity activity = (FragmentActivity) ViewExtKt.findActivityContext(view);
                DefaultMessagingDialog confirm = new DefaultMessagingDialog();
                Bundle bundle = new Bundle();
                // The title is formatted with the group's recording count, so a group of 3
                // recordings fills the title string with 3.
                bundle.putString("TITLE", activity.getString(R.string.action_button_delete_recording_group, recordingGroup.getRecordings().size()));
                bundle.putString("DESC", activity.getString(R.string.dialog_delete_recording_message, recordingGroup.getTitle()));
                // CANCELABLE true lets the user back out; cancelling posts nothing and deletes
                // nothing, since only the OK listener leads to delete.
                bundle.putBoolean("CANCELABLE", true);
                bundle.putString("OKBTN", activity.getString(R.string.dialog_delete_now));
                bundle.putString("CANCELBTN", activity.getString(R.string.dialog_keep));
                confirm.setArguments(bundle);
                confirm.setOnOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the OK button reaches delete, with the activity and group captured
                        // from this tap.
                        delete(activity, errorFormatter, recordingGroup);
                    }
                });
                confirm.show(activity.getFragmentManager(), DefaultMessagingDialog.TAG);
            }
        };
    }

    private void delete(final FragmentActivity activity, final ErrorFormatter errorFormatter, final RecordingGroup recordingGroup) {
        // The requested event is posted before the delete executor is even created, so it always
        // comes before any succeeded or failed event for this call.
        messageBus.post(new DeleteRecordingGroupRequestedEvent(recordingGroup));
        deleteRecordingTaskExecutorFactory.createRecordingGroupTaskExecutor(recordingGroup).execute(new DefaultTaskExecutionListener<RecordingGroup>() {
            // On success the activity is also cast to MessageController to show the deleted
            // message, so it must implement that interface; the succeeded event is posted after
            // the message.
            @Override
            public void onPostExecute(RecordingGroup result) {
                ((MessageController) activity).displayMessage(activity.getString(R.string.dialog_deleted_recording_message), 1);
                messageBus.post(new DeleteRecordingGroupSucceededEvent(recordingGroup));
            }

            @Override
            public void onError(Exception e) {
                // The raw exception is wrapped in RecordingsDomainException for formatting, and
                // the one FormattedError feeds both the dialog and the analytics report.
                FormattedError formattedError = errorFormatter.formatError(new RecordingsDomainException(e));
                new DefaultErrorDialog.Builder(formattedError).build().show(activity.getSupportFragmentManager(), DefaultErrorDialog.TAG);
                // The failed event carries the unwrapped exception e, not the domain wrapper.
                messageBus.post(new DeleteRecordingGroupFailedEvent(recordingGroup, e));
                analyticsManager.reportError(DeleteRecordingGroupActionHandlerFactory.class.getName(), e, true, formattedError);
            }
        });
    }
}
