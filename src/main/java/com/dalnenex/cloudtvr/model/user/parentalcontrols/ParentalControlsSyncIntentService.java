/*
 * Runs one parental controls sync for each delivered intent on the IntentService worker thread.
 * Any exception is logged and handed to ParentalControlsSyncScheduler as a later retry instead of
 * escaping the service. The two collaborators arrive by field injection in onCreate, before any
 * intent is handled.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import android.app.IntentService;
import android.content.Intent;

import com.dalnenex.cloudtvr.XtvApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

/**
 * Fetches the parental controls settings in the background; a failed fetch is tried again later.
 */
public class ParentalControlsSyncIntentService extends IntentService {
    private static final Logger LOG = LoggerFactory.getLogger(ParentalControlsSyncIntentService.class);

    @Inject ParentalControlsSettingsDao parentalControlsSettingsDao;
    @Inject ParentalControlsSyncScheduler parentalControlsSyncScheduler;

    public ParentalControlsSyncIntentService() {
        super("ParentalControlsSyncIntentService");
    }

    @Override
    public void onCreate() {
        // Injection has to follow super.onCreate() and come before onHandleIntent, which reads the
        // DAO and, on failure, the scheduler; without it both fields stay null.
        super.onCreate();
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            parentalControlsSettingsDao.sync();
        } catch (Exception e) {
            LOG.warn("Parental controls sync failed, trying again later", e);
            parentalControlsSyncScheduler.scheduleSync();
        }
    }
}
