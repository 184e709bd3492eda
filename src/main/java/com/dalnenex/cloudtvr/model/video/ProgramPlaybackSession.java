/*
 * Plays one recording or on-demand program by streaming it through a PlaybackSessionDelegate,
 * which holds the player, the locks and the parental-control checks; most methods here just
 * forward to it. The constructor builds the delegate and points its locks at the program. Then
 * setupSession hands the player an HLS asset from the delegate's asset URL, starting at 0 or at
 * the saved resume position. On onPause and pausePlayer the current position is captured and
 * written through ResumePointManager in a task, either as a resume point or as finished.
 */
package com.dalnenex.cloudtvr.model.video;

import android.app.Activity;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.playerplatform.primetime.android.asset.Asset;
import com.comcast.playerplatform.primetime.android.asset.MediaResource;
import com.comcast.playerplatform.primetime.android.asset.MediaType;
import com.comcast.playerplatform.primetime.android.enums.DrmWorkflow;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSession;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSessionDelegate;
import com.dalnenex.common.android.XtvAndroidDevice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A recording or an on-demand program, streamed from its own playback link and started at its
 * latest resume point, or at its start when starting over. When it pauses, where it stopped is
 * saved as its resume point, or, at its end, that it was watched to the end.
 */
public class ProgramPlaybackSession implements PlaybackSession {
    /**
     * Used only to log a failed resume-point save.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ProgramPlaybackSession.class);

    private final PlayableProgram program;
    /**
     * True makes setupSession start at position 0 instead of the saved resume position.
     */
    private final boolean startOver;
    private final ResumePointManager resumePointManager;
    /**
     * Builds the task that writes each resume point.
     */
    private final TaskExecutorFactory taskExecutorFactory;
    private final PlaybackSessionDelegate playbackSessionDelegate;

    /**
     * The listener, locks provider, activity, history manager and device are passed on to the
     * delegate and not kept here.
     */
    public ProgramPlaybackSession(PlayableProgram program, boolean startOver, PlaybackSessionEventListener playbackSessionEventListener,
                                  PlaybackLocksProvider playbackLocksProvider, Activity activity,
                                  HistoryManager historyManager, XtvAndroidDevice device,
                                  ResumePointManager resumePointManager, TaskExecutorFactory taskExecutorFactory) {
        this.program = program;
        this.startOver = startOver;
        this.resumePointManager = resumePointManager;
        this.taskExecutorFactory = taskExecutorFactory;
        playbackSessionDelegate = PlaybackSessionDelegate.makeForStreaming(this, playbackSessionEventListener,
                playbackLocksProvider, program, historyManager, true, true, activity, device);
        // Called right after the delegate is built, since it needs the delegate, so the locks know
        // this program before setupSession or onResume can run.
        playbackSessionDelegate.invalidateLocksForProgram(program);
    }

    @Override
    public void setupSession(PlayerPlatformAPI player) {
        // The stream comes from the delegate's asset URL as HLS under the streaming DRM workflow.
        // It starts at 0 when starting over, otherwise at the manager's latest resume position for
        // this program.
        player.setAsset(new Asset(MediaResource.Companion.fromUri(playbackSessionDelegate.getAssetUrl(), MediaType.HLS),
                DrmWorkflow.STREAMING), startOver ? 0 : resumePointManager.getLatestResumePosition(program));
    }

    @Override
    public void onResume() {
        playbackSessionDelegate.onResume();
        // Parental-control validation is requested only after the delegate has handled the resume.
        playbackSessionDelegate.requestUserValidationForParentalControls();
    }

    @Override
    public void onPause() {
        // The position is captured before the delegate handles the pause.
        saveResumePoint();
        playbackSessionDelegate.onPause();
    }

    private void saveResumePoint() {
        // Nothing is saved when the program cannot hold a resume point, or when no player is
        // loaded to read a position from.
        if (!(program instanceof ResumableProgram) || !isPlayerLoaded()) {
            return;
        }
        final ResumableProgram resumable = (ResumableProgram) program;
        final long position = getPlayer().getCurrentPosition();
        final long durationMillis = ResumePointManager.getDurationMillis(program);
        // The program counts as finished only when a positive duration is known and the position
        // has reached it. With a duration of 3,600,000, a position of 3,600,000 marks it finished,
        // while 1,200,000 saves 1,200,000. A duration of 0 never marks it finished, so the
        // position is saved instead.
        final boolean finished = durationMillis > 0 && position >= durationMillis;
        // Position and finished are fixed before the task is made, so the write uses this moment's
        // values even if it runs later.
        taskExecutorFactory.create(new SimpleTask<Void>() {
            @Override
            public Void execute() {
                if (finished) {
                    resumePointManager.setFinished(resumable);
                } else {
                    resumePointManager.saveResumePoint(resumable, position);
                }
                return null;
            }
        }).execute(new DefaultTaskExecutionListener<Void>() {
            @Override
            public void onError(Exception e) {
                LOG.warn("Failed to save the resume point of {}", program, e);
            }
        });
    }

    @Override
    public void stopPlayer() {
        playbackSessionDelegate.stopPlayer();
    }

    @Override
    public boolean autoPlayIfApplicable() {
        return playbackSessionDelegate.autoPlayIfApplicable();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        playbackSessionDelegate.setAutoPlay(autoPlay);
    }

    @Override
    public boolean playPlayer() {
        return playbackSessionDelegate.playPlayer();
    }

    @Override
    public boolean pausePlayer() {
        // As in onPause, the position is saved before the delegate pauses the player.
        saveResumePoint();
        return playbackSessionDelegate.pausePlayer();
    }

    @Override
    public void onExternalException(Exception e) {
        playbackSessionDelegate.onExternalException(e);
    }

    @Override
    public PlayableProgram getCurrentProgram() {
        return program;
    }

    @Override
    public boolean areParentalControlsReady() {
        return playbackSessionDelegate.areParentalControlsReady();
    }

    @Override
    public boolean isCurrentProgramLockedByParentalControls() {
        return playbackSessionDelegate.isProgramLockedByParentalControls(program);
    }

    @Override
    public ParentalControlsSettings getParentalControlsSettings() {
        return playbackSessionDelegate.getParentalControlsSettings();
    }

    @Override
    public boolean isLocked() {
        return playbackSessionDelegate.isLocked();
    }

    @Override
    public boolean isPlayable() {
        return playbackSessionDelegate.isPlayable();
    }

    @Override
    public PlaybackLock getBlockingLock() {
        return playbackSessionDelegate.getBlockingLock();
    }

    @Override
    public boolean isDownload() {
        // Always false for this session, which streams its program.
        return false;
    }

    @Override
    public boolean isPlayerLoaded() {
        // Guards saveResumePoint, which reads the position from getPlayer().
        return playbackSessionDelegate.isPlayerLoaded();
    }

    @Override
    public PlayerPlatformAPI getPlayer() {
        return playbackSessionDelegate.getPlayer();
    }
}
