package com.dalnenex.cloudtvr.view.shared;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;

import java.util.List;

/**
 * Picks the way to watch that a single Watch action should start: among the programs the user may
 * play (not restricted where they are; TV Go only for a TV Go-only user), the one they have
 * already started, else the first. Null when none can be played.
 */
public class BestWatchOptionManager {
    private final RestrictionsManager restrictionsManager;
    private final XtvUserManager userManager;
    private final ResumePointManager resumePointManager;

    public BestWatchOptionManager(RestrictionsManager restrictionsManager, XtvUserManager userManager,
                                  ResumePointManager resumePointManager) {
        this.restrictionsManager = restrictionsManager;
        this.userManager = userManager;
        this.resumePointManager = resumePointManager;
    }

    public PlayableProgram getBestWatchOption(List<? extends PlayableProgram> watchables) {
        PlayableProgram firstPlayable = null;
        for (PlayableProgram program : watchables) {
            if (!isPlayable(program)) {
                continue;
            }
            if (resumePointManager.getLatestResumePosition(program) > 0) {
                return program;
            }
            if (firstPlayable == null) {
                firstPlayable = program;
            }
        }
        return firstPlayable;
    }

    public boolean isPlayable(PlayableProgram program) {
        if (userManager.getUserSettings().isOnlyTveEntitled() && !(program instanceof TveProgram)) {
            return false;
        }
        return !restrictionsManager.resourceIsRestricted(program);
    }
}
