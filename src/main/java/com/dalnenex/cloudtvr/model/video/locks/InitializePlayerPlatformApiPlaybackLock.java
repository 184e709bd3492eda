package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds playback until the player platform is there to take an asset.
 *
 * Locked state: no player yet
 * Evaluation state: resolves on the first evaluate; the player stays for the session
 */
public class InitializePlayerPlatformApiPlaybackLock extends BasePlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(InitializePlayerPlatformApiPlaybackLock.class);

    private final TaskExecutorFactory taskExecutorFactory;
    private final PlayerPlatformAnalytics playerPlatformAnalytics;
    private final PlayerPlatformAPI playerPlatformAPI;

    private PlayerPlatformAPI player;

    public InitializePlayerPlatformApiPlaybackLock(TaskExecutorFactory taskExecutorFactory,
                                                   PlayerPlatformAnalytics playerPlatformAnalytics,
                                                   PlayerPlatformAPI playerPlatformAPI) {
        this.taskExecutorFactory = taskExecutorFactory;
        this.playerPlatformAnalytics = playerPlatformAnalytics;
        this.playerPlatformAPI = playerPlatformAPI;
    }

    @Override
    public void evaluate() {
        player = playerPlatformAPI;
        LOG.debug("evaluate() player={}", player);
        setEvaluationState(EvaluationState.RESOLVED);
    }

    @Override
    public boolean isLocked() {
        return player == null;
    }

    /**
     * The player, once the lock has resolved unlocked.
     */
    public PlayerPlatformAPI getPlayerPlatformAPI() {
        if (getEvaluationState() != EvaluationState.RESOLVED) {
            throw new IllegalStateException("Lock is not yet resolved");
        }
        return player;
    }
}
