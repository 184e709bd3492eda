package com.dalnenex.cloudtvr.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetail;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.squareup.otto.Bus;

import java.util.Set;

import javax.inject.Provider;

/**
 * What "play now" starts for a title: the in-home or the out-of-home choice (the latter while
 * streaming restrictions apply), its provider and description, and a button that plays it.
 * A title that parental controls lock shows as locked and can't be played from here.
 */
public class PlayNowDetailFragment extends AuthenticatingFragment {

    public static final String TAG = PlayNowDetailFragment.class.getName();
    private static final String ARG_PLAY_NOW_LINK = "playNowLink";

    InternetConnection internetConnection;
    Bus messageBus;
    HalObjectClientFactory<PlayNowDetails> playNowDetailHalObjectClientFactory;
    Provider<HalStore> halStoreProvider;
    ResumePointManager resumePointManager;
    Task<ResumePointResource> resumePointResourceTask;
    TaskExecutorFactory taskExecutorFactory;
    ErrorFormatter errorFormatter;
    XtvAnalyticsManager analyticsManager;
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    AuthManager authManager;
    DownloadManager downloadManager;
    ArtImageLoaderFactory artImageLoaderFactory;
    DateTimeUtils dateTimeUtils;
    XtvVodAssetFormatter vodFormatter;
    TveAssetFormatter tveFormatter;
    LinearAssetFormatter linearFormatter;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    RestrictionsManager restrictionsManager;
    XtvUserManager userManager;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;

    private FlowController flowController;
    private TextView titleView;
    private TextView providerView;
    private TextView descriptionView;
    private View progressView;
    private View watchButton;
    private TaskExecutor<Tuple<PlayNowDetails, ParentalControlsSettings>> taskExecutor;
    private TaskExecutionListener<Tuple<PlayNowDetails, ParentalControlsSettings>> listener;

    public static PlayNowDetailFragment newInstance(String playNowDetailsLink) {
        PlayNowDetailFragment fragment = new PlayNowDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLAY_NOW_LINK, playNowDetailsLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        flowController = (FlowController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.program_detail, container, false);
        titleView = (TextView) view.findViewById(R.id.program_detail_title);
        providerView = (TextView) view.findViewById(R.id.program_detail_airtime);
        descriptionView = (TextView) view.findViewById(R.id.program_detail_description);
        progressView = view.findViewById(R.id.program_detail_progress);
        watchButton = view.findViewById(R.id.program_detail_watch);
        view.findViewById(R.id.program_detail_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.pop(TAG);
            }
        });
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        if (!internetConnection.isConnected()) {
            showError(new NoInternetConnectionException());
            return;
        }
        final String link = getArguments().getString(ARG_PLAY_NOW_LINK);
        Task<PlayNowDetails> detailsTask = new SimpleTask<PlayNowDetails>() {
            @Override
            public PlayNowDetails execute() {
                return playNowDetailHalObjectClientFactory.createHalObjectClient(new HalUrlProvider() {
                    @Override
                    public String getUrl() {
                        return link;
                    }

                    @Override
                    public String getStaleUrl() {
                        return link;
                    }
                }).getResource(halStoreProvider.get());
            }
        };
        progressView.setVisibility(View.VISIBLE);
        taskExecutor = taskExecutorFactory.create(detailsTask, parentalControlsSettingsTask);
        listener = taskExecutor.execute(new DefaultTaskExecutionListener<Tuple<PlayNowDetails, ParentalControlsSettings>>() {
            @Override
            public void onPostExecute(Tuple<PlayNowDetails, ParentalControlsSettings> result) {
                progressView.setVisibility(View.GONE);
                showDetail(choose(result.e1), result.e2);
            }

            @Override
            public void onError(Exception e) {
                progressView.setVisibility(View.GONE);
                showError(e);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (taskExecutor != null) {
            taskExecutor.cancelNotificationsFor(listener);
        }
    }

    private PlayNowDetail choose(PlayNowDetails details) {
        Set<String> restrictions = authManager.getRestrictions();
        boolean restricted = restrictions != null && !restrictions.isEmpty();
        if (details.getInHomePlayNowDetail() != null && (!restricted || details.getOohPlayNowDetail() == null)) {
            return details.getInHomePlayNowDetail();
        }
        return details.getOohPlayNowDetail();
    }

    private void showDetail(PlayNowDetail detail, ParentalControlsSettings settings) {
        if (detail == null) {
            descriptionView.setText(R.string.play_now_unavailable);
            return;
        }
        final PlayableProgram playable = detail.getResumablePlayNowAsset() != null
                ? detail.getResumablePlayNowAsset() : detail.getPlayablePlayNowAsset();
        boolean locked = playable != null && settings != null && settings.isEnabled() && settings.isLocked(playable)
                && !PromptForPinDialogDelegate.canBeSnoozed(userManager);
        CreativeWork creativeWork = detail.getCreativeWork();
        titleView.setText(locked ? getString(R.string.access_lock) : creativeWork != null ? creativeWork.getEntityTitle() : null);
        providerView.setText(detail.getContentProvider() != null ? detail.getContentProvider().getName() : null);
        descriptionView.setText(!locked && creativeWork != null ? creativeWork.getDescription() : null);
        watchButton.setVisibility(playable != null && !locked ? View.VISIBLE : View.GONE);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.playProgram(playable);
            }
        });
    }

    private void showError(Exception e) {
        FormattedError formattedError = errorFormatter.formatError(e);
        descriptionView.setText(formattedError.getDescription());
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }
}
