/*
 * Keeps the task that yields the root resource and the client that runs forms, both as given to
 * the constructor; it holds no other state.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;

/**
 * Accepts the terms of service for the signed-in account.
 */
public class AcceptTOSClient {
    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;

    public AcceptTOSClient(Task<Root> rootResourceCache, FormTaskClient formTaskClient) {
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
    }
}
