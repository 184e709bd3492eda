package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.google.common.base.MoreObjects;
import com.dalnenex.common.time.Interval;

import java.util.List;
import java.util.Map;

/**
 * Gives access to the top level, relevant data where all of the program data has been inflated.
 */
public class GridChunk {

    /**
     * The maps are stored as passed, not copied, so later changes by the caller show through here.
     */
    private final Map<LinearChannel, List<GridProgram>> data;
    /**
     * Per channel, this maps each program to its adjusted end time in seconds. A program can be
     * missing from its channel's map.
     */
    private final Map<LinearChannel, Map<GridProgram, Integer>> gridEndTimeMap;
    private final UriTemplate programImageLink;
    private final UriTemplate programFallbackImageLink;
    private final Interval interval;

    /**
     * @param data Map of the Linear Channels to their grid programs.  Grid programs are passed in
     *             and are assumed ordered.
     */
    public GridChunk(final Map<LinearChannel, List<GridProgram>> data,
                     final HalGridChunk halGridChunk,
                     final Map<LinearChannel, Map<GridProgram, Integer>> gridEndTimeMap) {
        this.data = data;
        this.programImageLink = halGridChunk.getProgramImageLink();
        this.programFallbackImageLink = halGridChunk.getProgramFallbackImageLink();
        // The interval is built from the chunk's own start and end millis, not from the programs
        // it holds.
        this.interval = new Interval(halGridChunk.getStartTimeInMillis(), halGridChunk.getEndTimeInMillis());
        this.gridEndTimeMap = gridEndTimeMap;
    }

    /**
     * Convenience constructor that allows a HalGridChunk object to be mocked.
     */
    public GridChunk(Map<LinearChannel, List<GridProgram>> data,
                     UriTemplate programImageLink,
                     UriTemplate programFallbackImageLink,
                     Interval interval,
                     Map<LinearChannel, Map<GridProgram, Integer>> gridEndTimeMap) {
        this.data = data;
        this.programImageLink = programImageLink;
        this.programFallbackImageLink = programFallbackImageLink;
        this.interval = interval;
        this.gridEndTimeMap = gridEndTimeMap;
    }

    public Map<LinearChannel, List<GridProgram>> getData() {
        return data;
    }

    public Map<LinearChannel, Map<GridProgram, Integer>> getGridEndTimeMap() {
        return gridEndTimeMap;
    }

    public UriTemplate getProgramFallbackImageLink() {
        return programFallbackImageLink;
    }

    public UriTemplate getProgramImageLink() {
        return programImageLink;
    }

    public Interval getInterval() {
        return interval;
    }

    /**
     * Gets the adjusted end time for the program, that is returning it's actual end time or the
     * adjusted end time, when it's end time will push over the edge of the grid.
     *
     * @param channel of the program to get the end time for
     * @param program we have the grid included in ther
     * @return the adjusted end time for the program
     */
    public Integer getGridEndTimeInSecsForProgram(LinearChannel channel, GridProgram program) {
        // This returns null, not 0, when the channel has no map or the program has no entry. A
        // caller unboxing to int gets a NullPointerException. The lookup relies on the program's
        // equals and hashCode matching the instance used when the map was built.
        Integer adjustedEndTimeInSecs = null;
        final Map<GridProgram, Integer> channelMap = gridEndTimeMap.get(channel);
        if (channelMap != null) {
            adjustedEndTimeInSecs = channelMap.get(program);
        }
        return adjustedEndTimeInSecs;
    }

    @Override
    public String toString() {
        // Only the interval is printed; the channel and program maps are left out.
        return MoreObjects.toStringHelper(this)
                .add("interval", interval)
                .toString();
    }
}
