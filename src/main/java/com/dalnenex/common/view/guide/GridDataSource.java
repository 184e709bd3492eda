/*
 * Defines what the guide grid reads: a channel list, a time interval, and, for a channel, program
 * lookups by neighbour, by time or by end time. GridAdapter treats an IllegalArgumentException
 * from the neighbour lookups as "no program".
 */
package com.dalnenex.common.view.guide;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.common.time.Interval;

import java.util.List;

public interface GridDataSource {

	public abstract int getChannelListCount();

	public abstract List<LinearChannel> getChannels();

	public abstract Interval getInterval();

	public abstract GridProgram getNextProgram(LinearChannel channel, GridProgram gridProgram);

	public abstract GridProgram getPreviousProgram(LinearChannel channel, GridProgram gridProgram);

	public abstract GridProgram getProgramOnAt(LinearChannel channel, int timeInSecs);

	public abstract int getGridEndTimeInSecs(LinearChannel channel, GridProgram gridProgram);

	LinearChannel getChannelById(String channelId);

}
