package com.dalnenex.cloudtvr.action;

import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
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
}
