package com.dalnenex.cloudtvr.model.video.locks;

/**
 * What a lock keeps apart from its condition: its listeners and its evaluation state, which the
 * listeners hear of on every change. A lock that watches something only while it has listeners
 * starts with the first listener and stops with the last. Nothing runs in the background to cancel,
 * and a locked state may change.
 */
abstract class BasePlaybackLock implements PlaybackLock {
    private final PlaybackLockStateChangeDelegate listenersDelegate = new PlaybackLockStateChangeDelegate(this);
    private EvaluationState evaluationState = EvaluationState.REQUEST_EVALUATE;

    @Override
    public void addStateChangeListener(StateChangeListener listener) {
        if (listenersDelegate.addStateChangeListener(listener) == 1) {
            onFirstListenerAdded();
        }
    }

    @Override
    public void removeStateChangeListener(StateChangeListener listener) {
        if (listenersDelegate.removeStateChangeListener(listener) == 0) {
            onLastListenerRemoved();
        }
    }

    protected void onFirstListenerAdded() {
    }

    protected void onLastListenerRemoved() {
    }

    @Override
    public EvaluationState getEvaluationState() {
        return evaluationState;
    }

    protected void setEvaluationState(EvaluationState evaluationState) {
        this.evaluationState = evaluationState;
        listenersDelegate.notifyListeners();
    }

    @Override
    public void cancel() {}

    @Override
    public boolean isLockedStatePermanent() {
        return false;
    }
}
