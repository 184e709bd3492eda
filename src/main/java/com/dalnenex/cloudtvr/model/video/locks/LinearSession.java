package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;

/**
 * A session on a live channel, whose program changes as the schedule moves on.
 */
public interface LinearSession extends PlaybackSession {

    void setProgram(LinearProgram program);

    /**
     * The channel of the current program.
     */
    LinearChannel getChannel();

    /**
     * The channel the session was started on.
     */
    LinearChannel getOriginalChannel();
}
