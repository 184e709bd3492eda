/*
 * Produces the grid chunk that covers the current moment. It takes the grid shape from
 * gridShapeTask, picks the partial chunk for System.currentTimeMillis(), and has the
 * GridChunkProvider inflate it. The cached paths only read what the shape task and the provider
 * already hold. execute runs the shape task and passes the channel-resource task to the provider
 * behind a Provider. Both invalidation methods act on the provider's cache only.
 */
package com.dalnenex.cloudtvr.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.provider.Provider;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridChunkProvider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GridChunkForNowTask implements Task<GridChunk> {
    private final GridChunkProvider gridChunkProvider;
    private final Task<HalGridShape> gridShapeTask;
    private final Task<LinearChannelResource> channelResourceTask;

    public GridChunkForNowTask(GridChunkProvider gridChunkProvider,
                               Task<HalGridShape> gridShapeTask,
                               Task<LinearChannelResource> channelResourceTask) {
        this.gridChunkProvider = gridChunkProvider;
        this.gridShapeTask = gridShapeTask;
        this.channelResourceTask = channelResourceTask;
    }

    @Override
    public GridChunk getCachedResultIfAvailable() {
        // With no cached shape there is nothing to locate, so this returns null without running
        // gridShapeTask.
        HalGridShape result = gridShapeTask.getCachedResultIfAvailable();
        if (result == null) {
            return null;
        }

        // The time is read on each call, so two calls on either side of a chunk boundary can
        // return different chunks.
        HalGridShape.PartialHalGridChunk chunkForTime = result.chunkForTime(System.currentTimeMillis());
        if (chunkForTime == null) {
            // Throwing here keeps "no chunk covers now" separate from the null that means "not
            // cached".
            throw new RuntimeException("Couldn't find a partial chunk for now");
        }

        return gridChunkProvider.getCachedInflatedGridChunkIfAvailable(chunkForTime);
    }

    @Override
    public GridChunk getStaleResultIfAvailable() {
        // There is no separate stale copy, so this returns the cached read and can throw as that
        // read does.
        return getCachedResultIfAvailable();
    }

    @Override
    public GridChunk getSecondLevelStaleResultIfAvailable() {
        return getCachedResultIfAvailable();
    }

    @Override
    public GridChunk execute() {
        HalGridShape.PartialHalGridChunk chunkForTime = gridShapeTask.execute().chunkForTime(System.currentTimeMillis());
        if (chunkForTime == null) {
            throw new RuntimeException("Couldn't find a partial chunk for now");
        }

        // channelResourceTask.execute() runs only if and when the provider calls get(), not when
        // getInflatedGridChunk is called.
        return gridChunkProvider.getInflatedGridChunk(chunkForTime, new Provider<LinearChannelResource>() {
            @Override
            public LinearChannelResource get() {
                return channelResourceTask.execute();
            }
        });
    }

    @Override
    public void invalidateCachedResult() {
        // This task holds no result of its own: the chunks it reads are dropped instead.
        gridChunkProvider.invalidateCache();
    }

    @Override
    public void clearCachedResult() {
        // Does the same as invalidateCachedResult, because the provider holds the only cache.
        gridChunkProvider.invalidateCache();
    }

    @Override
    public String toString() {
        // Prints only the result type's simple name, not the wrapped tasks.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", GridChunk.class.getSimpleName())
                .toString();
    }
}
