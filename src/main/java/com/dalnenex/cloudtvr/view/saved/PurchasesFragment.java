package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The user's purchases. The purchase resource says how many purchase groups the user has; the
 * screen tells the user so, or that there are none.
 */
public class PurchasesFragment extends AuthenticatingFragment {

    public static final String TAG = "PurchasesFragment";
    private static final Logger LOG = LoggerFactory.getLogger(PurchasesFragment.class);

    Task<EstResource> estResourceTask;
    TaskExecutorFactory taskExecutorFactory;
    ArtImageLoaderFactory artImageLoaderFactory;
    XtvUserManager userManager;
    FeatureManager featureManager;
    DownloadManager downloadManager;
    XtvAnalyticsManager analyticsManager;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;

    private ActionBarController actionBarController;
    private View loadingIndicator;
    private TextView summaryView;
    private TaskExecutor<EstResource> executor;
    private DefaultTaskExecutionListener<EstResource> listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        actionBarController = (ActionBarController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recording_list, container, false);
        ((TextView) view.findViewById(R.id.recording_list_title)).setText(R.string.purchases_title);
        view.findViewById(R.id.recording_list).setVisibility(View.GONE);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        summaryView = (TextView) view.findViewById(R.id.recording_list_empty);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        analyticsManager.reportLocalyticsTagScreen("Purchases");
        actionBarController.setTitle(R.string.purchases_title);
        actionBarController.showActionBarAsUpEnabled(false);
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        summaryView.setVisibility(View.GONE);
        executor = taskExecutorFactory.create(estResourceTask);
        listener = executor.execute(new DefaultTaskExecutionListener<EstResource>() {
            @Override
            public void onPostExecute(EstResource result) {
                int count = result.getPurchaseGroups().size();
                loadingIndicator.setVisibility(View.GONE);
                summaryView.setText(count == 0 ? getString(R.string.purchases_empty)
                        : getResources().getQuantityString(R.plurals.purchases_count, count, count));
                summaryView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                LOG.error("Purchases failed to load", e);
                loadingIndicator.setVisibility(View.GONE);
                summaryView.setText(R.string.purchases_error);
                summaryView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
    }
}
