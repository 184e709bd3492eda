/*
 * Blocks playback while the system reports a presentation display other than the default one.
 * Display callbacks start when the first state listener is added and stop when the last one is
 * removed. Each callback, and the first registration, requests an evaluation. evaluate() rescans
 * the displays synchronously and resolves at once. The locked flag is written only in evaluate()
 * and read by isLocked.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import android.app.Application;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps video off screens other than the device's own (a cable or wireless display showing a
 * presentation), which the content may not be shown on.
 *
 * Locked state: a presentation display other than the default display is attached
 * Evaluation state: if a display is added, removed or changed, then request evaluation
 */
public class SecondaryDisplayPlaybackLock extends BasePlaybackLock implements DisplayManager.DisplayListener {
    private static final Logger LOG = LoggerFactory.getLogger(SecondaryDisplayPlaybackLock.class);

    private final Application application;
    private final DisplayManager displayManager;
    private final Display defaultDisplay;
    private final XtvAnalyticsManager analyticsManager;
    private final SharedPreferences preferences;

    private boolean locked;

    public SecondaryDisplayPlaybackLock(Application application, DisplayManager displayManager, Display defaultDisplay,
                                        XtvAnalyticsManager analyticsManager, SharedPreferences preferences) {
        this.application = application;
        this.displayManager = displayManager;
        this.defaultDisplay = defaultDisplay;
        this.analyticsManager = analyticsManager;
        this.preferences = preferences;
        // Locked until the first scan runs, so playback is not allowed before the displays have
        // been checked.
        this.locked = true;
    }

    @Override
    protected void onFirstListenerAdded() {
        // A main-looper handler makes the display callbacks arrive on the main thread.
        displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
        // Displays attached before registration raise no callback, so a scan is requested right
        // away.
        setEvaluationState(EvaluationState.REQUEST_EVALUATE);
    }

    @Override
    protected void onLastListenerRemoved() {
        // After this the flag keeps its last value until listeners return and a new scan runs.
        displayManager.unregisterDisplayListener(this);
    }

    @Override
    public void evaluate() {
        locked = false;
        for (Display display : displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)) {
            // Comparing ids skips the default display if the system lists it as a presentation
            // display. For example, with a default id of 0 and a listed display of id 2, the loop
            // locks on id 2 and stops.
            if (display.getDisplayId() != defaultDisplay.getDisplayId()) {
                LOG.debug("evaluate(). Secondary display {} attached. locked=true", display.getName());
                locked = true;
                break;
            }
        }
        setEvaluationState(EvaluationState.RESOLVED);
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    /**
     * The display id is ignored. Any add, removal or change triggers a full rescan.
     */
    @Override
    public void onDisplayAdded(int displayId) {
        requestEvaluate();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        requestEvaluate();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        requestEvaluate();
    }

    private void requestEvaluate() {
        setEvaluationState(EvaluationState.REQUEST_EVALUATE);
    }
}
