package com.dalnenex.cloudtvr.model.video.locks;

/**
 * One condition that can keep a program from playing. A session asks each lock to evaluate when it
 * requests it, and plays only while no lock is locked.
 */
public interface PlaybackLock {

    enum EvaluationState {
        /** The lock's result is stale or missing; the session should call evaluate(). */
        REQUEST_EVALUATE,
        /** An evaluation is running; wait for RESOLVED. */
        EVALUATING,
        /** isLocked() holds the current answer. */
        RESOLVED
    }

    void addStateChangeListener(StateChangeListener listener);

    void removeStateChangeListener(StateChangeListener listener);

    void evaluate();

    boolean isLocked();

    EvaluationState getEvaluationState();

    void cancel();

    /**
     * True when a locked lock can never unlock for this session, so waiting is pointless.
     */
    boolean isLockedStatePermanent();
}
