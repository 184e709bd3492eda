/*
 * Drives the player screen through three entry points. playChannel turns a channel id into a
 * channel, then into the program airing at the current time, before starting a linear session;
 * playProgram and playDownload start their sessions at once. Every start goes through
 * startSession, which stops the previous session and resumes the new one only while the presenter
 * itself is resumed. The presenter then listens to its sessions: lock changes become the playing,
 * lock or loading views, and errors become the error view.
 */
package com.dalnenex.cloudtvr.model.video;

import android.app.Activity;
import android.content.Intent;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSession;
import com.dalnenex.common.android.XtvAndroidDevice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Provider;

/**
 * Opens a channel on the player screen: finds the channel and the program on it now, starts a
 * session for it and shows the screen whatever the session's locks decide. A recording or an
 * on-demand program plays in a session of its own.
 */
public class MainPlayerPresenter implements PlaybackSession.PlaybackSessionEventListener {
    private static final Logger LOG = LoggerFactory.getLogger(MainPlayerPresenter.class);

    private final MainPlayerView view;
    private final Activity activity;
    private final HistoryManager historyManager;
    private final TaskExecutorFactory taskExecutorFactory;
    private final Provider<PlaybackLocksProvider> playbackLocksProvider;
    private final AuthManager authManager;
    private final Task<LinearChannelResource> linearChannelResourceTask;
    private final NextLinearProgramTaskFactory nextLinearProgramTaskFactory;
    private final XtvAndroidDevice device;
    private final ResumePointManager resumePointManager;

    /**
     * The one session in use; null until the first play call, and replaced by each later one.
     */
    private PlaybackSession session;
    /**
     * Follows the screen between onResume and onPause; startSession reads it, so a session started
     * while paused is not resumed until onResume.
     */
    private boolean resumed;

    MainPlayerPresenter(MainPlayerView view, Activity activity, HistoryManager historyManager,
                        TaskExecutorFactory taskExecutorFactory, Provider<PlaybackLocksProvider> playbackLocksProvider,
                        AuthManager authManager, Task<LinearChannelResource> linearChannelResourceTask,
                        NextLinearProgramTaskFactory nextLinearProgramTaskFactory, XtvAndroidDevice device,
                        ResumePointManager resumePointManager) {
        this.view = view;
        this.activity = activity;
        this.historyManager = historyManager;
        this.taskExecutorFactory = taskExecutorFactory;
        this.playbackLocksProvider = playbackLocksProvider;
        this.authManager = authManager;
        this.linearChannelResourceTask = linearChannelResourceTask;
        this.nextLinearProgramTaskFactory = nextLinearProgramTaskFactory;
        this.device = device;
        this.resumePointManager = resumePointManager;
    }

    public void playChannel(final String channelId) {
        // Loading is shown before the asynchronous fetch; the view stays in loading until a
        // session reports its locks or an error arrives.
        view.showLoading();
        taskExecutorFactory.create(linearChannelResourceTask).execute(new DefaultTaskExecutionListener<LinearChannelResource>() {
            @Override
            public void onPostExecute(LinearChannelResource result) {
                // An id missing from the resource is reported to the view as an
                // IllegalArgumentException rather than thrown.
                LinearChannel channel = result.findChannelById(channelId);
                if (channel == null) {
                    view.showError(new IllegalArgumentException("No channel " + channelId));
                } else {
                    playChannel(channel);
                }
            }

            @Override
            public void onError(Exception e) {
                view.showError(e);
            }
        });
    }

    private void playChannel(final LinearChannel channel) {
        // The lookup time is read when the channel has arrived, inside the first callback, not
        // when playChannel(String) was called.
        taskExecutorFactory.create(nextLinearProgramTaskFactory.create(System.currentTimeMillis(), channel))
                .execute(new DefaultTaskExecutionListener<LinearProgram>() {
                    @Override
                    public void onPostExecute(LinearProgram program) {
                        // Each session gets a new PlaybackLocksProvider from the provider and this
                        // presenter as its event listener.
                        startSession(new TVELinearVSSSession(program, authManager, MainPlayerPresenter.this,
                                playbackLocksProvider.get(), activity, historyManager, true, channel, device));
                    }

                    @Override
                    public void onError(Exception e) {
                        view.showError(e);
                    }
                });
    }

    /**
     * Plays a recording or an on-demand program, from its start when starting over; resume points
     * kept on the device while offline are sent to the cloud first.
     */
    public void playProgram(PlayableProgram program, boolean startOver) {
        view.showLoading();
        // startService returns at once, so the sync runs on its own and the session below is built
        // without waiting for it.
        activity.startService(new Intent(activity, ResumePointSyncIntentService.class));
        startSession(new ProgramPlaybackSession(program, startOver, this, playbackLocksProvider.get(), activity, historyManager,
                device, resumePointManager, taskExecutorFactory));
    }

    /**
     * Plays the program from its download on this device, with no need of the network.
     */
    public void playDownload(DownloadableProgram program) {
        view.showLoading();
        startSession(new DownloadSession(program, this, playbackLocksProvider.get(), activity, historyManager, device));
    }

    private void startSession(PlaybackSession newSession) {
        // The old session is paused and stopped before the field is replaced; otherwise it could
        // keep playing with no reference left to stop it.
        if (session != null) {
            session.onPause();
            session.stopPlayer();
        }
        session = newSession;
        // While the presenter is paused the new session only waits; onResume later resumes
        // whichever session is current then.
        if (resumed) {
            session.onResume();
        }
    }

    public void onResume() {
        resumed = true;
        if (session != null) {
            session.onResume();
        }
    }

    public void onPause() {
        resumed = false;
        if (session != null) {
            session.onPause();
        }
    }

    @Override
    public void onPlaybackLocksChanged(PlaybackSession session) {
        // Uses the session passed in, which shadows the field of the same name.
        if (session.isPlayable()) {
            view.showPlaying();
            return;
        }
        PlaybackLock blockingLock = session.getBlockingLock();
        // A blocking lock is needed whenever the session is not playable. Only a lock whose
        // evaluation is RESOLVED is shown; one still being evaluated keeps the loading view, so an
        // unfinished evaluation never appears as a block.
        if (blockingLock.getEvaluationState() == PlaybackLock.EvaluationState.RESOLVED) {
            LOG.debug("Blocked by {}", blockingLock);
            view.showLock(blockingLock);
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onPlaybackError(PlaybackSession session, Exception e) {
        // Errors from any session go straight to the view; nothing here stops or replaces the
        // session.
        view.showError(e);
    }
}
