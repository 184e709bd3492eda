/*
 * Plays a downloaded program from its local file and forwards most other PlaybackSession calls to
 * a PlaybackSessionDelegate made for downloads. The constructor ties the locks provider's
 * local-server lock to the program and invalidates the program's locks. setupSession later reads
 * the download file back from that same lock, and onResume asks for parental validation again. The
 * program and the locks provider are kept as fields so that setupSession and getCurrentProgram can
 * reach them without the delegate.
 */
package com.dalnenex.cloudtvr.model.video;

import android.app.Activity;
import android.net.Uri;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.playerplatform.primetime.android.asset.Asset;
import com.comcast.playerplatform.primetime.android.asset.MediaResource;
import com.comcast.playerplatform.primetime.android.asset.MediaType;
import com.comcast.playerplatform.primetime.android.enums.DrmWorkflow;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSession;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackSessionDelegate;
import com.dalnenex.common.android.XtvAndroidDevice;

/**
 * A downloaded program played from its file on this device, behind the locks that need no
 * network; its licence is the local one (DrmWorkflow.LOCAL).
 */
public class DownloadSession implements PlaybackSession {
    private final DownloadableProgram program;
    private final PlaybackLocksProvider locksProvider;
    private final PlaybackSessionDelegate delegate;

    public DownloadSession(DownloadableProgram program, PlaybackSessionEventListener eventListener,
                           PlaybackLocksProvider locksProvider, Activity activity, HistoryManager historyManager,
                           XtvAndroidDevice device) {
        this.program = program;
        this.locksProvider = locksProvider;
        // The delegate has to exist before invalidateLocksForProgram is called on it below; the
        // literal true is passed through to makeForDownload unchanged.
        delegate = PlaybackSessionDelegate.makeForDownload(this, eventListener, locksProvider, program, historyManager,
                true, activity, device);
        // The local-server lock is given the program id before the locks are invalidated, so the
        // id is already set when the invalidation runs.
        locksProvider.getInitializeLocalServerPlaybackLock().setProgramId(program.getId());
        delegate.invalidateLocksForProgram(program);
    }

    @Override
    public void setupSession(PlayerPlatformAPI player) {
        // The file comes from the local-server lock, not from the program, so that lock must hold
        // a download by the time the player is set up; a null download ends in a
        // NullPointerException here. Uri.fromFile then turns the file into a file: URI string.
        String uri = Uri.fromFile(locksProvider.getInitializeLocalServerPlaybackLock().getDownload().getFile()).toString();
        // Every download is handed to the player as HLS under DrmWorkflow.LOCAL.
        player.setAsset(new Asset(MediaResource.Companion.fromUri(uri, MediaType.HLS), DrmWorkflow.LOCAL), -1);
    }

    @Override
    public void onResume() {
        delegate.onResume();
        // Validation is requested after the delegate resumes and on every resume, so each return
        // to the screen requests it again.
        delegate.requestUserValidationForParentalControls();
    }

    @Override
    public void onPause() {
        delegate.onPause();
    }

    @Override
    public void stopPlayer() {
        delegate.stopPlayer();
    }

    @Override
    public boolean autoPlayIfApplicable() {
        return delegate.autoPlayIfApplicable();
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        delegate.setAutoPlay(autoPlay);
    }

    @Override
    public boolean playPlayer() {
        return delegate.playPlayer();
    }

    @Override
    public boolean pausePlayer() {
        return delegate.pausePlayer();
    }

    @Override
    public void onExternalException(Exception e) {
        delegate.onExternalException(e);
    }

    @Override
    public PlayableProgram getCurrentProgram() {
        return program;
    }

    @Override
    public boolean areParentalControlsReady() {
        return delegate.areParentalControlsReady();
    }

    @Override
    public boolean isCurrentProgramLockedByParentalControls() {
        // Checks the program this session was built with, passing it to the delegate explicitly.
        return delegate.isProgramLockedByParentalControls(program);
    }

    @Override
    public ParentalControlsSettings getParentalControlsSettings() {
        return delegate.getParentalControlsSettings();
    }

    @Override
    public boolean isLocked() {
        return delegate.isLocked();
    }

    @Override
    public boolean isPlayable() {
        return delegate.isPlayable();
    }

    @Override
    public PlaybackLock getBlockingLock() {
        return delegate.getBlockingLock();
    }

    @Override
    public boolean isDownload() {
        // A fixed true, so callers can treat this session as a download without inspecting its
        // program.
        return true;
    }

    @Override
    public boolean isPlayerLoaded() {
        return delegate.isPlayerLoaded();
    }

    @Override
    public PlayerPlatformAPI getPlayer() {
        return delegate.getPlayer();
    }
}
