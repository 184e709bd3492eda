package com.dalnenex.cloudtvr.model.video.locks;

import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the playback of a downloaded program until its file is there, whole, to be served to the
 * player.
 *
 * Locked state: no download of the program, one not yet complete, or a damaged file; that does
 * not change while the session plays, so a locked result is permanent
 * Evaluation state: requested by setProgramId, resolved by evaluate
 */
public class InitializeLocalServerPlaybackLock extends BasePlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(InitializeLocalServerPlaybackLock.class);

    private final DownloadManager downloadManager;
    private final FeatureManager featureManager;

    private String programId;
    private XtvDownload download;

    public InitializeLocalServerPlaybackLock(DownloadManager downloadManager, FeatureManager featureManager) {
        this.downloadManager = downloadManager;
        this.featureManager = featureManager;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
        setEvaluationState(EvaluationState.REQUEST_EVALUATE);
    }

    @Override
    public void evaluate() {
        if (programId == null) throw new NullPointerException("programId is null");
        download = downloadManager.findFileWithProgramId(programId);
        LOG.debug("evaluate() programId={}, download={}", programId, download);
        setEvaluationState(EvaluationState.RESOLVED);
    }

    @Override
    public boolean isLocked() {
        return download == null || !download.isDownloadComplete() || !download.isFileIntact();
    }

    /**
     * The program's download, once evaluated; null when there is none.
     */
    public XtvDownload getDownload() {
        return download;
    }

    @Override
    public boolean isLockedStatePermanent() {
        return true;
    }
}
