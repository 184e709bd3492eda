/*
 * Builds a list by walking DownloadManager's downloads and looking up each program id in the
 * TveProgram object store. Lookups that find nothing are dropped, so the list can be shorter than
 * the download list. It is empty when there are no downloads. The result keeps the download order
 * and is rebuilt on each execute call.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.model.ObjectStore;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The TV Everywhere programs downloaded to this device, as kept in the program store when they
 * were downloaded; downloads of other programs are left out.
 */
public class DownloadedTveProgramListTask extends SimpleTask<List<TveProgram>> {
    private final DownloadManager downloadManager;
    private final TveProgramClient tveProgramClient;
    private final ObjectStore<TveProgram> tveProgramObjectCache;
    private final ObjectStore<JsonNode> legacyTveProgramObjectCache;
    private final Task<ResumePointResource> resumePointResourceTask;

    public DownloadedTveProgramListTask(DownloadManager downloadManager, TveProgramClient tveProgramClient,
                                        ObjectStore<TveProgram> tveProgramObjectCache, ObjectStore<JsonNode> legacyTveProgramObjectCache,
                                        Task<ResumePointResource> resumePointResourceTask) {
        this.downloadManager = downloadManager;
        this.tveProgramClient = tveProgramClient;
        this.tveProgramObjectCache = tveProgramObjectCache;
        this.legacyTveProgramObjectCache = legacyTveProgramObjectCache;
        this.resumePointResourceTask = resumePointResourceTask;
    }

    @Override
    public List<TveProgram> execute() {
        List<TveProgram> programs = new ArrayList<>();
        // Two downloads with the same program id add the same program twice. For example,
        // downloads A (id 5), B (id 7) and C (id 5), with id 7 missing from the store, give the
        // list [program 5, program 5].
        for (XtvDownload download : downloadManager.getDownloads()) {
            TveProgram program = tveProgramObjectCache.get(download.getProgramId());
            if (program != null) {
                programs.add(program);
            }
        }
        return programs;
    }
}
