/*
 * Locks streaming while the device reports no internet connection. It listens for connection
 * changes on the bus only while it has listeners, and each change merely asks for a new
 * evaluation. evaluate reads the connection, stores the answer and resolves.
 */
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
public class OfflinePlaybackLock extends BasePlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(OfflinePlaybackLock.class);

    private final InternetConnection internetConnection;
    private final Bus bus;

    /**
     * Starts true, so the lock reads locked until the first evaluate.
     */
    private boolean locked;

    public OfflinePlaybackLock(InternetConnection internetConnection, Bus bus) {
        this.internetConnection = internetConnection;
        this.bus = bus;
        this.locked = true;
    }

    @Override
    protected void onFirstListenerAdded() {
        // Registers with the bus, then requests evaluation, which notifies every listener, the new
        // one included.
        bus.register(this);
        setEvaluationState(EvaluationState.REQUEST_EVALUATE);
    }

    @Override
    protected void onLastListenerRemoved() {
        // locked keeps its last value; the next first listener requests a fresh evaluation.
        bus.unregister(this);
    }

    @Override
    public void evaluate() {
        locked = !internetConnection.isConnected();
        LOG.debug("evaluate(). locked={}", locked);
        setEvaluationState(EvaluationState.RESOLVED);
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Subscribe
    public void onConnectionChangeEvent(ConnectionChangeEvent connectionChangeEvent) {
        // The event's contents are not read; the connection is checked again in evaluate.
        setEvaluationState(EvaluationState.REQUEST_EVALUATE);
    }
}
