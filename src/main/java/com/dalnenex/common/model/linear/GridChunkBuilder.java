package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridChunkBuilder {

    private final static Logger LOG = LoggerFactory.getLogger(GridChunkBuilder.class);

    private final Task<HalGridShape> halGridShapeTask;

    public GridChunkBuilder(Task<HalGridShape> halGridShapeTask) {
        this.halGridShapeTask = halGridShapeTask;
    }

    public GridChunk buildGridChunk(HalGridChunk halGridChunk, LinearChannelResource linearChannelResource) {
        // A linked map keeps channels in the order the chunk lists them.
        Map<LinearChannel, List<GridProgram>> data = Maps.newLinkedHashMap();

        List<HalGridChunk.PartialChannel> partialChannels = halGridChunk.getPartialChannels();
        for (HalGridChunk.PartialChannel channel : partialChannels) {
            LinearChannel linearChannel = linearChannelResource
                    .findChannelById(channel.getSelfLink());
            // A channel missing from the resource is dropped with only a log entry. It then gets
            // no programs and no end-time map.
            if (linearChannel == null) {
                LOG.error("LinearChannel with selfLink={} not found in channelResource. Ignoring.",
                        channel.getSelfLink());
            } else {
                // The listings are copied into a new list, so the chunk's own list is not shared
                // with the result.
                List<GridProgram> gridPrograms = Lists.newArrayList();
                gridPrograms.addAll(channel.getListings());
                data.put(linearChannel, gridPrograms);
            }

        }

        Map<LinearChannel, Map<GridProgram, Integer>> adjustedEndTimes = new HashMap<>();

        // The grid shape task runs once for each chunk build, even when no channel matched.
        HalGridShape gridShape = halGridShapeTask.execute();

        for (Map.Entry<LinearChannel, List<GridProgram>> entry : data.entrySet()) {
            LinearChannel channel = entry.getKey();
            adjustedEndTimes.put(channel, buildEndTimeMapForChannel(channel, entry.getValue(), gridShape));
        }

        return new GridChunk(data, halGridChunk, adjustedEndTimes);
    }

    private Map<GridProgram, Integer> buildEndTimeMapForChannel(LinearChannel linearChannel,
                                                                List<GridProgram> programs,
                                                                HalGridShape gridShape) {

        Map<GridProgram, Integer> endTimeMap = new HashMap<>();

        if (programs.isEmpty()) {
            return endTimeMap;
        }

        HalGridShape.PartialChannel partialHalGridShape = gridShape.findChannelById(linearChannel.getSelfLink());
        if (partialHalGridShape == null) {
            LOG.warn("Channel with self link {} is not in the grid shape data", linearChannel.getSelfLink());
            return endTimeMap;
        }

        // for the simple case, nothing beyond the grid, then each program's associated adjusted end time is the start
        // time of the next program's start time
        for (int i = 0; i < programs.size() - 1; i += 1) {
            int adjustedEndTimeInSecs;
            // Every listing, the last one included, must be a LinearProgram, or the cast throws
            // ClassCastException.
            LinearProgram currentProgram = (LinearProgram) programs.get(i);
            GridProgram nextProgram = programs.get(i + 1);
            if (nextProgram.getStartTimeInSecs() < currentProgram.getEndTimeInSecs()) {
                adjustedEndTimeInSecs = nextProgram.getStartTimeInSecs();
            } else {
                adjustedEndTimeInSecs = currentProgram.getEndTimeInSecs();
            }

            endTimeMap.put(currentProgram, adjustedEndTimeInSecs);
        }

        // the last program's adjusted end time comes from the grid: find its listing start time offset in secs
        // into the grid, binary search the array of grid times for it and take the 'n+1' item of that array, added
        // to the grid's start time.  If the calculated adjusted end time for the program is beyond the end of the
        // program, then just use the programs end time.  This guarantees we don't display a program past its end time.

        int gridStartTimeInSecs = (int)(gridShape.getStartTimeInMillis() / 1000);
        int[] gridAirTimesOffsetsInSecs = partialHalGridShape.getListingStartTimeOffsetsSecs();

        LinearProgram trickyProgram = (LinearProgram) programs.get(programs.size() - 1);
        int trickyProgramGridStartTimeInSecs = trickyProgram.getStartTimeInSecs() - gridStartTimeInSecs;

        // binarySearch requires the offsets to be sorted ascending. If the last program's start
        // offset is not in the array, or it is the final offset, the last program gets no map
        // entry.
        int trickyProgramIndex = Arrays.binarySearch(gridAirTimesOffsetsInSecs, trickyProgramGridStartTimeInSecs);
        if (trickyProgramIndex >= 0) {
            // on ties, the program is before the grid time so we need the next item in the grid times array.
            trickyProgramIndex += 1;
            if (trickyProgramIndex != gridAirTimesOffsetsInSecs.length) {
                // Example: grid start 10000, offsets [0, 1800, 3600], last program starts at
                // 11800. Its offset 1800 is found at index 1; index 2 gives 10000 + 3600 = 13600.
                // If the program ends at 13000, the end is capped to 13000.
                int trickyAdjustedEndTimeInSecs = gridStartTimeInSecs + gridAirTimesOffsetsInSecs[trickyProgramIndex];
                if (trickyAdjustedEndTimeInSecs >= trickyProgram.getEndTimeInSecs()) {
                    trickyAdjustedEndTimeInSecs = trickyProgram.getEndTimeInSecs();
                }

                endTimeMap.put(trickyProgram, trickyAdjustedEndTimeInSecs);
            }
        }

        return endTimeMap;
    }

}
