/*
 * Holds what is needed to load TV Everywhere programs and their creative works: the API root task,
 * one client factory per HAL type, and a source of HalStore. Construction only stores these and
 * makes no request.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * For loading the TV Everywhere programs kept as downloads, with their creative works.
 */
public class TveProgramClient {
    private final Task<Root> rootResourceCache;
    private final HalObjectClientFactory<TveProgram> tveProgramHalObjectClientFactory;
    private final HalObjectClientFactory<CreativeWork> creativeWorkHalObjectClientFactory;
    /**
     * Kept as a Provider rather than a HalStore, so no store is obtained when the client is built.
     */
    private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

    public TveProgramClient(Task<Root> rootResourceCache, HalObjectClientFactory<TveProgram> tveProgramHalObjectClientFactory,
                            HalObjectClientFactory<CreativeWork> creativeWorkHalObjectClientFactory, Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        this.rootResourceCache = rootResourceCache;
        this.tveProgramHalObjectClientFactory = tveProgramHalObjectClientFactory;
        this.creativeWorkHalObjectClientFactory = creativeWorkHalObjectClientFactory;
        this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    }
}
