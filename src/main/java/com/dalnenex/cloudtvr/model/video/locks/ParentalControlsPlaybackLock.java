/*
 * Decides whether the current program is blocked by parental controls, using settings held by a
 * LoadParentalControlsPlaybackLock that must already be resolved with settings. setProgram,
 * onPinValidated and requestUserValidation each set REQUEST_EVALUATE and notify listeners.
 * evaluate then picks a control type or null and resolves. The lock is locked exactly when that
 * control type is non-null.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks to see if parental controls are enabled and if the current program is locked
 *
 * Locked state: parental controls enabled && program is locked && !userAuthorizedUnlock
 * Evaluation state: parental controls settings are loaded
 */
public class ParentalControlsPlaybackLock implements PlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(ParentalControlsPlaybackLock.class);

    /**
     * Supplies the settings and the user manager. Its getParentalControlsSettings throws unless it
     * has resolved with settings, so evaluate and getPin depend on it having loaded.
     */
    private final LoadParentalControlsPlaybackLock loadParentalControlsPlaybackLock;
    private final PlaybackLockStateChangeDelegate listenersDelegate;

    /**
     * @see {@link com.dalnenex.cloudtvr.model.video.locks.PlaybackLock.EvaluationState}
     */
    private EvaluationState evaluationState;

    /**
     * The current program to be played, to check if locked.
     */
    private PlayableProgram program;

    /**
     * Detection of locked or unlocked state.  locked = controlType != null;
     */
    private ParentalControlsSettings.ParentalControlType controlType;

    /**
     * Set to true when user validates pin.  This unlocks the lock, but only for the program being played
     */
    private boolean userAuthorizedUnlock;

    /**
     * A null control type means isLocked reports false until the first evaluate, even though the
     * state asks for evaluation.
     */
    public ParentalControlsPlaybackLock(LoadParentalControlsPlaybackLock loadParentalControlsPlaybackLock) {
        this.evaluationState = EvaluationState.REQUEST_EVALUATE;
        this.controlType = null;
        this.userAuthorizedUnlock = false;
        this.loadParentalControlsPlaybackLock = loadParentalControlsPlaybackLock;
        this.listenersDelegate = new PlaybackLockStateChangeDelegate(this);
    }

    @Override
    public void addStateChangeListener(StateChangeListener listener) {
        listenersDelegate.addStateChangeListener(listener);
    }

    @Override
    public void removeStateChangeListener(StateChangeListener listener) {
        listenersDelegate.removeStateChangeListener(listener);
    }

    @Override
    public void evaluate() {
        // setProgram must be called before evaluate.
        if(program == null) {
            throw new NullPointerException("program is null");
        }

        // Throws IllegalStateException if the loader is unresolved or its load failed.
        ParentalControlsSettings parentalControlsSettings = loadParentalControlsPlaybackLock.getParentalControlsSettings();
        XtvUserManager userManager = loadParentalControlsPlaybackLock.getUserManager();
        // The checks run in this order and the first match wins: controls disabled, PIN snooze
        // active, user already entered the PIN, program locked. For example, with controls
        // enabled, no snooze, and a validated PIN, the result is null even for a locked program.
        if(!parentalControlsSettings.isEnabled()) {
            LOG.debug("evaluate() parental controls disabled");
            controlType = null;
        } else if(userManager != null && PromptForPinDialogDelegate.canBeSnoozed(userManager)) {
            LOG.debug("evaluate() snooze pin active, can skip lock", program);
            controlType = null;
        } else if(userAuthorizedUnlock) {
            LOG.debug("evaluate() program authorized by user ({})", program);
            controlType = null;
        } else if(parentalControlsSettings.isLocked(program)) {
            LOG.debug("evaluate() locked program({})", program);
            // This is the only branch that yields a non-null type, so it is the only way evaluate
            // can lock.
            controlType = parentalControlsSettings.getParentalControlType(program);
        } else {
            LOG.debug("evaluate() unlocked program({})", program);
            controlType = null;
        }
        evaluationState = EvaluationState.RESOLVED;
        listenersDelegate.notifyListeners();
    }

    @Override
    public boolean isLocked() {
        return controlType != null;
    }

    public ParentalControlsSettings.ParentalControlType getParentalControlType() {
        // Throws until resolved. After resolution, null means the program may play.
        if(evaluationState != EvaluationState.RESOLVED) {
            throw new IllegalStateException("Lock is not yet resolved");
        }

        return controlType;
    }

    @Override
    public EvaluationState getEvaluationState() {
        return evaluationState;
    }

    public PlayableProgram getProgram() {
        return program;
    }

    public ParentalControlsSettings getParentalControlsSettings() {
        return loadParentalControlsPlaybackLock.getParentalControlsSettings();
    }

    public String getPin() {
        // Goes through the loader, so it throws the same IllegalStateException when the settings
        // are not loaded.
        ParentalControlsSettings parentalControlsSettings = loadParentalControlsPlaybackLock.getParentalControlsSettings();
        return parentalControlsSettings.getPin();
    }

    public void setProgram(PlayableProgram program) {
        LOG.debug("setProgram({}). Requesting evaluate", program);
        this.program = program;
        // Clearing the flag here means a PIN entered for one program does not unlock the next one.
        this.userAuthorizedUnlock = false;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    /**
     * Called when the user successfully enters their pin.  Unlocks the lock.
     */
    public void onPinValidated() {
        LOG.debug("onPinValidated(). Unlocking lock");
        // The lock stays in its previous state until the next evaluate reads this flag.
        userAuthorizedUnlock = true;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    /**
     * Request user validation.
     */
    public void requestUserValidation() {
        LOG.debug("requestUserValidation()");
        // Drops any earlier authorization, so the next evaluate can lock the current program
        // again.
        userAuthorizedUnlock = false;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    @Override
    public void cancel() {}

    @Override
    public boolean isLockedStatePermanent() {
        return false;
    }
}
