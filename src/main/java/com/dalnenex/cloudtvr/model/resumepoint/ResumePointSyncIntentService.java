/*
 * Runs a resume point sync on IntentService's worker thread each time the service is started with
 * an intent. onCreate injects the resume point manager and analytics from the application
 * component, and onHandleIntent then asks the manager to sync.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import android.app.IntentService;
import android.content.Intent;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

/**
 * Sends the resume points and finished states kept on this device to the cloud in the background.
 */
public class ResumePointSyncIntentService extends IntentService {
    private static final Logger LOG = LoggerFactory.getLogger(ResumePointSyncIntentService.class);

    @Inject ResumePointManager resumePointManager;
    @Inject XtvAnalyticsManager analyticsManager;

    public ResumePointSyncIntentService() {
        super("ResumePointSyncIntentService");
    }

    @Override
    public void onCreate() {
        // Injection must follow super.onCreate and come before any onHandleIntent call, or the
        // sync would run against null fields.
        super.onCreate();
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Catching every Exception keeps a failed sync from crashing the worker thread; the
        // failure is logged and reported to analytics instead.
        try {
            resumePointManager.syncResumePointsAndFinishedStatusIfNeeded();
        } catch (Exception e) {
            LOG.warn("Resume point sync failed", e);
            analyticsManager.reportError(getClass().getName(), e, false, null);
        }
    }
}
