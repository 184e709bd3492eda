package com.dalnenex.cloudtvr.view.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * The full-screen detail of one listing, opened by its link: title, channel and airtime, its
 * description, and the actions to watch it while it airs or to see its details. A listing that
 * parental controls lock shows as locked.
 */
public class LinearProgramDetailFragment extends AuthenticatingFragment {

    public static final String TAG = LinearProgramDetailFragment.class.getName();
    private static final String ARG_PROGRAM_LINK = "programLink";

    Task<LinearChannelResource> channelProvider;
    HalObjectClientFactory<LinearProgram> linearProgramHalObjectClientFactory;
    Provider<HalStore> halStoreProvider;
    TaskExecutorFactory taskExecutorFactory;
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    ErrorFormatter errorFormatter;
    RestrictionsManager restrictionsManager;
    Bus messageBus;
    DateTimeUtils dateTimeUtils;
    ArtImageLoaderFactory artImageLoaderFactory;
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    EntityRepository entityRepository;
    DownloadManager downloadManager;
    RecordingFormatter recordingFormatter;
    XtvUserManager userManager;
    XtvAnalyticsManager analyticsManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;

    private FlowController flowController;
    private TextView titleView;
    private TextView airtimeView;
    private TextView descriptionView;
    private View progressView;
    private View watchButton;
    private View moreInfoButton;
    private TaskExecutor<Tuple<LinearProgram, ParentalControlsSettings>> taskExecutor;
    private TaskExecutionListener<Tuple<LinearProgram, ParentalControlsSettings>> listener;

    public static LinearProgramDetailFragment newInstance(String programLink) {
        LinearProgramDetailFragment fragment = new LinearProgramDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROGRAM_LINK, programLink);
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
        airtimeView = (TextView) view.findViewById(R.id.program_detail_airtime);
        descriptionView = (TextView) view.findViewById(R.id.program_detail_description);
        progressView = view.findViewById(R.id.program_detail_progress);
        watchButton = view.findViewById(R.id.program_detail_watch);
        moreInfoButton = view.findViewById(R.id.program_detail_more_info);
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
        progressView.setVisibility(View.VISIBLE);
        taskExecutor = taskExecutorFactory.create(XtvGridProgramDetailView.createProgramTask(
                linearProgramHalObjectClientFactory, halStoreProvider, getArguments().getString(ARG_PROGRAM_LINK)),
                parentalControlsSettingsTask);
        listener = taskExecutor.execute(new DefaultTaskExecutionListener<Tuple<LinearProgram, ParentalControlsSettings>>() {
            @Override
            public void onPostExecute(Tuple<LinearProgram, ParentalControlsSettings> result) {
                progressView.setVisibility(View.GONE);
                showProgram(result.e1, result.e2);
            }

            @Override
            public void onError(Exception e) {
                progressView.setVisibility(View.GONE);
                FormattedError formattedError = errorFormatter.formatError(e);
                descriptionView.setText(formattedError.getDescription());
                analyticsManager.reportError(getClass().getName(), e, true, formattedError);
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

    private void showProgram(final LinearProgram program, ParentalControlsSettings settings) {
        boolean locked = XtvGridProgramDetailView.isLocked(program, settings, userManager);
        final CreativeWork creativeWork = program.getCreativeWork();
        titleView.setText(locked ? getString(R.string.access_lock) : program.getTitle());
        LinearChannel channel = program.getChannel();
        String airtime = program.getStartTime() != null
                ? dateTimeUtils.getFormattedAirtimeRange(program.getStartTime(), program.getDuration()) : "";
        airtimeView.setText(channel != null ? channel.getCallSign() + " " + channel.getNumber() + "  " + airtime : airtime);
        descriptionView.setText(!locked && creativeWork != null ? creativeWork.getDescription() : null);

        watchButton.setVisibility(XtvGridProgramDetailView.isAiring(program) ? View.VISIBLE : View.GONE);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.playProgram(program);
            }
        });
        boolean hasEntity = !locked && creativeWork != null && creativeWork.getEntityCreativeWorkLink() != null;
        moreInfoButton.setVisibility(hasEntity ? View.VISIBLE : View.GONE);
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
            }
        });
    }
}
