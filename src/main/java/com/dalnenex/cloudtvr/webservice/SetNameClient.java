/*
 * Keeps the authorizing HTTP service and the task that yields the root resource, both as given to
 * the constructor; building one sends no request.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;

/**
 * Names the current device on the account.
 */
public class SetNameClient {
    private final HttpService authorizingHttpService;
    private final Task<Root> rootResourceCache;

    public SetNameClient(HttpService authorizingHttpService, Task<Root> rootResourceCache) {
        this.authorizingHttpService = authorizingHttpService;
        this.rootResourceCache = rootResourceCache;
    }
}
