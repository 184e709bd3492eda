package com.dalnenex.cloudtvr.model.video.locks;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.inhome.ConnectionChangeEvent;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks to see if we are on a cellular connection and the user has not enabled cellular streaming
 *
 * Locked state: on 3G/4G and cellular streaming not enabled
 * Evaluation state: if we ever receive a ConnectionChangeEvent, then request evaluation
 */
public class CellularRestrictionsPlaybackLock implements PlaybackLock {
    private static final Logger LOG = LoggerFactory.getLogger(CellularRestrictionsPlaybackLock.class);

    private final Bus bus;
    private final InternetConnection internetConnection;
    private final XtvUserManager userManager;
    private final PlaybackLockStateChangeDelegate listenersDelegate;

    /**
     * detection of locked or unlocked
     */
    private boolean locked;

    /**
     * Allows playback on a cellular connection even when cellular streaming is not enabled
     */
    private boolean allowJustOnce;

    /**
     * @see {@link com.dalnenex.cloudtvr.model.video.locks.PlaybackLock.EvaluationState}
     */
    private EvaluationState evaluationState;

    /**
     * Starts locked and requesting evaluation, so nothing is reported playable before the first
     * evaluate.
     */
    public CellularRestrictionsPlaybackLock(Bus bus,
                                            InternetConnection internetConnection,
                                            XtvUserManager userManager) {
        this.allowJustOnce = false;
        this.locked = true;
        this.evaluationState = EvaluationState.REQUEST_EVALUATE;
        this.bus = bus;
        this.internetConnection = internetConnection;
        this.userManager = userManager;
        this.listenersDelegate = new PlaybackLockStateChangeDelegate(this);
    }

    @Override
    public void addStateChangeListener(StateChangeListener listener) {
        // Registers on the bus and requests a fresh evaluation only when the delegate returns 1;
        // the matching unregister happens in removeStateChangeListener when it returns 0, so later
        // listeners never double-register.
        if(listenersDelegate.addStateChangeListener(listener) == 1) {
            LOG.debug("Registering for ConnectionChangeEvents and requesting evaluate");
            bus.register(this);
            evaluationState = EvaluationState.REQUEST_EVALUATE;
            listenersDelegate.notifyListeners();
        }
    }

    @Override
    public void removeStateChangeListener(StateChangeListener listener) {
        if(listenersDelegate.removeStateChangeListener(listener) == 0) {
            LOG.debug("Unregistering for ConnectionChangeEvents");
            bus.unregister(this);
        }
    }

    @Override
    public void evaluate() {
        // The checks run in order and the first match wins. Only a connected, non-WiFi,
        // non-Ethernet link with cellular streaming disabled and no allowJustOnce ends locked. No
        // connection at all counts as unlocked.
        if(!internetConnection.isConnected()) {
            LOG.debug("evaluate(). Not connected at all. No cellular restriction without cellular. locked=false");
            locked = false;
        }
        /*WiFi and ethernet don't have cell restrictions*/
        else if(internetConnection.isConnectedOnWiFi() || internetConnection.isConnectedOnEthernet()) {
            LOG.debug("evaluate(). Connected on WiFi or Ethernet. locked=false");
            locked = false;
        }
        else if(userManager.getUserSettings().isCellularStreamingEnabled()) {
            LOG.debug("evaluate(). Connected on mobile and cellularStreamingEnabled. locked=false");
            locked = false;
        }
        else if(allowJustOnce) {
            LOG.debug("evaluate(). Connected on mobile and allowJustOnce. locked=false");
            locked = false;
        } else {
            LOG.debug("evaluate(). Not on WiFi and cellular streaming not allowed. locked=true");
            locked = true;
        }

        // Resolves synchronously, so this lock never publishes EVALUATING.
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

    /*Note, this is not a setter but a callback from otto, don't rename to setter pattern!*/
    @Subscribe
    public void onConnectionChangeEvent(ConnectionChangeEvent connectionChangeEvent) {
        LOG.debug("onConnectionChangeEvent({}). Requesting evaluate", connectionChangeEvent);
        // A connection change only marks the result stale; the lock is not recomputed until
        // evaluate is called.
        evaluationState = EvaluationState.REQUEST_EVALUATE;
        listenersDelegate.notifyListeners();
    }

    /**
     * No background task, so does nothing.  Re-evaluation is driven by ConnectionChangeEvents
     */
    @Override
    public void cancel() {}

    @Override
    public boolean isLockedStatePermanent() {
        // The result follows the connection and user settings, so it can always change.
        return false;
    }
}
