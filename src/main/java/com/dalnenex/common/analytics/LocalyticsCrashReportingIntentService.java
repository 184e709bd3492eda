/*
 * Reports a crash handed over in an Intent: the Throwable travels as a Serializable extra and is
 * passed to the injected LocalyticsDelegate on the IntentService worker thread.
 */
package com.dalnenex.common.analytics;

import android.app.IntentService;
import android.content.Intent;

import com.dalnenex.common.injection.CommonModuleInjectorProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service that can be invoked to report crashes in background process.
 */
public class LocalyticsCrashReportingIntentService extends IntentService {

    private static final Logger LOG = LoggerFactory.getLogger(LocalyticsCrashReportingIntentService.class);

    public static final String THROWABLE_EXTRA = "THROWABLE_EXTRA";

    LocalyticsDelegate localyticsDelegate;

    public LocalyticsCrashReportingIntentService() {
        super(LocalyticsCrashReportingIntentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        // Injection runs in onCreate, which the framework calls before any onHandleIntent, so the
        // delegate field is set by the time intents are handled.
        super.onCreate();
        ((CommonModuleInjectorProvider)getApplication()).getInjector().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Throwable throwable = (Throwable) intent.getSerializableExtra(THROWABLE_EXTRA);
            localyticsDelegate.tagCrash(throwable);
        }   catch (Exception e) {
            LOG.debug("Failed to tag crash", e);
        }
    }
}
