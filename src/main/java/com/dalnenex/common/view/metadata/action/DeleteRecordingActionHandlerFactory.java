/*
 * Builds DeleteRecordingActionHandler instances. It holds the shared task executor factory, bus
 * and analytics manager, so callers supply only the recording, an error formatter and an optional
 * listener. Each handler gets its own task executor created for its recording.
 */
package com.dalnenex.common.view.metadata.action;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

public class DeleteRecordingActionHandlerFactory {

    private final RecordingTaskExecutorFactory taskExecutorFactory;
    private final Bus bus;
    private final XtvAnalyticsManager analyticsManager;

    public DeleteRecordingActionHandlerFactory(RecordingTaskExecutorFactory taskExecutorFactory, Bus bus, XtvAnalyticsManager analyticsManager) {
        this.taskExecutorFactory = taskExecutorFactory;
        this.bus = bus;
        this.analyticsManager = analyticsManager;
    }

    public DeleteRecordingActionHandler createHandler(final Recording recording,
                                                      final ErrorFormatter errorFormatter) {
        // Passes a null listener, which the handler allows because it checks before each listener
        // call.
        return createHandler(recording, errorFormatter, null);
    }

    public DeleteRecordingActionHandler createHandler(final Recording recording,
                                                      final ErrorFormatter errorFormatter,
                                                      final TaskExecutionListener<Recording>  listener) {
        // A new executor is created for every handler, tied to the given recording.
        return new DeleteRecordingActionHandler(recording, errorFormatter,
                taskExecutorFactory.createRecordingTaskExecutor(recording), listener, bus, analyticsManager);
    }
}
