/*
 * Shows one linear program, fetched again on each resume from the link in its arguments, with a
 * title, a subtitle of channel and airtime, a description and three buttons. The resume hands the
 * base class a task that fetches the program and the parental controls settings task. show fills
 * the views from a program and its settings, and the lock check and the program's own data decide
 * what each view and button shows. showError writes a formatted message into the description only.
 */
package com.dalnenex.cloudtvr.view.guide;

import android.os.Bundle;
import android.view.View;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.view.ProgramDetailFragment;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.metadata.action.ScheduleRecordingActionHandler;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * The full-screen detail of one listing, opened by its link: title, channel and airtime, its
 * description, and the actions to watch it while it airs, to record it or to see its details. A listing that
 * parental controls lock shows as locked.
 */
public class LinearProgramDetailFragment extends ProgramDetailFragment<LinearProgram> {

    /**
     * The fully qualified class name, usable as a fragment tag.
     */
    public static final String TAG = LinearProgramDetailFragment.class.getName();
    /**
     * Bundle key for the program link, written by newInstance and read on each resume.
     */
    private static final String ARG_PROGRAM_LINK = "programLink";

    /**
     * Package-private so the injector in this package can set them.
     */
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

    public static LinearProgramDetailFragment newInstance(String programLink) {
        LinearProgramDetailFragment fragment = new LinearProgramDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROGRAM_LINK, programLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing this as LinearProgramDetailFragment selects the component's inject method for this
     * type.
     */
    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Fetches the program on every resume, so the lock state and buttons follow the latest
        // data.
        load(taskExecutorFactory, XtvGridProgramDetailView.createProgramTask(
                linearProgramHalObjectClientFactory, halStoreProvider, getArguments().getString(ARG_PROGRAM_LINK)),
                parentalControlsSettingsTask);
    }

    @Override
    protected void showError(Exception e) {
        // Only the description shows the error; the title, subtitle and buttons keep what they
        // last showed.
        FormattedError formattedError = errorFormatter.formatError(e);
        descriptionView.setText(formattedError.getDescription());
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }

    @Override
    protected void show(final LinearProgram program, ParentalControlsSettings settings) {
        // A locked program shows the access lock string as its title and no description, and its
        // record and more-info buttons are hidden; the watch button depends only on whether the
        // program is airing.
        boolean locked = XtvGridProgramDetailView.isLocked(program, settings, userManager);
        final CreativeWork creativeWork = program.getCreativeWork();
        titleView.setText(locked ? getString(R.string.access_lock) : program.getTitle());
        LinearChannel channel = program.getChannel();
        // The subtitle is call sign, number, two spaces and airtime, e.g. "WXYZ 12  " followed by
        // the range. With no channel it is the airtime alone, and with no start time the airtime
        // is empty.
        String airtime = program.getStartTime() != null
                ? dateTimeUtils.getFormattedAirtimeRange(program.getStartTime(), program.getDuration()) : "";
        subtitleView.setText(channel != null ? channel.getCallSign() + " " + channel.getNumber() + "  " + airtime : airtime);
        // Null clears the description when the program is locked or has no creative work.
        descriptionView.setText(!locked && creativeWork != null ? creativeWork.getDescription() : null);

        watchButton.setVisibility(XtvGridProgramDetailView.isAiring(program) ? View.VISIBLE : View.GONE);
        // Listeners are set even on hidden buttons, which receive no clicks.
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowController.playProgram(program);
            }
        });
        recordButton.setVisibility(!locked && program.canRecord() ? View.VISIBLE : View.GONE);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ScheduleRecordingActionHandler(program).handle(v);
            }
        });
        // hasEntity checks both creativeWork and its link, the values the more-info listener
        // reads, and only a visible button can run that listener.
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
