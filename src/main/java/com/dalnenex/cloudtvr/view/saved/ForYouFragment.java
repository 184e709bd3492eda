/*
 * Shows three rows of programs that load independently and decides when to say the screen is
 * empty. onResumeInternal runs deferred actions, resets two counters and subscribes one stream per
 * row through showRow; each stream maps programs to item view models and delivers them on the main
 * thread. A row with items is shown and counted in rowsShown, and every result or error counts in
 * rowsLoaded; once all three have reported and none was shown, the empty text appears. onPause
 * clears the subscriptions so callbacks from a paused screen never change the counters.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.XtvObservableManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.cloudtvr.view.DeferredAction;
import com.dalnenex.cloudtvr.view.DeferredActionQueue;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home of the saved sections: rows of what to continue watching, recent recordings and
 * on-demand programs watched lately. Each row loads on its own and hides when it has nothing; the
 * screen says so when all are empty.
 */
public class ForYouFragment extends AuthenticatingFragment implements DeferredAction {

    public static final String TAG = "ForYouFragment";
    private static final Logger LOG = LoggerFactory.getLogger(ForYouFragment.class);

    /**
     * Package-private so the static setters in ForYouFragment_MembersInjector can assign them.
     */
    TaskExecutorFactory taskExecutorFactory;
    ArtImageLoaderFactory artImageLoaderFactory;
    BrowseCollectionRepository browseCollectionRepository;
    DownloadManager downloadManager;
    DateTimeUtils dateTimeUtils;
    RestrictionsManager restrictionsManager;
    HistoryManager historyManager;
    ErrorFormatter errorFormatter;
    Task<Root> rootTask;
    XtvUserManager userManager;
    WatchOptionResourceTaskFactory watchOptionResourceTaskFactory;
    BestWatchOptionManager bestWatchOptionManager;
    XtvObservableManager xtvObservableManager;
    AndroidDevice androidDevice;
    AuthManager defaultAuthManager;
    ParentalControlsSettingsTask parentalControlsSettingsTask;
    XtvAnalyticsManager analyticsManager;
    ResumePointManager resumePointManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;

    private FlowController flowController;
    private ActionBarController actionBarController;
    private ArtImageLoader artImageLoader;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DeferredActionQueue deferredActions = new DeferredActionQueue();
    private GalleryRow continueWatchingRow;
    private GalleryRow recentRecordingsRow;
    private GalleryRow watchedOnDemandRow;
    private TextView emptyView;
    /**
     * rowsShown counts rows that received items and rowsLoaded counts rows that reported at all;
     * both are reset on every resume.
     */
    private int rowsShown;
    private int rowsLoaded;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        // The host activity must implement both FlowController and ActionBarController, or these
        // casts throw ClassCastException.
        flowController = (FlowController) activity;
        actionBarController = (ActionBarController) activity;
        // Needs artImageLoaderFactory already set by the inject call above.
        artImageLoader = artImageLoaderFactory.create(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.for_you, container, false);
        ViewGroup rows = (ViewGroup) view.findViewById(R.id.for_you_rows);
        // Each row is inflated without being attached, then added in order, so the screen lists
        // continue watching, recent recordings and watched on demand from top to bottom.
        continueWatchingRow = (GalleryRow) inflater.inflate(R.layout.gallery_row, rows, false);
        recentRecordingsRow = (GalleryRow) inflater.inflate(R.layout.gallery_row, rows, false);
        watchedOnDemandRow = (GalleryRow) inflater.inflate(R.layout.gallery_row, rows, false);
        rows.addView(continueWatchingRow);
        rows.addView(recentRecordingsRow);
        rows.addView(watchedOnDemandRow);
        emptyView = (TextView) view.findViewById(R.id.for_you_empty);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        analyticsManager.reportLocalyticsTagScreen("For You");
        actionBarController.setTitle(R.string.for_you_title);
        actionBarController.showActionBarAsUpEnabled(false);
        actionBarController.showSearchItem(true);
        // Pending deferred actions run before the rows are rebuilt.
        deferredActions.runPending();
        // Counters and empty text are reset before any row subscribes, so results from this resume
        // start counting from zero.
        rowsShown = 0;
        rowsLoaded = 0;
        emptyView.setVisibility(View.GONE);
        showRow(continueWatchingRow, R.string.for_you_continue_watching, xtvObservableManager.continueWatching());
        showRow(recentRecordingsRow, R.string.for_you_recent_recordings, xtvObservableManager.recentRecordings());
        showRow(watchedOnDemandRow, R.string.for_you_watched_on_demand, xtvObservableManager.watchedOnDemand());
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the current subscriptions but leaves the composite usable, so the next
        // resume can add new ones; dispose would make later additions be disposed immediately.
        disposables.clear();
    }

    @Override
    public void runWhenResumed(Runnable action) {
        // Passes the current resumed state along with the action to the queue, whose runPending is
        // called at the top of onResumeInternal.
        deferredActions.runWhenResumed(isResumed(), action);
    }

    private void showRow(final GalleryRow row, final int titleId, Observable<? extends List<? extends PlayableProgram>> programs) {
        // Hidden first, so the row stays hidden until its stream delivers a non-empty list.
        row.setVisibility(View.GONE);
        // toItems runs before observeOn, on the thread the source emits on (the io scheduler for a
        // source that emits when subscribed); only the two callbacks are moved to the main thread.
        disposables.add(programs
                .map(this::toItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // An empty list leaves the row hidden but still counts as loaded.
                    if (!items.isEmpty()) {
                        row.setVisibility(View.VISIBLE);
                        row.bind(getString(titleId), items, GalleryRow.TileType.POSTER, artImageLoader, this, flowController,
                                EndpointReferralType.FOR_YOU, null);
                        rowsShown++;
                    }
                    onRowLoaded();
                }, e -> {
                    LOG.warn("For You row {} failed to load", getString(titleId), e);
                    onRowLoaded();
                }));
    }

    /**
     * One view model per program, in input order, each with the resume position and restriction
     * state looked up when the list is mapped.
     */
    private List<ProgramGalleryItemViewModel> toItems(List<? extends PlayableProgram> programs) {
        List<ProgramGalleryItemViewModel> items = new ArrayList<>();
        for (PlayableProgram program : programs) {
            items.add(new ProgramGalleryItemViewModel(program, resumePointManager.getLatestResumePosition(program),
                    restrictionsManager.resourceIsRestricted(program), dateTimeUtils));
        }
        return items;
    }

    private void onRowLoaded() {
        rowsLoaded++;
        // The 3 matches the three showRow calls in onResumeInternal; adding or removing a row
        // means changing it. The empty text appears only when every row has reported and none had
        // items.
        if (rowsLoaded == 3 && rowsShown == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
