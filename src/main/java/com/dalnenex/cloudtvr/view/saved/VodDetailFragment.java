/*
 * Loads one watched on-demand program by its self link on every resume and binds it with
 * ProgramDetailBinder. The lookup task asks the watched programs first and falls back to the
 * recent ones with the same link. A null result pops the screen. An error instead shows an error
 * dialog whose retry runs the same load, and reports the error to analytics.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.os.Bundle;
import android.view.View;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.webservice.CreativeWorkTaskCache;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import javax.inject.Provider;

/**
 * One on-demand program the user has watched, found by its self link among the watched programs
 * or, failing that, the recent ones. Watch plays it from where the user left off.
 */
public class VodDetailFragment extends SavedProgramDetailFragment<VodProgram> {

    public static final String FRAG_TAG = "VodDetailFragment";
    /**
     * Argument key for the self link, written by newInstance and read on each load.
     */
    private static final String ARG_PROGRAM_LINK = "programLink";

    ErrorFormatter errorFormatter;
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    Task<WatchedVodResource> vodResourceTask;
    Task<RecentResource> recentResourceTask;
    ResumePointManager resumePointManager;
    Task<ResumePointResource> resumePointResourceTask;
    TaskExecutorFactory taskExecutorFactory;
    ArtImageLoaderFactory artImageLoaderFactory;
    DateTimeUtils dateTimeUtils;
    EntityRepository entityRepository;
    RestrictionsManager restrictionsManager;
    XtvUserManager userManager;
    WatchOptionResourceTaskFactory watchOptionResourceTaskFactory;
    HalObjectClientFactory<WatchOptions> watchOptionsHalObjectClientFactory;
    Provider<HalStore> halStoreProvider;
    Task<Root> rootTask;
    BestWatchOptionManager bestWatchOptionManager;
    DownloadManager downloadManager;
    InternetConnection internetConnection;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    CreativeWorkTaskCache creativeWorkTaskCache;
    FreeToMeManager freeToMeManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;
    XtvAnalyticsManager analyticsManager;

    /**
     * The link is kept in the arguments, which Android keeps when the fragment is recreated.
     */
    public static VodDetailFragment newInstance(String programSelfLink) {
        Bundle args = new Bundle();
        args.putString(ARG_PROGRAM_LINK, programSelfLink);
        VodDetailFragment fragment = new VodDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((XtvApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // This no-argument load is separate from the base class's three-argument load, which it
        // calls.
        load();
    }

    /**
     * Reads the link each time, so the retry can call it again without arguments.
     */
    private void load() {
        final String link = getArguments().getString(ARG_PROGRAM_LINK);
        load(taskExecutorFactory, new SimpleTask<VodProgram>() {
            @Override
            public VodProgram execute() {
                VodProgram program = vodResourceTask.execute().getVodProgramBySelfLink(link);
                // The recent list is asked only when the watched list has no match; null from both
                // reaches onPostExecute.
                return program != null ? program : recentResourceTask.execute().getVodBySelfId(link);
            }
        }, new DefaultTaskExecutionListener<VodProgram>() {
            @Override
            public void onPostExecute(VodProgram program) {
                loadingIndicator.setVisibility(View.GONE);
                if (program == null) {
                    // Not found in either list, so the screen is left.
                    flowController.pop(FRAG_TAG);
                    return;
                }
                // The provider name fills the slot where TveDetailFragment passes the call sign.
                // No in-home text is passed, and the program shows as restricted whenever
                // bestWatchOptionManager says it is not playable.
                ProgramDetailBinder.bind(getView(), program, program.getProviderName(), null,
                        !bestWatchOptionManager.isPlayable(program), artImageLoaderFactory.create(getActivity()), dateTimeUtils, flowController);
            }

            @Override
            public void onError(Exception e) {
                // The indicator is hidden before the dialog appears; a retry shows it again
                // through the base load.
                loadingIndicator.setVisibility(View.GONE);
                FormattedError formattedError = errorFormatter.formatError(e);
                // Retry calls this same load, so a new executor and listener replace the failed
                // ones.
                new DefaultErrorDialog.Builder(formattedError)
                        .setRetryListener(() -> load())
                        .build()
                        .show(getFragmentManager(), DefaultErrorDialog.TAG);
                // The error is reported with the same formatted error the dialog shows.
                analyticsManager.reportError(VodDetailFragment.class.getName(), e, true, formattedError);
            }
        });
    }
}
