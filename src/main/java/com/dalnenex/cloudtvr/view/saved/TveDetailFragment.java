/*
 * Loads one TV Go program by id on every resume and binds it with ProgramDetailBinder. The lookup
 * task tries the recent programs only while connected, then scans the programs downloaded to the
 * device. A missing program or a failed load pops this screen. Otherwise download state, in-home
 * restrictions and connectivity decide whether the program is shown restricted.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.os.Bundle;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

/**
 * One TV Go program, found by id among the recent programs or, offline, among those downloaded
 * to this device. A program that is not downloaded cannot be played without a connection.
 */
public class TveDetailFragment extends SavedProgramDetailFragment<TveProgram> {

    public static final String FRAG_TAG = "TveDetailFragment";
    /**
     * Argument key for the id; newInstance writes it and onResumeInternal reads it.
     */
    private static final String ARG_PROGRAM_ID = "programId";

    Task<RecentResource> recentResourceTask;
    ParentalControlsSettingsTask parentalControlsSettingsTask;
    TaskExecutorFactory taskExecutorFactory;
    RestrictionsManager restrictionsManager;
    ArtImageLoaderFactory artImageLoaderFactory;
    DownloadManager downloadManager;
    InternetConnection internetConnection;
    XtvUserManager userManager;
    ErrorFormatter errorFormatter;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    DateTimeUtils dateTimeUtils;
    EntityRepository entityRepository;
    DownloadedTveProgramListTask downloadedTveProgramListTask;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    ResumePointManager resumePointManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;

    /**
     * The id goes in the arguments, which Android keeps when the fragment is recreated.
     */
    public static TveDetailFragment newInstance(String programId) {
        Bundle args = new Bundle();
        args.putString(ARG_PROGRAM_ID, programId);
        TveDetailFragment fragment = new TveDetailFragment();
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
        // Read on each resume, so each resume starts a new lookup.
        final String id = getArguments().getString(ARG_PROGRAM_ID);
        load(taskExecutorFactory, new SimpleTask<TveProgram>() {
            @Override
            public TveProgram execute() {
                // Offline, the recent list is skipped altogether; online, a program missing from
                // it still falls through to the downloads.
                if (internetConnection.isConnected()) {
                    TveProgram program = recentResourceTask.execute().getTveById(id);
                    if (program != null) {
                        return program;
                    }
                }
                // Linear scan comparing ids; the first match wins.
                for (TveProgram downloaded : downloadedTveProgramListTask.execute()) {
                    if (id.equals(downloaded.getId())) {
                        return downloaded;
                    }
                }
                // null means the program was found nowhere; onPostExecute then pops the screen.
                return null;
            }
        }, new DefaultTaskExecutionListener<TveProgram>() {
            @Override
            public void onPostExecute(TveProgram program) {
                loadingIndicator.setVisibility(View.GONE);
                if (program == null) {
                    flowController.pop(FRAG_TAG);
                    return;
                }
                // A downloaded program gives outOfHome false and restricted false. If it is not
                // downloaded and the resource is restricted, both are true. If it is not
                // downloaded, unrestricted and offline, outOfHome is false but restricted is true.
                boolean downloaded = downloadManager.findFileForProgram(program) != null;
                boolean outOfHome = !downloaded && restrictionsManager.resourceIsRestricted(program);
                boolean restricted = outOfHome || (!downloaded && !internetConnection.isConnected());
                // The call sign is null when the program has no channel; the in-home text is
                // passed only when outOfHome is true.
                ProgramDetailBinder.bind(getView(), program, program.getChannel() == null ? null : program.getChannel().getCallSign(),
                        outOfHome ? resourceProvider.getString(ResourceProvider.Resource.IN_HOME_ACCESS_TEXT) : null,
                        restricted, artImageLoaderFactory.create(getActivity()), dateTimeUtils, flowController);
            }

            @Override
            public void onError(Exception e) {
                // Errors show no dialog; the screen is simply popped.
                loadingIndicator.setVisibility(View.GONE);
                flowController.pop(FRAG_TAG);
            }
        });
    }
}
