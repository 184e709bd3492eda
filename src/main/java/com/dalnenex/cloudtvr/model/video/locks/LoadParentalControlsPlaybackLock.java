/*
 * Loads parental-control settings in the background, first through the sync task and, if that
 * fails, through a task reading the dao. evaluate moves the state to EVALUATING and later to
 * RESOLVED, notifying listeners at each step. The lock reads as locked whenever no settings are
 * held. Once resolved, callers read either the settings or the stored exception. resetState
 * returns the lock to REQUEST_EVALUATE so that another load can run. ParentalControlsPlaybackLock
 * reads its settings and user manager from this object.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsSyncTask;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pulls {@link com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings}
 * from the network or dao
 *
 */
public class LoadParentalControlsPlaybackLock implements PlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(LoadParentalControlsPlaybackLock.class);

    private final ParentalControlsSettingsSyncTask parentalControlsSettingsSyncTask;
    private final ParentalControlsSettingsDao parentalControlsSettingsDao;
    private final TaskExecutorFactory taskExecutorFactory;
    private final PlaybackLockStateChangeDelegate listenersDelegate;

    /**
     * Null until a load succeeds. Whether it is null is the whole locked state.
     */
    private ParentalControlsSettings parentalControlsSettings;
    /**
     * Set only when both the network task and the dao fallback fail. resetState does not clear it.
     */
    private Exception exception;

    /**
     * @see {@link com.dalnenex.cloudtvr.model.video.locks.PlaybackLock.EvaluationState}
     */
    private EvaluationState evaluationState;

    /**
     * Not read here. It is only passed through getUserManager to ParentalControlsPlaybackLock.
     */
    private XtvUserManager userManager;

    public LoadParentalControlsPlaybackLock(ParentalControlsSettingsSyncTask parentalControlsSettingsSyncTask, ParentalControlsSettingsDao parentalControlsSettingsDao, TaskExecutorFactory taskExecutorFactory, XtvUserManager userManager) {
        this.evaluationState = EvaluationState.REQUEST_EVALUATE;
        this.parentalControlsSettingsSyncTask = parentalControlsSettingsSyncTask;
        this.parentalControlsSettingsDao = parentalControlsSettingsDao;
        this.taskExecutorFactory = taskExecutorFactory;
        this.listenersDelegate = new PlaybackLockStateChangeDelegate(this);
        this.userManager = userManager;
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
        // evaluate may run only while no settings are held. After a successful load, call
        // resetState before evaluating again, or this throws.
        if (parentalControlsSettings != null) {
            throw new IllegalStateException("ParentalControlsSettings already loaded. Shouldn't be here.");
        }
        LOG.debug("evaluate()");
        // Listeners see EVALUATING before the task starts, so they can tell that a load is in
        // flight.
        evaluationState = EvaluationState.EVALUATING;
        listenersDelegate.notifyListeners();

        // On success the result is stored and the state is resolved. On error, a second task reads
        // the settings from the dao instead.
        taskExecutorFactory.create(parentalControlsSettingsSyncTask).
                execute(new DefaultTaskExecutionListener<ParentalControlsSettings>() {

                    @Override
                    public void onPostExecute(ParentalControlsSettings result) {
                        LOG.debug("onPostExecute()");
                        parentalControlsSettings = result;
                        evaluationState = EvaluationState.RESOLVED;
                        listenersDelegate.notifyListeners();
                    }

                    @Override
                    public void onError(Exception e) {
                        LOG.error("onError(), fall back to dao", e);
                        // The fallback has the same outcome shape as the first task. A result
                        // resolves the lock unlocked.
                        taskExecutorFactory.create(new ParentalControlsSettingsTask(parentalControlsSettingsDao)).execute(new DefaultTaskExecutionListener<ParentalControlsSettings>() {
                            @Override
                            public void onPostExecute(ParentalControlsSettings result) {
                                LOG.debug("onPostExecute()");
                                parentalControlsSettings = result;
                                evaluationState = EvaluationState.RESOLVED;
                                listenersDelegate.notifyListeners();
                            }

                            @Override
                            public void onError(Exception e) {
                                LOG.error("onError()", e);
                                // When both loads fail, the state still becomes RESOLVED but the
                                // settings stay null. So isLocked stays true,
                                // getParentalControlsSettings throws, and getException returns
                                // this cause.
                                exception = e;
                                evaluationState = EvaluationState.RESOLVED;
                                listenersDelegate.notifyListeners();
                            }
                        });

                    }
                });
    }

    @Override
    public boolean isLocked() {
        // True before loading, during loading, after both loads fail, and after resetState.
        return parentalControlsSettings == null;
    }

    @Override
    public EvaluationState getEvaluationState() {
        return evaluationState;
    }

    public ParentalControlsSettings getParentalControlsSettings() {
        // Callers must wait for RESOLVED. A resolved but failed load throws too, so only a
        // successful load returns settings.
        if (evaluationState != EvaluationState.RESOLVED) {
            throw new IllegalStateException("Lock is not yet resolved");
        }
        if (parentalControlsSettings == null) {
            throw new IllegalStateException("Failed to load ParentalControlsSettings");
        }
        return parentalControlsSettings;
    }

    public XtvUserManager getUserManager() {
        return userManager;
    }

    public Exception getException() {
        // Valid only after a resolved, failed load. It throws if the lock is unresolved or if the
        // settings loaded.
        if (evaluationState != EvaluationState.RESOLVED) {
            throw new IllegalStateException("Lock is not yet resolved");
        }
        if (parentalControlsSettings != null) {
            throw new IllegalStateException("ParentalControlsSettings loaded successfully");
        }
        return exception;
    }

    public void resetState() {
        // Listeners are not notified here. The exception from any earlier failure is left in
        // place.
        parentalControlsSettings = null;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
    }

    /**
     * Nothing is cancelled. A task already running still writes its result and notifies listeners.
     */
    @Override
    public void cancel() {}

    @Override
    public boolean isLockedStatePermanent() {
        return false;
    }
}
