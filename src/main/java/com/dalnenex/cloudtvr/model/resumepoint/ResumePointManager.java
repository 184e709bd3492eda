package com.dalnenex.cloudtvr.model.resumepoint;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.dalnenex.cloudtvr.authentication.FeatureKey;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.webservice.SetProgramFinishedClient;
import com.dalnenex.cloudtvr.webservice.UpdateResumePointClient;
import com.dalnenex.common.model.program.resumepoint.HalResumePoints;
import com.dalnenex.common.model.program.resumepoint.ResumePoint;
import com.dalnenex.common.utils.ErrorHandlingUtil;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Merges cloud and local resume points. Local storage also queues work that failed on a network
 * error: resume points stay dirty and finished ids stay recorded until a sync succeeds.
 */
public class ResumePointManager  {

    private static final Logger LOG = LoggerFactory.getLogger(ResumePointManager.class);

    private final UpdateResumePointClient updateResumePointClient;
    private final SetProgramFinishedClient setProgramFinishedClient;
    private final LocalResumePointDao localResumePointDao;
    private final ErrorHandlingUtil errorHandlingUtil;
    private final FeatureManager featureManager;

    public ResumePointManager(UpdateResumePointClient updateResumePointClient,
                              SetProgramFinishedClient setProgramFinishedClient,
                              LocalResumePointDao localResumePointDao,
                              ErrorHandlingUtil errorHandlingUtil,
                              FeatureManager featureManager) {
        this.updateResumePointClient = updateResumePointClient;
        this.setProgramFinishedClient = setProgramFinishedClient;
        this.localResumePointDao = localResumePointDao;
        this.errorHandlingUtil = errorHandlingUtil;
        this.featureManager = featureManager;
    }

    public ResumePoint getLatestResumePoint(ResumableProgram program) {

        HalResumePoint remote = program.getHalLastUpdatedResumePoint();
        ResumableProgramId programId = program.getResumableProgramId();
        // Without a program id there is no local lookup, so only the remote point can count.
        ResumePoint local = programId == null ? null : localResumePointDao.getResumePointIfExists(programId);

        // If we don't have a remote OR local resume point, we can return null now
        if(remote == null && local == null) {
            return null;
        }

        // We know AT LEAST one of the resume points is NOT null

        // If remote is null, we know that local is NOT null, so return local
        if(remote == null) {
            return local;
        }

        // If local is null, we know remote is NOT null, so return remote
        if(local == null) {
            return HalResumePoints.asResumePoint(remote);
        }

        // From here on out, we know that local AND remote are NOT null

        // If local is newer than remote, return local, else return remote
        if(local.getDateUpdated().compareTo(remote.getDateUpdated()) > 0) {
            return local;
        } else {
            // Remove the local resume point since it is not newer than the remote one
            localResumePointDao.deleteResumePoint(programId);
            return HalResumePoints.asResumePoint(remote);
        }

    }

    public long getLatestResumePosition(PlayableProgram program) {
        if (program instanceof ResumableProgram) {
            ResumePoint resumePoint = getLatestResumePoint((ResumableProgram) program);
            // 0 means start from the beginning when neither store has a point.
            return resumePoint != null ? resumePoint.getPositionInMillis() : 0;
        } else {
            // Non-resumable programs use only the HAL position. Local storage is never consulted
            // for them.
            return program.getHalLastUpdatedResumePosition();
        }
    }

    public void setLocalResumePoint(ResumableProgram program, ResumePoint resumePoint) {
        // Writes locally only, with no cloud call.
        localResumePointDao.saveResumePoint(program.getResumableProgramId(), resumePoint);
    }

    public void saveResumePoint(ResumableProgram program, long position) {
        if(!program.isCurrentlyResumable()) return; // save doesn't matter if we can't resume
        // Stamped with the current time, so it beats any older remote point in
        // getLatestResumePoint.
        ResumePoint resumePoint = new ResumePoint(position, new Date());
        saveResumePointInternal(program.getResumableProgramId(), resumePoint);
    }

    public void setFinished(ResumableProgram program) {
        setFinishedInternal(program.getResumableProgramId());
    }

    private void saveResumePointInternal(ResumableProgramId programId, ResumePoint resumePoint) {
        try {
            updateResumePointClient.updateResumePoint(programId, resumePoint.getPositionInMillis());
            LOG.debug("Resume point saved to cloud");
        } catch (Exception e) {
            if(errorHandlingUtil.isNetworkError(e)) {
                LOG.debug("Failed to save resume point due to network error, saving it locally", e);
                // Saved without clearing its dirty flag, so the next sync retries it.
                localResumePointDao.saveResumePoint(programId, resumePoint); // store for later sync
            } else {
                // A failure other than a network error drops the local copy, so it is never
                // retried.
                LOG.warn("Failed to save resume point, treating as success", e);
                // Only delete the resume point if it failed for some other reason
                localResumePointDao.deleteResumePoint(programId);
            }

            // Skips marking the point clean below.
            return;
        }

        // it saved, so clear out the dirty flag. this will prevent multiple syncs
        resumePoint.setDirty(false);
        localResumePointDao.saveResumePoint(programId, resumePoint);
    }

    private void setFinishedInternal(ResumableProgramId programId) {
        try {
            setProgramFinishedClient.setProgramFinished(programId);
            // The local finished flag is cleared only after the cloud call succeeds.
            localResumePointDao.clearFinishedState(programId);
            LOG.debug("Set finished call succeeded");
        } catch (Exception e) {
            if(errorHandlingUtil.isNetworkError(e)) {
                LOG.debug("Failed setting finished status due to network error, setting status locally", e);
                localResumePointDao.setFinished(programId);
                // The finally block still runs after this return, so even a network failure resets
                // the local point.
                return;
            } else {
                LOG.warn("Failed setting finished status, treating as success", e);
                localResumePointDao.clearFinishedState(programId);
            }

        } finally {
            // Whatever the outcome, reset the local resume point to the start and mark it clean
            ResumePoint resumePoint = new ResumePoint(0, new Date());
            resumePoint.setDirty(false);
            localResumePointDao.saveResumePoint(programId, resumePoint);
        }
    }

    public void syncResumePointsAndFinishedStatusIfNeeded() {
        LOG.debug("Beginning resume points and finished status sync to cloud");
        // Each entry goes through the same rules as a live save. A network failure leaves it dirty
        // for the next sync.
        Map<ResumableProgramId, ResumePoint> dirtyResumePoints = localResumePointDao.getDirtyResumePoints();
        for(Map.Entry<ResumableProgramId, ResumePoint> dirtyRp : dirtyResumePoints.entrySet()) {

            ResumableProgramId programId = dirtyRp.getKey();
            ResumePoint resumePoint = dirtyRp.getValue();
            LOG.debug("Syncing resume point {} for id {}", resumePoint, programId);
            saveResumePointInternal(programId, resumePoint);
        }

        // Finished ids sync after resume points. Each one ends by storing a clean zero point,
        // overwriting whatever position was just synced for that id.
        for (ResumableProgramId id : localResumePointDao.getAllFinishedProgramIds()) {
            LOG.debug("Syncing finished status for id {}", id);
            setFinishedInternal(id);
        }
    }

    public boolean isStartOverAllowed() {
        // The flag is inverted: start over is allowed unless REMOVE_START_OVER is on.
        return !featureManager.getBoolean(FeatureKey.REMOVE_START_OVER);
    }

    /**
     * The program's duration in milliseconds: a recording's is given in milliseconds, an on-demand
     * program's in seconds.
     */
    public static long getDurationMillis(PlayableProgram program) {
        return program instanceof Recording ? program.getDuration() : TimeUnit.SECONDS.toMillis(program.getDuration());
    }
}
