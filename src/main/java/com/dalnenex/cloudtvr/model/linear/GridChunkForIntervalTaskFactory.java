/*
 * Hands out interval tasks that all share one chunk provider, one grid shape task and one channel
 * resource task. Whatever those objects cache is therefore seen by every task made here.
 */
package com.dalnenex.cloudtvr.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.time.Interval;

import java.util.List;

/**
 * Makes tasks for the grid chunks covering an interval. Every task shares this factory's chunk
 * provider, grid shape task and channel resource task.
 */
public class GridChunkForIntervalTaskFactory {
    private final GridChunkProvider gridChunkProvider;
    private final Task<HalGridShape> gridShapeTask;
    private final Task<LinearChannelResource> channelResourceTask;

    public GridChunkForIntervalTaskFactory(GridChunkProvider gridChunkProvider,
                                           Task<HalGridShape> gridShapeTask,
                                           Task<LinearChannelResource> channelResourceTask) {
        this.gridChunkProvider = gridChunkProvider;
        this.gridShapeTask = gridShapeTask;
        this.channelResourceTask = channelResourceTask;
    }

    /**
     * Each call builds a new task, and only the interval differs between them. Invalidating any
     * one of these tasks resets the shared chunk provider's cache for all of them.
     */
    public Task<List<GridChunk>> create(Interval interval) {
        return new GridChunkForIntervalTask(gridChunkProvider, gridShapeTask, channelResourceTask, interval);
    }
}
