/*
 * Keeps the root resource task and the form task client it is built with, in final fields set once
 * in the constructor.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

/**
 * Tells the cloud that playback of a stream has stopped.
 */
public class StopWatchingClient {
    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;

    /**
     * Stores both without running either.
     */
    public StopWatchingClient(Task<Root> rootResourceCache, FormTaskClient formTaskClient) {
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
    }
}
