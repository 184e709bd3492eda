/*
 * Collects the program grid chunks whose time span overlaps one interval, as a Task. The grid
 * shape task supplies the partial chunks, chunksInInterval keeps those that overlap the interval,
 * and the chunk provider inflates each one. The cached path reads only from the chunk provider's
 * cache, while execute loads chunks. The channel resource task runs only when the chunk provider
 * asks for it. Invalidation acts on the chunk provider's cache alone.
 */
package com.dalnenex.cloudtvr.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.provider.Provider;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;
import com.dalnenex.common.time.Interval;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces, in time order, the grid chunks of the grid shape that overlap an interval. The cached
 * path only consults caches and gives null unless every chunk is cached.
 */
public class GridChunkForIntervalTask implements Task<List<GridChunk>> {
    private final GridChunkProvider gridChunkProvider;
    private final Task<HalGridShape> gridShapeTask;
    private final Task<LinearChannelResource> channelResourceTask;
    private final Interval interval;

    public GridChunkForIntervalTask(GridChunkProvider gridChunkProvider,
                                    Task<HalGridShape> gridShapeTask,
                                    Task<LinearChannelResource> channelResourceTask,
                                    Interval interval) {
        this.gridChunkProvider = gridChunkProvider;
        this.gridShapeTask = gridShapeTask;
        this.channelResourceTask = channelResourceTask;
        this.interval = interval;
    }

    @Override
    public List<GridChunk> getCachedResultIfAvailable() {
        HalGridShape gridShape = gridShapeTask.getCachedResultIfAvailable();
        if (gridShape == null) {
            return null;
        }
        List<GridChunk> chunks = new ArrayList<>();
        for (HalGridShape.PartialHalGridChunk partialChunk : chunksInInterval(gridShape)) {
            GridChunk chunk = gridChunkProvider.getCachedInflatedGridChunkIfAvailable(partialChunk);
            if (chunk == null) {
                return null;
            }
            chunks.add(chunk);
        }
        return chunks;
    }

    @Override
    public List<GridChunk> getStaleResultIfAvailable() {
        return getCachedResultIfAvailable();
    }

    @Override
    public List<GridChunk> getSecondLevelStaleResultIfAvailable() {
        return getCachedResultIfAvailable();
    }

    @Override
    public List<GridChunk> execute() {
        List<GridChunk> chunks = new ArrayList<>();
        for (HalGridShape.PartialHalGridChunk partialChunk : chunksInInterval(gridShapeTask.execute())) {
            chunks.add(gridChunkProvider.getInflatedGridChunk(partialChunk, new Provider<LinearChannelResource>() {
                @Override
                public LinearChannelResource get() {
                    return channelResourceTask.execute();
                }
            }));
        }
        return chunks;
    }

    @Override
    public void invalidateCachedResult() {
        gridChunkProvider.invalidateCache();
    }

    @Override
    public void clearCachedResult() {
        gridChunkProvider.invalidateCache();
    }

    /**
     * Half-open overlap test: a chunk counts when it starts before the interval ends and ends
     * after the interval starts. With an interval from 1000 to 2000 ms, a chunk from 1500 to 2500
     * is kept. Chunks from 500 to 1000 and from 2000 to 3000 only touch an edge, so they are
     * dropped. The result keeps the order that getPartialChunks gives.
     */
    private List<HalGridShape.PartialHalGridChunk> chunksInInterval(HalGridShape gridShape) {
        List<HalGridShape.PartialHalGridChunk> overlapping = new ArrayList<>();
        for (HalGridShape.PartialHalGridChunk partialChunk : gridShape.getPartialChunks()) {
            if (partialChunk.getStartTimeInMillis() < interval.getEndInMillis()
                    && interval.getStartInMillis() < partialChunk.getEndTimeInMillis()) {
                overlapping.add(partialChunk);
            }
        }
        return overlapping;
    }

    @Override
    public String toString() {
        // Labels the task by its result type, GridChunk, rather than by this class, and adds the
        // interval.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", GridChunk.class.getSimpleName())
                .append("interval", interval)
                .toString();
    }
}
