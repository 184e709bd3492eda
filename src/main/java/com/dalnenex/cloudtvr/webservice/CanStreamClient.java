/*
 * Stores the task that yields the root resource, the form task client and the analytics manager
 * passed to it; the constructor does nothing else, so building one sends no request.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.webservice.FormTaskClient;

/**
 * Asks the cloud whether the account may start another stream or download.
 */
public class CanStreamClient {
    private final Task<Root> rootTask;
    private final FormTaskClient formTaskClient;
    private final XtvAnalyticsManager analyticsManager;

    public CanStreamClient(Task<Root> rootTask, FormTaskClient formTaskClient, XtvAnalyticsManager analyticsManager) {
        this.rootTask = rootTask;
        this.formTaskClient = formTaskClient;
        this.analyticsManager = analyticsManager;
    }
}
