package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.common.event.RestrictionsChangeEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestrictionsPlaybackLock implements PlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(RestrictionsPlaybackLock.class);
    private final RestrictionsManager restrictionsManager;
    private final AuthManager authManager;
    private final Task<XsctToken> restrictionsRefreshTask;
    private final TaskExecutorFactory taskExecutorFactory;
    private final Bus bus;
    private final PlaybackLockStateChangeDelegate listenersDelegate;

    /**
     * @see {@link EvaluationState}
     */
    private EvaluationState evaluationState;

    /**
     * @see {@link #setProgram(com.comcast.cim.halrepository.xtvapi.program.PlayableProgram)}
     */
    private PlayableProgram program;

    /**
     * detection of locked or unlocked
     */
    private boolean locked;

    /**
     * Whether to do a full evaluate after refreshing the session. This is set to true when the program is
     * changed (via {@link #setProgram(com.comcast.cim.halrepository.xtvapi.program.PlayableProgram)}) or
     * when {@link #forceEvaluate()} is called.
     * The value is reset to false after the evaluate is completed.
     */
    private boolean forceEvaluate;

    /**
     * Starts locked and RESOLVED, so it reports locked without asking for evaluation until the
     * first listener arrives.
     */
    RestrictionsPlaybackLock(RestrictionsManager restrictionsManager,
                             AuthManager authManager,
                             Task<XsctToken> restrictionsRefreshTask,
                             TaskExecutorFactory taskExecutorFactory,
                             Bus bus) {
        this.locked = true;
        this.evaluationState = EvaluationState.RESOLVED;
        this.restrictionsManager = restrictionsManager;
        this.authManager = authManager;
        this.restrictionsRefreshTask = restrictionsRefreshTask;
        this.taskExecutorFactory = taskExecutorFactory;
        this.bus = bus;
        this.listenersDelegate = new PlaybackLockStateChangeDelegate(this);
    }

    @Override
    public void addStateChangeListener(StateChangeListener listener) {
        // Registers on the bus and requests evaluation only when the delegate returns 1. This
        // pairs with the unregister when removeStateChangeListener gets 0.
        if(listenersDelegate.addStateChangeListener(listener) == 1) {
            bus.register(this);
            evaluationState = EvaluationState.REQUEST_EVALUATE;
            listenersDelegate.notifyListeners();
        }
    }

    @Override
    public void removeStateChangeListener(StateChangeListener listener) {
        if(listenersDelegate.removeStateChangeListener(listener) == 0) {
            /*Don't need to listen anymore*/
            bus.unregister(this);
        }
    }

    /**
     * Makes the next evaluate recompute locked even if the program is currently restricted.
     */
    void forceEvaluate() {
        forceEvaluate = true;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    @Override
    public void evaluate() {
        // setProgram must be called before evaluate.
        if(program == null) throw new NullPointerException("program is null");
        evaluationState = EvaluationState.EVALUATING;
        listenersDelegate.notifyListeners();

        // Refreshes the session token first. A failed refresh still resolves, using possibly stale
        // restrictions.
        taskExecutorFactory.
                create(restrictionsRefreshTask).
                execute(new DefaultTaskExecutionListener<XsctToken>() {
                    @Override
                    public void onPostExecute(XsctToken result) {
                        onRestrictionsRefreshAttemptComplete();
                    }

                    @Override
                    public void onError(Exception e) {
                        //this is not a hard failure, we'll just report potentially out of date status
                        LOG.error("Failed to refresh session token", e);
                        onRestrictionsRefreshAttemptComplete();
                    }

                    private void onRestrictionsRefreshAttemptComplete() {
                        //only do a full reevaluate if an evaluate is forced or the program is not currently restricted
                        if(!forceEvaluate && locked
                                && restrictionsManager.resourceIsRestricted(program)) {
                            //not forced and we already know its locked
                            //  .. no need to do more work
                        } else {
                            locked = restrictionsManager.resourceIsRestricted(program);
                            LOG.debug("evaluate() program={}, locked={}", program, locked);
                        }
                        evaluationState = EvaluationState.RESOLVED;
                        listenersDelegate.notifyListeners();
                        // forceEvaluate is cleared only after listeners have been notified.
                        forceEvaluate = false;
                    }
                });
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public EvaluationState getEvaluationState() {
        return evaluationState;
    }

    public PlayableProgram getProgram() {
        return program;
    }

    public void setProgram(PlayableProgram program) {
        LOG.debug("setProgram({}). Requesting evaluate", program);
        this.program = program;
        // A new program always gets a full recompute on the next evaluate.
        forceEvaluate = true;
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    @Subscribe
    public void onRestrictionsChangeEvent(RestrictionsChangeEvent restrictionsChangeEvent) {
        // A restrictions change requests an unforced evaluate.
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    @Override
    public void cancel() {
        /*Does not have a task running in the background. Nothing to cancel*/
    }

    @Override
    public boolean isLockedStatePermanent() {
        return false;
    }
}
