/*
 * Keeps the task that yields the root resource and the client that runs forms, both as given to
 * the constructor; building one sends nothing and holds no other state.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

/**
 * Sends the playback heartbeat that keeps a stream session alive.
 */
public class HeartbeatClient {
    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;

    public HeartbeatClient(Task<Root> rootResourceCache, FormTaskClient formTaskClient) {
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
    }
}
