package com.dalnenex.cloudtvr.model.video.locks;

import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the playback of a downloaded program until its file is there to be served to the player.
 *
 * Locked state: no download of the program, or one not yet complete; that does not change while
 * the session plays, so a locked result is permanent
 * Evaluation state: requested by setProgramId, resolved by evaluate
 */
public class InitializeLocalServerPlaybackLock implements PlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(InitializeLocalServerPlaybackLock.class);

    private final DownloadManager downloadManager;
    private final FeatureManager featureManager;
    private final PlaybackLockStateChangeDelegate listenersDelegate;

    private String programId;
    private XtvDownload download;
    private EvaluationState evaluationState;

    public InitializeLocalServerPlaybackLock(DownloadManager downloadManager, FeatureManager featureManager) {
        this.downloadManager = downloadManager;
        this.featureManager = featureManager;
        this.listenersDelegate = new PlaybackLockStateChangeDelegate(this);
        this.evaluationState = EvaluationState.REQUEST_EVALUATE;
    }

    @Override
    public void addStateChangeListener(StateChangeListener listener) {
        listenersDelegate.addStateChangeListener(listener);
    }

    @Override
    public void removeStateChangeListener(StateChangeListener listener) {
        listenersDelegate.removeStateChangeListener(listener);
    }

    public void setProgramId(String programId) {
        this.programId = programId;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    @Override
    public void evaluate() {
        if (programId == null) throw new NullPointerException("programId is null");
        download = downloadManager.findFileWithProgramId(programId);
        LOG.debug("evaluate() programId={}, download={}", programId, download);
        evaluationState = EvaluationState.RESOLVED;
        listenersDelegate.notifyListeners();
    }

    @Override
    public boolean isLocked() {
        return download == null || !download.isDownloadComplete();
    }

    @Override
    public EvaluationState getEvaluationState() {
        return evaluationState;
    }


    @Override
    public void cancel() {}

    @Override
    public boolean isLockedStatePermanent() {
        return true;
    }
}
