/*
 * Lists an entity's upcoming live-TV airings through ProgramListFragment's hooks. getRows copies
 * the entity's watchable linear programs and sorts them by start time. bindProgram fills each row
 * with the title, an air-time line built by dateTimeUtils and the channel's call sign.
 */
package com.dalnenex.cloudtvr.view.entity;


import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.common.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The airings of an entity still to come on live TV, soonest first, each with when and where it
 * airs.
 */
public class UpcomingLinearProgramListFragment extends ProgramListFragment {

    @Inject
    MetadataPresenterFactory metadataPresenterFactory;
    @Inject
    DateTimeUtils dateTimeUtils;
    @Inject
    XtvUserManager userManager;
    @Inject
    BestWatchOptionManager bestWatchOptionManager;

    public static UpcomingLinearProgramListFragment newInstance(String entityId) {
        UpcomingLinearProgramListFragment fragment = new UpcomingLinearProgramListFragment();
        fragment.setArguments(entityArguments(entityId));
        return fragment;
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getEmptyTextId() {
        return R.string.entity_no_upcoming;
    }

    @Override
    protected List<?> getRows(EntityResource entityResource) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        // No watch options means no rows, not a failure.
        if (watchOptions == null) {
            return Collections.emptyList();
        }
        // Copying first means the sort never reorders the list the watch options hold.
        List<LinearProgram> programs = new ArrayList<>(watchOptions.getWatchableLinearPrograms());
        // Long.compare avoids the overflow a subtraction could hit. Starts of 2000 and 1000 ms
        // sort to 1000, 2000, and equal starts keep their source order because the sort is stable.
        Collections.sort(programs, (first, second) -> Long.compare(first.getStartTimeInMillis(), second.getStartTimeInMillis()));
        return programs;
    }

    @Override
    protected void bindProgram(ProgramViewHolder holder, PlayableProgram program, boolean locked) {
        holder.title.setText(program.getTitle());
        // The cast holds for rows built by getRows, which are all LinearProgram.
        LinearProgram linearProgram = (LinearProgram) program;
        // The range call gets a duration, end minus start in milliseconds: an airing from 20:00 to
        // 20:30 passes 1,800,000.
        holder.details1.setText(dateTimeUtils.getAirTimePrefix(linearProgram.getStartTime(), linearProgram.getEndTime()) + " "
                + dateTimeUtils.getFormattedAirtimeRange(linearProgram.getStartTime(),
                linearProgram.getEndTimeInMillis() - linearProgram.getStartTimeInMillis()));
        // A program with no channel gets null rather than a call sign.
        holder.details2.setText(linearProgram.getChannel() != null ? linearProgram.getChannel().getCallSign() : null);
    }
}
