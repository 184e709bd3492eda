/*
 * Builds one WatchOptionResourceTask per program id. Every task gets the same client factory, root
 * and channel tasks, and HalStore provider held by this factory.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.WatchOptionResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.WatchOptionResourceTask;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * Makes the task that loads one program's watch options.
 */
public class WatchOptionResourceTaskFactory {
    private final HalObjectClientFactory<WatchOptionResource> objectClientFactory;
    private final Task<Root> rootResourceCache;
    private final Task<ResumePointResource> resumePointResourceTask;
    private final Task<LinearChannelResource> channelResourceCache;
    /**
     * Passed on as a Provider, so resolving the store is left to each task and does not happen
     * when this factory is created.
     */
    private final Provider<HalStore> halStoreProvider;

    public WatchOptionResourceTaskFactory(HalObjectClientFactory<WatchOptionResource> objectClientFactory, Task<Root> rootResourceCache,
                                          Task<ResumePointResource> resumePointResourceTask,
                                          Task<LinearChannelResource> channelResourceCache, Provider<HalStore> halStoreProvider) {
        this.objectClientFactory = objectClientFactory;
        this.rootResourceCache = rootResourceCache;
        this.resumePointResourceTask = resumePointResourceTask;
        this.channelResourceCache = channelResourceCache;
        this.halStoreProvider = halStoreProvider;
    }

    /**
     * Each call makes a new task, even for a program id already asked for, because nothing is
     * cached here. The id is passed through unchecked, so a null or empty id reaches the task.
     */
    public WatchOptionResourceTask create(String programId) {
        return new WatchOptionResourceTask(programId, objectClientFactory, rootResourceCache, channelResourceCache, halStoreProvider);
    }
}
