/*
 * A headless fragment, at most one per activity, that the static of method finds or adds.
 * offerDownload first checks that the current network allows downloading. It then runs a
 * size-estimate task and shows a message dialog whose download button runs the submitter task.
 * Failures of either task go to an error dialog built by the ErrorFormatter. The injected fields
 * must be set in onAttach before offerDownload runs, and of guarantees this by committing the add
 * synchronously.
 */
package com.dalnenex.cloudtvr.view.download;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.Formatter;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.DefaultMessagingDialog;
import com.dalnenex.common.view.ErrorFormatter;

/**
 * Offers and submits downloads for its activity, without a view; the component injects what that
 * needs when it is attached.
 */
public class DownloadSubmissionFragment extends Fragment {

    /**
     * Tag under which of looks up and adds the fragment.
     */
    public static final String TAG = "DownloadSubmissionFragment";

    DownloadManager downloadManager;
    DownloadSubmitterFactory downloadSubmitterFactory;
    DownloadSubmitterContainer currentSubmitterContainer;
    TaskExecutorFactory taskExecutorFactory;
    Resources resources;
    Context context;
    ParentalControlsSettingsDao parentalControlsSettingsDao;
    PlayerPlatformAnalyticsService playerPlatformAnalyticsService;
    PlayableAssetProvider playableAssetProvider;
    XtvAnalyticsManager analyticsManager;
    ErrorFormatter errorFormatter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * The activity's submission fragment, added the first time it is asked for.
     */
    public static DownloadSubmissionFragment of(Activity activity) {
        // This is the platform fragment manager, matching the android.app.Fragment base class, not
        // the support one.
        FragmentManager manager = activity.getFragmentManager();
        DownloadSubmissionFragment fragment = (DownloadSubmissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new DownloadSubmissionFragment();
            // commitNow adds and attaches the fragment before returning, so injection has already
            // run and a second call finds it by tag. An asynchronous commit would let two quick
            // calls add two fragments.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Offers the program's download with its estimated size, over Wi-Fi, or over mobile data when
     * the user allows it; Download checks it out to this device and queues it.
     */
    public void offerDownload(final DownloadableProgram program) {
        // When downloading is not allowed on this network, the user gets an OK-only message with
        // no download listener, and no size task runs.
        if (!downloadManager.canDownloadOnCurrentNetwork()) {
            showMessage(program.getTitle(), resources.getString(R.string.download_needs_wifi), null);
            return;
        }
        taskExecutorFactory.create(downloadSubmitterFactory.createEstimatedSizeTask(program)).execute(new DefaultTaskExecutionListener<Long>() {
            @Override
            public void onPostExecute(Long size) {
                // A null size leaves the description empty but still offers the download;
                // otherwise the byte count is shown as a short readable size.
                showMessage(program.getTitle(), size == null ? null
                        : resources.getString(R.string.download_estimated_size, Formatter.formatShortFileSize(context, size)), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit(program);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                showError(e);
            }
        });
    }

    private void submit(DownloadableProgram program) {
        // Only errors are handled here; a successful submission shows nothing from this fragment.
        taskExecutorFactory.create(downloadSubmitterFactory.createSubmitter(program)).execute(new DefaultTaskExecutionListener<XtvDownload>() {
            @Override
            public void onError(Exception e) {
                showError(e);
            }
        });
    }

    /**
     * Whether a download listener is given sets both cancelability and the OK label. For example,
     * the network check passes null, which gives a non-cancelable dialog with a plain OK button.
     * The size callback passes a listener, which gives a cancelable dialog whose OK button reads
     * Download.
     */
    private void showMessage(String title, String description, View.OnClickListener onDownload) {
        DefaultMessagingDialog dialog = new DefaultMessagingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("DESC", description);
        bundle.putBoolean("CANCELABLE", onDownload != null);
        bundle.putString("OKBTN", resources.getString(onDownload != null ? R.string.action_button_download : R.string.dialog_ok));
        bundle.putString("CANCELBTN", resources.getString(R.string.cancel));
        dialog.setArguments(bundle);
        dialog.setOnOkListener(onDownload);
        dialog.show(getFragmentManager(), DefaultMessagingDialog.TAG);
    }

    /**
     * Unlike the message dialog, this one goes on the activity's support fragment manager, so the
     * host must be a FragmentActivity.
     */
    private void showError(Exception e) {
        new DefaultErrorDialog.Builder(errorFormatter.formatError(e)).build()
                .show(((FragmentActivity) getActivity()).getSupportFragmentManager(), DefaultErrorDialog.TAG);
    }
}
