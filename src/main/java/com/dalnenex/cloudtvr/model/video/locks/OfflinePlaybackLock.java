package com.dalnenex.cloudtvr.model.video.locks;

import com.dalnenex.cloudtvr.inhome.ConnectionChangeEvent;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps streaming from starting without a network connection.
 *
 * Locked state: not connected
 * Evaluation state: if we ever receive a ConnectionChangeEvent, then request evaluation
 */
public class OfflinePlaybackLock implements PlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(OfflinePlaybackLock.class);

    private final InternetConnection internetConnection;
    private final Bus bus;
    private final PlaybackLockStateChangeDelegate listenersDelegate;

    private boolean locked;
    private EvaluationState evaluationState;

    public OfflinePlaybackLock(InternetConnection internetConnection, Bus bus) {
        this.internetConnection = internetConnection;
        this.bus = bus;
        this.locked = true;
        this.evaluationState = EvaluationState.REQUEST_EVALUATE;
        this.listenersDelegate = new PlaybackLockStateChangeDelegate(this);
    }

    @Override
    public void addStateChangeListener(StateChangeListener listener) {
        if (listenersDelegate.addStateChangeListener(listener) == 1) {
            bus.register(this);
            evaluationState = EvaluationState.REQUEST_EVALUATE;
            listenersDelegate.notifyListeners();
        }
    }

    @Override
    public void removeStateChangeListener(StateChangeListener listener) {
        if (listenersDelegate.removeStateChangeListener(listener) == 0) {
            bus.unregister(this);
        }
    }

    @Override
    public void evaluate() {
        locked = !internetConnection.isConnected();
        LOG.debug("evaluate(). locked={}", locked);
        evaluationState = EvaluationState.RESOLVED;
        listenersDelegate.notifyListeners();
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public EvaluationState getEvaluationState() {
        return evaluationState;
    }

    @Subscribe
    public void onConnectionChangeEvent(ConnectionChangeEvent connectionChangeEvent) {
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
