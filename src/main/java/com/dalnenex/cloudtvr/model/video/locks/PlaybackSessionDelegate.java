/*
 * Drives one program's start for a session from its lock list. Resuming subscribes to every lock
 * and walks the list, and each lock state change walks it again. Once nothing blocks, a background
 * task fetches the stream's start information before the player is handed to the session for
 * setup. Nothing happens while paused: the walk returns at once, and a load that finishes after
 * pausing is dropped. Play, pause and stop keep the window's keep-screen-on flag in step with the
 * player, and the parental queries read the provider's shared lock instances.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import android.app.Activity;
import android.view.WindowManager;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.MediaObject;
import com.comcast.cim.halrepository.xtvapi.tve.StartExternalTveLinearResponse;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.common.android.XtvAndroidDevice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The part of a playback session every kind of session shares: it walks the session's locks in
 * order, evaluating each one whose turn has come, and loads the player once none is locked.
 * Locks are listened to only while the session is resumed.
 */
public class PlaybackSessionDelegate implements StateChangeListener {
    private static final Logger LOG = LoggerFactory.getLogger(PlaybackSessionDelegate.class);

    private final PlaybackSession session;
    private final PlaybackSession.PlaybackSessionEventListener eventListener;
    private final PlaybackLocksProvider locksProvider;
    private final List<PlaybackLock> locks;
    private final HistoryManager historyManager;
    private final boolean streaming;
    private final Activity activity;
    private final XtvAndroidDevice device;

    /**
     * Replaced by invalidateLocksForProgram and read by getAssetUrl.
     */
    private PlayableProgram program;
    private boolean autoPlay;
    private boolean resumed;
    /**
     * walkingLocks and walkAgain stop walkLocks from running inside itself. A lock that notifies
     * during evaluate only marks another pass.
     */
    private boolean walkingLocks;
    private boolean walkAgain;
    /**
     * Set while the start-info task runs, so a later walk does not start a second task. Each
     * callback path clears it.
     */
    private boolean loadingPlayer;
    private PlayerPlatformAPI player;
    private boolean playerLoaded;
    /**
     * Written inside the task and read in onError, which can run on another thread, hence
     * volatile. It is true only while the external stream request is in flight.
     */
    private volatile boolean externalStreamFailed;
    /**
     * Empty until the first start-info fetch finishes, and reset to empty when a fetch fails.
     */
    private Map<String, String> playbackStartInfoResponse = Collections.emptyMap();

    PlaybackSessionDelegate(PlaybackSession session, PlaybackSession.PlaybackSessionEventListener eventListener,
                            PlaybackLocksProvider locksProvider, List<PlaybackLock> locks, PlayableProgram program,
                            HistoryManager historyManager, boolean streaming, boolean autoPlay, Activity activity,
                            XtvAndroidDevice device) {
        this.session = session;
        this.eventListener = eventListener;
        this.locksProvider = locksProvider;
        this.locks = locks;
        this.program = program;
        this.historyManager = historyManager;
        this.streaming = streaming;
        this.autoPlay = autoPlay;
        this.activity = activity;
        this.device = device;
    }

    /**
     * Passes the streaming flag through as given, whereas makeForDownload always passes false.
     */
    public static PlaybackSessionDelegate makeForStreaming(PlaybackSession session,
                                                           PlaybackSession.PlaybackSessionEventListener eventListener,
                                                           PlaybackLocksProvider locksProvider, PlayableProgram program,
                                                           HistoryManager historyManager, boolean streaming,
                                                           boolean autoPlay, Activity activity, XtvAndroidDevice device) {
        return new PlaybackSessionDelegate(session, eventListener, locksProvider, locksProvider.getStreamingLocks(),
                program, historyManager, streaming, autoPlay, activity, device);
    }

    public static PlaybackSessionDelegate makeForDownload(PlaybackSession session,
                                                          PlaybackSession.PlaybackSessionEventListener eventListener,
                                                          PlaybackLocksProvider locksProvider, PlayableProgram program,
                                                          HistoryManager historyManager, boolean autoPlay, Activity activity,
                                                          XtvAndroidDevice device) {
        return new PlaybackSessionDelegate(session, eventListener, locksProvider, locksProvider.getDownloadLocks(),
                program, historyManager, false, autoPlay, activity, device);
    }

    /**
     * Points the program-dependent locks at program; they then ask to be evaluated again.
     */
    public void invalidateLocksForProgram(PlayableProgram program) {
        LOG.debug("invalidateLocksForProgram({})", program);
        this.program = program;
        // Only these two locks take the program. If the session is paused, the walk below does
        // nothing and the next resume picks up the change.
        locksProvider.getRestrictionsPlaybackLock().setProgram(program);
        locksProvider.getParentalControlsPlaybackLock().setProgram(program);
        walkLocks();
    }

    public void onResume() {
        resumed = true;
        // Listeners are added before the walk, so a lock that finishes evaluating after this call
        // still restarts the walk.
        for (PlaybackLock lock : locks) {
            lock.addStateChangeListener(this);
        }
        walkLocks();
    }

    public void onPause() {
        // Cleared before cancelling, so any notification a cancel triggers returns from walkLocks
        // at once.
        resumed = false;
        for (PlaybackLock lock : locks) {
            lock.removeStateChangeListener(this);
            lock.cancel();
        }
        // Pauses rather than stops, so a loaded player stays loaded across pause and resume.
        pausePlayer();
    }

    @Override
    public void onStateChanged(PlaybackLock lock) {
        walkLocks();
    }

    /**
     * Evaluates, in order, each lock that asks for it, stopping at the first one that is locked
     * or still evaluating. A lock notifying while this runs makes it run once more.
     */
    private void walkLocks() {
        if (!resumed) {
            return;
        }
        // Reached when a lock notifies during evaluate. The request is recorded and the running
        // walk loops again.
        if (walkingLocks) {
            walkAgain = true;
            return;
        }
        walkingLocks = true;
        try {
            do {
                walkAgain = false;
                // Example with locks A, B, C: A asks for evaluation and resolves unlocked inside
                // evaluate, so the walk moves on to B. B starts an asynchronous evaluation and is
                // still evaluating, so the walk stops and C waits until B notifies.
                for (PlaybackLock lock : locks) {
                    if (lock.getEvaluationState() == PlaybackLock.EvaluationState.REQUEST_EVALUATE) {
                        LOG.debug("Evaluating {}", lock);
                        lock.evaluate();
                    }
                    // Checked after evaluate, so a lock that resolved synchronously is passed over
                    // in the same pass.
                    if (lock.getEvaluationState() != PlaybackLock.EvaluationState.RESOLVED || lock.isLocked()) {
                        break;
                    }
                }
            } while (walkAgain);
        } finally {
            walkingLocks = false;
        }

        // Computed once after the loop. The stop, the listener and the load decision below all use
        // this value.
        PlaybackLock blockingLock = getBlockingLock();
        // Only a lock that has resolved locked stops a loaded player. A lock that is merely
        // re-evaluating leaves it running.
        if (blockingLock != null && blockingLock.getEvaluationState() == PlaybackLock.EvaluationState.RESOLVED
                && playerLoaded) {
            stopPlayer();
        }
        // Called outside the walk guard, so a listener that changes a lock starts a fresh walk.
        eventListener.onPlaybackLocksChanged(session);
        // A load already in progress is ignored inside loadPlayer.
        if (blockingLock == null && !playerLoaded) {
            loadPlayer();
        }
    }

    /**
     * Starts a TV Go channel's external TVE stream and fetches the stream's start information,
     * then gives the player to the session to set up.
     */
    private void loadPlayer() {
        if (loadingPlayer) {
            return;
        }
        loadingPlayer = true;
        // Taken before the task runs. The walk reached the load only because this lock resolved
        // unlocked.
        final PlayerPlatformAPI playerToLoad = locksProvider.getInitializePlayerPlatformApiPlaybackLock().getPlayerPlatformAPI();
        locksProvider.getTaskExecutorFactory().create(new SimpleTask<Map<String, String>>() {
            @Override
            public Map<String, String> execute() {
                // Only a linear session whose original channel is TVE starts an external stream.
                // Every other session only fetches start info.
                if (session instanceof LinearSession && ((LinearSession) session).getOriginalChannel().isTve()) {
                    LinearChannel channel = ((LinearSession) session).getOriginalChannel();
                    // Set before the request and cleared after it, so onError can tell a failed
                    // stream start from a failed start-info fetch.
                    externalStreamFailed = true;
                    StartExternalTveLinearResponse started = locksProvider.getStartExternalTveLinearClient()
                            .runForm(channel.getStreamId());
                    externalStreamFailed = false;
                    LOG.debug("Started the external stream of {} ({})", channel, started.getAuthType());
                }
                return locksProvider.getPlaybackStartInfoRepository().getPlaybackStartInfo();
            }
        }).execute(new DefaultTaskExecutionListener<Map<String, String>>() {
            @Override
            public void onPostExecute(Map<String, String> result) {
                playbackStartInfoResponse = result;
                onStartInfoResolved(playerToLoad);
            }

            @Override
            public void onError(Exception e) {
                // A stream start failure ends the load with a playback error, and the player is
                // not set up.
                if (externalStreamFailed) {
                    externalStreamFailed = false;
                    loadingPlayer = false;
                    LOG.error("Failed to start the external stream", e);
                    eventListener.onPlaybackError(session, e);
                    return;
                }
                // A start-info failure is not fatal: the player still loads, with an empty map.
                LOG.error("Failed to fetch the playback start info, starting without it", e);
                playbackStartInfoResponse = Collections.emptyMap();
                onStartInfoResolved(playerToLoad);
            }
        });
    }

    private void onStartInfoResolved(PlayerPlatformAPI playerToLoad) {
        loadingPlayer = false;
        // The session may have paused, or a lock may have changed, while the task ran. The load is
        // then dropped, and a later walk with nothing blocking loads again, since both flags are
        // false.
        if (!resumed || !isPlayable()) {
            return;
        }
        player = playerToLoad;
        session.setupSession(player);
        // Set only after setupSession returns, so the listener sees a loaded player and autoplay
        // can start it.
        playerLoaded = true;
        eventListener.onPlaybackLocksChanged(session);
        autoPlayIfApplicable();
    }

    public void stopPlayer() {
        // player is null until the first load completes. playerLoaded is cleared either way, so
        // play and pause refuse until the next load.
        if (player != null) {
            player.stop();
        }
        playerLoaded = false;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public boolean autoPlayIfApplicable() {
        return autoPlay && playPlayer();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean playPlayer() {
        // Refuses while any lock blocks, even with a player loaded. An example is a lock that is
        // re-evaluating, which the walk does not stop the player for.
        if (!playerLoaded || !isPlayable()) {
            return false;
        }
        player.play();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return true;
    }

    public boolean pausePlayer() {
        if (!playerLoaded) {
            return false;
        }
        player.pause();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return true;
    }

    public void onExternalException(Exception e) {
        LOG.error("onExternalException()", e);
        stopPlayer();
        eventListener.onPlaybackError(session, e);
    }

    public void requestUserValidationForParentalControls() {
        locksProvider.getParentalControlsPlaybackLock().requestUserValidation();
    }

    public boolean areParentalControlsReady() {
        LoadParentalControlsPlaybackLock loadLock = locksProvider.getLoadParentalControlsPlaybackLock();
        return loadLock.getEvaluationState() == PlaybackLock.EvaluationState.RESOLVED && !loadLock.isLocked();
    }

    public boolean isProgramLockedByParentalControls(PlayableProgram program) {
        ParentalControlsPlaybackLock parentalLock = locksProvider.getParentalControlsPlaybackLock();
        // Compared by reference: the program counts as unlocked by the user only if the lock holds
        // this very object and has resolved unlocked. Example: the settings lock program P. If the
        // lock points at P and resolved unlocked, the result is false; if it points at another
        // program, the result is true.
        boolean unlockedByUser = program == parentalLock.getProgram()
                && parentalLock.getEvaluationState() == PlaybackLock.EvaluationState.RESOLVED && !parentalLock.isLocked();
        // False while the settings have not resolved unlocked, whatever they would say about the
        // program.
        return areParentalControlsReady() && getParentalControlsSettings().isLocked(program) && !unlockedByUser;
    }

    public ParentalControlsSettings getParentalControlsSettings() {
        return locksProvider.getLoadParentalControlsPlaybackLock().getParentalControlsSettings();
    }

    /**
     * True when a lock has resolved locked.
     */
    public boolean isLocked() {
        // Example: with A resolved unlocked, B evaluating and C resolved locked, this returns true
        // while getBlockingLock returns B. Unresolved locks alone never make this true.
        for (PlaybackLock lock : locks) {
            if (lock.getEvaluationState() == PlaybackLock.EvaluationState.RESOLVED && lock.isLocked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every lock has resolved unlocked.
     */
    public boolean isPlayable() {
        return getBlockingLock() == null;
    }

    /**
     * The first lock that is locked or not yet resolved, or null when none is.
     */
    public PlaybackLock getBlockingLock() {
        for (PlaybackLock lock : locks) {
            if (lock.getEvaluationState() != PlaybackLock.EvaluationState.RESOLVED || lock.isLocked()) {
                return lock;
            }
        }
        return null;
    }

    public boolean isPlayerLoaded() {
        return playerLoaded;
    }

    public PlayerPlatformAPI getPlayer() {
        return player;
    }

    public Map<String, String> getPlaybackStartInfoResponse() {
        return playbackStartInfoResponse;
    }

    /**
     * The stream the player opens: for a linear program its channel's virtual stream, else the
     * program's own playback link.
     */
    public String getAssetUrl() {
        // Falls back to the program's playback link when the channel, its virtual stream or that
        // stream's URL is null.
        if (program instanceof LinearProgram) {
            LinearChannel channel = ((LinearProgram) program).getChannel();
            MediaObject virtualStream = channel != null ? channel.getVirtualStream() : null;
            if (virtualStream != null && virtualStream.getContentUrl() != null) {
                return virtualStream.getContentUrl();
            }
        }
        return program.getPlaybackUrl();
    }
}
