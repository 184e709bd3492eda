package com.dalnenex.common.view.guide;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.model.linear.GridShapeProgram;
import com.dalnenex.common.time.Interval;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers grid queries from loaded chunks of real programs. Otherwise it falls back to the grid
 * shape, which lists each channel's listing start offsets in seconds from the shape start; those
 * gaps are filled with GridShapeProgram placeholders.
 */
public class DefaultGridDataSource implements GridDataSource {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultGridDataSource.class);

    private final List<LinearChannel> channels;
    private final Collection<GridChunk> loadedChunks;
    private final HalGridShape halGridShape;
    private int originalChannelListSize = 0;

    private Interval interval;

    public DefaultGridDataSource(List<LinearChannel> channels, Collection<GridChunk> loadedChunks, HalGridShape halGridShape, GridFilter gridFilter) {
        this.loadedChunks = loadedChunks;
        this.halGridShape = halGridShape;

        // This is counted before filtering, so getChannelListCount reports the unfiltered size.
        originalChannelListSize = channels.size();

        List<LinearChannel> filteredSet = channels;
        if (gridFilter != null) {
            filteredSet = gridFilter.filterChannels(channels, loadedChunks);
        }
        // Channels the shape does not list, looked up by self link, are dropped.
        this.channels = filterByShape(filteredSet);
    }

    @Override
    public Interval getInterval() {
        if(interval == null) {
            // Created on the first call and cached afterwards.
            interval = new Interval(halGridShape.getStartTimeInMillis(), halGridShape.getEndTimeInMillis());
        }
        return interval;
    }

    @Override
    public List<LinearChannel> getChannels() {
        return channels;
    }

    @Override
    public int getChannelListCount(){
        return originalChannelListSize;
    }

    @Override
    public GridProgram getNextProgram(LinearChannel channel, GridProgram gridProgram) {
        return findGridProgramByIndexOffset(channel, gridProgram, 1);
    }

    @Override
    public GridProgram getPreviousProgram(LinearChannel channel, GridProgram gridProgram) {
        return findGridProgramByIndexOffset(channel, gridProgram, -1);
    }

    /**
     * The offsets must be ascending for the binary search. The current program must fall within
     * the shape, or IllegalArgumentException is thrown. Stepping past either end returns null.
     */
    private GridProgram findGridProgramByIndexOffset(LinearChannel channel, GridProgram gridProgram, int indexOffset) {
        int[] listingStartTimeOffsetsInSecsForChannel = getListingStartTimeOffsetsInSecsForChannel(channel);
        int gridProgramStartTimeOffsetInSecs = secondsToShapeOffsetSeconds(gridProgram.getStartTimeInSecs());

        // Any time inside a listing maps to that listing's index, not only its exact start.
        int indexOfCurrentProgram = findIndexOfNearestStartTime(listingStartTimeOffsetsInSecsForChannel, gridProgramStartTimeOffsetInSecs);

        if (!indexOfOffsetIsInRange(listingStartTimeOffsetsInSecsForChannel, indexOfCurrentProgram)) {
            throw new IllegalArgumentException(gridProgram + " doesn't exist in shape data");
        }

        int indexOfNextProgram = indexOfCurrentProgram + indexOffset;
        if (indexOfOffsetIsInRange(listingStartTimeOffsetsInSecsForChannel, indexOfNextProgram)) {
            int nextProgramStartTimeInSecs = shapeOffsetSecondsToSeconds(listingStartTimeOffsetsInSecsForChannel[indexOfNextProgram]);
            // Real program data wins over the shape when a loaded chunk covers the start time.
            GridProgram nextActualGridProgram = findActualGridProgramOnAt(channel, nextProgramStartTimeInSecs);
            if (nextActualGridProgram != null) {
                return nextActualGridProgram;
            } else { // have grid shape data, return a shape object ending where the following listing starts
                // indexOfOffsetIsInRange excludes the last offset, so index + 1 is within the
                // array here.
                int endTime = shapeOffsetSecondsToSeconds(listingStartTimeOffsetsInSecsForChannel[indexOfNextProgram + 1]);
                return new GridShapeProgram(nextProgramStartTimeInSecs, endTime);
            }
        } else {
            return null; // there's no next program
        }

    }

    @Override
    public GridProgram getProgramOnAt(LinearChannel channel, int timeInSecs) {
        GridProgram actualGridProgram = findActualGridProgramOnAt(channel, timeInSecs);
        if(actualGridProgram != null) {
            return actualGridProgram;
        }
        else {
            int[] listingStartTimeOffsetsInSecsForChannel = getListingStartTimeOffsetsInSecsForChannel(channel);

            int gridProgramStartTimeOffsetInSecs = secondsToShapeOffsetSeconds(timeInSecs); //we want the offset, not the actual value

            int indexOfCurrentProgram = findIndexOfNearestStartTime(listingStartTimeOffsetsInSecsForChannel, gridProgramStartTimeOffsetInSecs);

            // A time before the first offset, or at or past the last one, yields null.
            if (indexOfOffsetIsInRange(listingStartTimeOffsetsInSecsForChannel, indexOfCurrentProgram)) {
                int shapeOffsetStartTime = listingStartTimeOffsetsInSecsForChannel[indexOfCurrentProgram];
                int shapeOffsetStartTime2 = listingStartTimeOffsetsInSecsForChannel[indexOfCurrentProgram + 1];
                int startTime = shapeOffsetSecondsToSeconds(shapeOffsetStartTime);
                int endTime = shapeOffsetSecondsToSeconds(shapeOffsetStartTime2);
                return new GridShapeProgram(startTime, endTime);
            }
        }

        return null;

    }

    @Override
    public LinearChannel getChannelById(String id){
        for(LinearChannel channel : channels){
            if(channel.getId().equals(id)){
                return channel;
            }
        }
        return null;
    }

    /**
     * loops through all of the loadedChunks to get the GridChunk that contains timeInSecs, then gets the list of
     * GridPrograms from the data and searches through them to get the GridProgram that is on_air for timeInSecs
     * @param channel the grid channel to retrieve data for
     * @param timeInSecs the time of the program (single time, not time range)
     * @return the GridProgram requested
     */
    private GridProgram findActualGridProgramOnAt(LinearChannel channel, int timeInSecs){
        // The value is widened to long before multiplying so it cannot overflow int. For example,
        // 1,500,000,000 s becomes 1,500,000,000,000 ms.
        long time = timeInSecs * (long) 1000;
        for (GridChunk chunk : loadedChunks) {
            // Only the first chunk whose interval contains the time is searched.
            if (chunk.getInterval().contains(time)) {
                List<GridProgram> programs = chunk.getData().get(channel);
                if(programs == null) {
                    LOG.error("Inflated grid chunk {} does not contain data for channel {}, returning null", chunk, channel);
                    return null;
                }

                return findProgramOnAt(channel, programs, timeInSecs);
            }
        }
        return null;
    }

    private int findIndexOfNearestStartTime(int[] shapeOffsetTimes, int shapeOffsetTime) {
        int binarySearchIndex = Arrays.binarySearch(shapeOffsetTimes, shapeOffsetTime);
        if (binarySearchIndex < 0) {
            // Arrays.binarySearch returns -(insertionPoint) - 1 if the array doesn't contain the specified value.
            // Normalizing it to get the desired value.
            return Math.abs(binarySearchIndex) - 1 - 1;
        }
        return binarySearchIndex; // the index is exact
    }

    /**
     * Loop through the list of GridPrograms from the grid data for all programs on the given channel
     * compare actualGridEndTime, and startTime in the GridProgram vs timeInSecs
     * return the GridProgram where actualGridEndTime is > timeInSecs and startTime is <= timeInSecs
     */
    private GridProgram findProgramOnAt(LinearChannel linearChannel, List<GridProgram> programs, int timeInSecs){
        // Programs must be sorted by start time and must not overlap. Each covers its start
        // inclusive up to its grid end exclusive.
        int low = 0, high = programs.size()-1, mid;
        while(low <= high) {
            mid = (low + high) / 2;
            GridProgram gridProgram = programs.get(mid);
            // This uses the chunk-derived end time, which can differ from the program's own end.
            int gridEndTimeInSecs = getGridEndTimeInSecs(linearChannel, gridProgram);
            if(gridEndTimeInSecs <= timeInSecs){
                // eliminate left
                low = mid+1;
            }
            else if(gridProgram.getStartTimeInSecs() <= timeInSecs){
                return gridProgram;
            }
            else {
                // eliminate right
                high = mid-1;
            }
        }
        return null;
    }

    private boolean indexOfOffsetIsInRange(int[] listingStartTimeOffsets, int indexOfCurrentProgram) {
        int maxSize = listingStartTimeOffsets.length;
        // The last offset only marks where the final listing ends, so it can't start a program
        return indexOfCurrentProgram >= 0 && indexOfCurrentProgram < maxSize - 1;
    }


    private int[] getListingStartTimeOffsetsInSecsForChannel(LinearChannel channel) {
        return halGridShape.findChannelById(channel.getId()).getListingStartTimeOffsetsSecs();
    }

    private int getShapeStartTimeInSecs() {
        // The millisecond start is truncated to whole seconds, because offsets and program times
        // are all in seconds.
        return (int) (halGridShape.getStartTimeInMillis() / 1000);
    }

    private int secondsToShapeOffsetSeconds(int seconds) {
        // For example, a shape start of 1,000,000 s and a program at 1,003,600 s give offset 3600.
        return seconds - getShapeStartTimeInSecs();
    }

    private int shapeOffsetSecondsToSeconds(int shapeOffsetSeconds) {
        return getShapeStartTimeInSecs() + shapeOffsetSeconds;
    }

    private List<LinearChannel> filterByShape(List<LinearChannel> channels) {
        // The list is copied so that iterator.remove leaves the caller's list unchanged.
        List<LinearChannel> filteredChannels = new ArrayList<>(channels);
        for (Iterator<LinearChannel> iterator = filteredChannels.iterator(); iterator.hasNext(); ) {
            String channelId = iterator.next().getSelfLink();
            boolean channelFoundInShape = halGridShape.findChannelById(channelId) != null;
            if (!channelFoundInShape) {
                LOG.warn("Channel with self link {} not found in grid shape, filtering", channelId);
                iterator.remove();
            }
        }
        return filteredChannels;
    }

    /**
     * Returns the grid end time derived from the loaded chunks if possible, otherwise returns the GridProgram's end time value.<br/>
     * @param linearChannel the channel the program airs on
     * @param gridProgram the program to get the grid end time for
     */
    @Override
    public int getGridEndTimeInSecs(LinearChannel linearChannel, GridProgram gridProgram){
        // The first chunk that returns an end time wins, so chunk order decides.
        for(GridChunk gridChunk : loadedChunks){
            Integer endTime = gridChunk.getGridEndTimeInSecsForProgram(linearChannel, gridProgram);
            if(endTime != null){
                return endTime;
            }
        }
        // The program's own end time is the fallback when no loaded chunk knows it.
        return gridProgram.getEndTimeInSecs();
    }

}
