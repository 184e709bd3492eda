/*
 * A preference-screen base reloads the parental controls settings on every resume and queues a
 * write-back on every pause. A fetch shows a progress dialog, stores the result in pcSettings and
 * asks the subclass to build its preferences. If the fetch fails, an error dialog offers a retry
 * that starts a new fetch. On pause, the pending fetch's notifications stop, the dialog closes and
 * whatever pcSettings holds is saved, so changes a subclass makes to pcSettings before pausing are
 * what gets written.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.ProgressDialog;

import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A parental controls settings screen: fetches the settings each time it is shown, lets the
 * subclass build its preferences from them and sends the edits back when it is left.
 */
public abstract class BaseParentalControlsSettingsFragment extends AuthenticatingPreferenceFragment {
    private static final Logger LOG = LoggerFactory.getLogger(BaseParentalControlsSettingsFragment.class);

    ParentalControlsSettingsDao pcSettingsDao;
    TaskExecutorFactory taskExecutorFactory;
    ErrorFormatter errorFormatter;
    XtvAnalyticsManager analyticsManager;

    /**
     * pcSettings is null until the first fetch succeeds, and while it is null onPause saves
     * nothing. Each later successful fetch replaces the object.
     */
    protected ParentalControlsSettings pcSettings;
    private ProgressDialog progressDialog;
    /**
     * The executor and its listener are kept together so that onPause can stop notifications for
     * the latest fetch. Each fetch overwrites both, so only the newest fetch's listener can be
     * cancelled.
     */
    private TaskExecutor<ParentalControlsSettings> settingsTaskExecutor;
    private TaskExecutionListener<ParentalControlsSettings> settingsTaskExecutionListener;

    /**
     * Loads the settings, kept or fetched, and builds the preferences from them, or shows the
     * error with a retry. Nothing is heard once the screen is paused.
     */
    protected void fetchParentalControlsSettings() {
        settingsTaskExecutor = taskExecutorFactory.create(new ParentalControlsSettingsTask(pcSettingsDao));
        // The listener handle that execute returns is the one onPause later passes to
        // cancelNotificationsFor.
        settingsTaskExecutionListener = settingsTaskExecutor.execute(new DefaultTaskExecutionListener<ParentalControlsSettings>() {
            @Override
            public void onPreAsynchronousExecute() {
                showProgressDialog();
            }

            @Override
            public void onPostExecute(ParentalControlsSettings settings) {
                dismissProgressDialogIfApplicable();
                // pcSettings is assigned before the subclass hook runs, so
                // updateParentalControlsPreferences builds the preferences from the new settings.
                pcSettings = settings;
                updateParentalControlsPreferences();
            }

            @Override
            public void onError(Exception e) {
                dismissProgressDialogIfApplicable();
                showSettingsError(e);
            }
        });
    }

    /**
     * The error is formatted once, and the same FormattedError feeds both the dialog and the
     * analytics report. A retry calls fetchParentalControlsSettings again, which creates a new
     * executor and listener.
     */
    protected void showSettingsError(Exception e) {
        FormattedError formattedError = errorFormatter.formatError(e);
        new XtvNonSupportErrorDialog.Builder(formattedError)
                .setRetryListener(new XtvNonSupportErrorDialog.TryAgainListener() {
                    @Override
                    public void tryAgain() {
                        fetchParentalControlsSettings();
                    }
                })
                .build().show(getFragmentManager(), XtvNonSupportErrorDialog.TAG);
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }

    protected abstract void updateParentalControlsPreferences();

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // The fetch runs on every resume, not once at creation, so returning to the screen reloads
        // the settings and rebuilds the preferences.
        fetchParentalControlsSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The executor is still null when the screen pauses before any fetch has started.
        // Cancelling only stops notifications, so the fetch callbacks do not touch the dialog or
        // the preferences after the pause.
        if (settingsTaskExecutor != null) {
            settingsTaskExecutor.cancelNotificationsFor(settingsTaskExecutionListener);
        }
        dismissProgressDialogIfApplicable();
        // The save runs through its own executor and onPause does not wait for it.
        saveParentalControlsSettings();
    }

    protected void saveParentalControlsSettings() {
        // pcSettings and pcSettingsDao are copied into final locals so the anonymous task can
        // capture them. The save writes the object as it stood at pause, even if a later fetch
        // points pcSettings at a new one.
        final ParentalControlsSettings settings = pcSettings;
        if (settings == null) {
            return;
        }
        final ParentalControlsSettingsDao dao = pcSettingsDao;
        taskExecutorFactory.create(new SimpleTask<Void>() {
            @Override
            public Void execute() {
                dao.save(settings);
                return null;
            }
        }).execute(new DefaultTaskExecutionListener<Void>() {
            @Override
            public void onError(Exception e) {
                // A failed save is only logged and reported, and no dialog is shown because the
                // screen is being left.
                LOG.warn("Parental controls settings not saved", e);
                analyticsManager.reportError(BaseParentalControlsSettingsFragment.class.getName(), e, false,
                        errorFormatter.formatError(e));
            }
        });
    }

    protected void showProgressDialog() {
        // The guard stops a second fetch from stacking a second dialog while one is showing, and
        // shows nothing when the fragment is detached from its activity.
        if (progressDialog == null && getActivity() != null) {
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading), true);
        }
    }

    protected void dismissProgressDialogIfApplicable() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next showProgressDialog create a new dialog and turns a
            // second dismiss into a no-op.
            progressDialog = null;
        }
    }
}
