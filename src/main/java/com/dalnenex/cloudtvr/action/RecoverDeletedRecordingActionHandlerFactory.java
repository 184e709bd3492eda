/*
 * Builds ActionHandlers that undelete a recording at once, with no confirmation: a task sends a
 * request made from the recording's undelete form action and method through HttpService, read by
 * DeleteRecordingResponseHandler. The bus hears only of success, as an UndeleteRecordingEvent
 * built with no arguments; an error just opens a dialog.
 */
package com.dalnenex.cloudtvr.action;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.cloudtvr.webservice.UndeleteRecordingEvent;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.ViewExtKt;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.dalnenex.common.webservice.DeleteRecordingResponseHandler;
import com.squareup.otto.Bus;

/**
 * For the handlers that recover a deleted recording.
 */
public class RecoverDeletedRecordingActionHandlerFactory {
    private final HttpService httpService;
    private final TaskExecutorFactory taskExecutorFactory;
    private final Bus messageBus;

    public RecoverDeletedRecordingActionHandlerFactory(HttpService httpService, TaskExecutorFactory taskExecutorFactory, Bus messageBus) {
        this.httpService = httpService;
        this.taskExecutorFactory = taskExecutorFactory;
        this.messageBus = messageBus;
    }

    /**
     * Sends the recording's undelete form; once it is recovered an UndeleteRecordingEvent is
     * posted, and a failure shows its error.
     */
    public ActionHandler createHandler(final Recording recording, final ErrorFormatter errorFormatter) {
        return new ActionHandler() {
            @Override
            public void handle(View view) {
                // The activity cast happens on the tap, before the task, so a context that is not
                // a FragmentActivity throws here instead of reaching onError.
                final FragmentActivity activity = (FragmentActivity) ViewExtKt.findActivityContext(view);
                taskExecutorFactory.create(new SimpleTask<Void>() {
                    @Override
                    public Void execute() {
                        // The request is made inside the task's execute, so it runs wherever the
                        // executor from taskExecutorFactory runs tasks; its Void result carries
                        // nothing, and success is known only from onPostExecute being called.
                        return httpService.newCall(new DefaultRequest(recording.getUndeleteFormAction(), recording.getUndeleteFormMethod()),
                                new DeleteRecordingResponseHandler()).execute();
                    }
                }).execute(new DefaultTaskExecutionListener<Void>() {
                    @Override
                    public void onPostExecute(Void result) {
                        // Built with no arguments, the event does not say which recording came
                        // back.
                        messageBus.post(new UndeleteRecordingEvent());
                    }

                    @Override
                    public void onError(Exception e) {
                        // The exception goes to the formatter as is; no bus event or analytics
                        // report follows a failure.
                        new DefaultErrorDialog.Builder(errorFormatter.formatError(e)).build()
                                .show(activity.getSupportFragmentManager(), DefaultErrorDialog.TAG);
                    }
                });
            }
        };
    }
}
