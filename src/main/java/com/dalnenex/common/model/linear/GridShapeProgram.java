/*
 * A grid program that carries only start and end times in seconds. Every descriptive field is
 * empty: channel, rating and entity id are null, id and title are blank, there are no filters, and
 * all feature flags are false.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GridShapeProgram extends BaseGridProgram {

    private final int startTime;
    private final int endTime;

    public GridShapeProgram(final int startTime, final int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int getStartTimeInSecs() {
        return startTime;
    }

    @Override
    public Date getStartTime() {
        // Multiplying by 1000L makes the product a long, so large second counts cannot overflow.
        // For example, 1,700,000,000 seconds gives 1,700,000,000,000 milliseconds, which is far
        // beyond the int range.
        return new Date(startTime * 1000L);
    }

    @Override
    public int getEndTimeInSecs() {
        return endTime;
    }

    @Override
    public List<String> getFilters() {
        // Returns a new mutable list on each call, so changes a caller makes do not carry over to
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public LinearChannel getChannel() {
        // Channel, rating and entity id all return null, so callers must handle null for programs
        // of this type.
        return null;
    }

    @Override
    public DetailedContentRating getDetailedContentRating() {
        return null;
    }

    @Override
    public String getEntityId() {
        return null;
    }

    @Override
    public String getId() {
        // Id and title are empty strings rather than null.
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean isCc() {
        return false;
    }

    @Override
    public boolean isDvs() {
        return false;
    }

    @Override
    public boolean isKids() {
        return false;
    }

    @Override
    public boolean isMovies() {
        return false;
    }

    @Override
    public boolean isSap() {
        return false;
    }

    @Override
    public boolean isSports() {
        return false;
    }
}
