package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.HalObjectClientFactory;

/**
 * For loading the TV Everywhere programs kept as downloads, with their creative works.
 */
public class TveProgramClient {
    private final Task<Root> rootResourceCache;
    private final HalObjectClientFactory<TveProgram> tveProgramHalObjectClientFactory;
    private final HalObjectClientFactory<CreativeWork> creativeWorkHalObjectClientFactory;
    private final HalStore scheduledRecordingsHalStore;

    public TveProgramClient(Task<Root> rootResourceCache, HalObjectClientFactory<TveProgram> tveProgramHalObjectClientFactory,
                            HalObjectClientFactory<CreativeWork> creativeWorkHalObjectClientFactory, HalStore scheduledRecordingsHalStore) {
        this.rootResourceCache = rootResourceCache;
        this.tveProgramHalObjectClientFactory = tveProgramHalObjectClientFactory;
        this.creativeWorkHalObjectClientFactory = creativeWorkHalObjectClientFactory;
        this.scheduledRecordingsHalStore = scheduledRecordingsHalStore;
    }
}
