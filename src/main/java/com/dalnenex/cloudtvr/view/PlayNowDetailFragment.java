/*
 * Loads the play-now details behind one link and shows one of their choices on the shared program
 * detail layout. newInstance stores the link in the arguments. Each resume either shows an offline
 * error or builds a task that fetches the details from that link and hands it to the base class's
 * load, together with the parental controls settings task. The base class then calls show or
 * showError. show lets choose pick the in-home or the out-of-home choice from the user's
 * restrictions, and showDetail fills the views and the watch button from that choice.
 */
package com.dalnenex.cloudtvr.view;

import android.os.Bundle;
import android.view.View;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetail;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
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
import com.dalnenex.common.view.ErrorFormatter;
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
public class PlayNowDetailFragment extends ProgramDetailFragment<PlayNowDetails> {

    public static final String TAG = PlayNowDetailFragment.class.getName();
    /**
     * Key under which newInstance stores the link and onResumeInternal reads it back.
     */
    private static final String ARG_PLAY_NOW_LINK = "playNowLink";

    /**
     * Non-private so that field injection through inject() can set them; all are filled in the
     * base class's onAttach, before any lifecycle method here reads them.
     */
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

    /**
     * The link travels in the arguments bundle, which Android restores when it recreates the
     * fragment. A fragment made any other way has null arguments, and onResumeInternal would fail
     * when it reads them.
     */
    public static PlayNowDetailFragment newInstance(String playNowDetailsLink) {
        PlayNowDetailFragment fragment = new PlayNowDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLAY_NOW_LINK, playNowDetailsLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from ProgramDetailFragment.onAttach, so the fields are set before the view is created
     * or the fragment resumes.
     */
    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * Runs on every resume, so the details are fetched again each time the screen comes back. The
     * base class's onPause has already stopped the previous load from reaching the views.
     */
    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // When offline, the error shows in the description and nothing is loaded, so show is never
        // called for this resume.
        if (!internetConnection.isConnected()) {
            showError(new NoInternetConnectionException());
            return;
        }
        // Final so that the anonymous task and URL provider below can capture it.
        final String link = getArguments().getString(ARG_PLAY_NOW_LINK);
        Task<PlayNowDetails> detailsTask = new SimpleTask<PlayNowDetails>() {
            @Override
            public PlayNowDetails execute() {
                // getUrl and getStaleUrl both answer with the same link, so whichever address the
                // client asks for, the fetch goes to that link.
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
        // Both tasks run through the base class. Their joint result comes back through show, and a
        // failure comes back through showError.
        load(taskExecutorFactory, detailsTask, parentalControlsSettingsTask);
    }

    @Override
    protected void show(PlayNowDetails details, ParentalControlsSettings settings) {
        showDetail(choose(details), settings);
    }

    /**
     * Returns the in-home choice unless restrictions apply and an out-of-home choice exists. With
     * no restrictions and both present, in-home wins. With restrictions and both present,
     * out-of-home wins. With restrictions, in-home present and out-of-home null, in-home is still
     * returned. With both absent, the result is null.
     */
    private PlayNowDetail choose(PlayNowDetails details) {
        Set<String> restrictions = authManager.getRestrictions();
        // A null set of restrictions counts the same as an empty one.
        boolean restricted = restrictions != null && !restrictions.isEmpty();
        if (details.getInHomePlayNowDetail() != null && (!restricted || details.getOohPlayNowDetail() == null)) {
            return details.getInHomePlayNowDetail();
        }
        return details.getOohPlayNowDetail();
    }

    private void showDetail(PlayNowDetail detail, ParentalControlsSettings settings) {
        // With no choice to show, only the description changes, and the title, subtitle and watch
        // button keep what they had.
        if (detail == null) {
            descriptionView.setText(R.string.play_now_unavailable);
            return;
        }
        // A resumable asset is preferred, so play continues where the user left off; otherwise the
        // plain playable asset is used, which may also be null.
        final PlayableProgram playable = detail.getResumablePlayNowAsset() != null
                ? detail.getResumablePlayNowAsset() : detail.getPlayablePlayNowAsset();
        // Locked only when all of these hold: there is something to play, settings arrived,
        // parental controls are on, the program is locked, and the PIN prompt can't be snoozed. If
        // canBeSnoozed returns true, the title shows unlocked.
        boolean locked = playable != null && settings != null && settings.isEnabled() && settings.isLocked(playable)
                && !PromptForPinDialogDelegate.canBeSnoozed(userManager);
        CreativeWork creativeWork = detail.getCreativeWork();
        // A locked title is replaced with the access-lock text and its description is cleared, so
        // nothing about the program is shown.
        titleView.setText(locked ? getString(R.string.access_lock) : creativeWork != null ? creativeWork.getEntityTitle() : null);
        subtitleView.setText(detail.getContentProvider() != null ? detail.getContentProvider().getName() : null);
        descriptionView.setText(!locked && creativeWork != null ? creativeWork.getDescription() : null);
        // The listener below is attached in every case, but a hidden button can't be pressed. So a
        // locked program or a missing asset never reaches playProgram.
        watchButton.setVisibility(playable != null && !locked ? View.VISIBLE : View.GONE);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flowController is the host activity, cast in the base class's onAttach.
                // playProgram hands the program to the player screen.
                flowController.playProgram(playable);
            }
        });
    }

    @Override
    protected void showError(Exception e) {
        // The description shows the formatted text, and the same error and formatted text are
        // reported to analytics under this class's name.
        FormattedError formattedError = errorFormatter.formatError(e);
        descriptionView.setText(formattedError.getDescription());
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }
}
