/*
 * Rebuilds the downloads list each time the screen resumes and keeps it current while it shows.
 * onResumeInternal registers a download event listener and calls load, which runs
 * DownloadedProgramsTask on a fresh executor; the task merges three program sources and keeps only
 * those the download manager has a file for, and onPostExecute hands the result to
 * DownloadsAdapter. While any listed download is pending or in progress, refreshProgress rebinds
 * the rows once a second, and download events post reload to build the list again. onPause undoes
 * each of these: it cancels posted ticks and reloads, unregisters the listener and mutes the
 * running load's result.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.downloads.DownloadEventListener;
import com.comcast.cim.downloads.SimpleDownloadEventListener;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadedTveProgramListTask;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.widget.RestrictableArtView;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What is downloaded to this device: recordings, on-demand and TV Go programs whose file the
 * download manager holds, each on a tile with its download's state. Each source is read fresh
 * when there is a connection and from its last copy otherwise, so the screen works offline.
 * Picking a program plays it.
 */
public class DownloadsFragment extends AuthenticatingFragment {

    public static final String TAG = "DownloadsFragment";
    private static final Logger LOG = LoggerFactory.getLogger(DownloadsFragment.class);

    /**
     * Package-private so the static setters in DownloadsFragment_MembersInjector can assign them;
     * all are expected to be set by the inject call in onAttach.
     */
    Task<RecordingGroups> recordingsCache;
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    TaskExecutorFactory taskExecutorFactory;
    DownloadManager downloadManager;
    DateTimeUtils dateTimeUtils;
    XtvUserManager userManager;
    InternetConnection internetConnection;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    ErrorFormatter errorFormatter;
    /**
     * Read through the same helper as the two Task fields, so it yields a List of TveProgram, or
     * null when neither a fresh nor a stale result exists.
     */
    DownloadedTveProgramListTask downloadedTveProgramListTask;
    RestrictionsManager restrictionsManager;
    ArtImageLoaderFactory artImageLoaderFactory;
    Task<EstResource> estResourceCache;
    XtvAnalyticsManager analyticsManager;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    ResumePointManager resumePointManager;
    ResourceProvider resourceProvider;
    Task<WatchedVodResource> watchedVodResourceTask;
    DetailBadgeProvider detailBadgeProvider;

    private FlowController flowController;
    private ActionBarController actionBarController;
    private View loadingIndicator;
    private TextView emptyView;
    /**
     * Created with the fragment rather than the view, so the same adapter and its last list are
     * reattached when the view is recreated; it starts with an empty list.
     */
    private final DownloadsAdapter adapter = new DownloadsAdapter();
    /**
     * The executor and the listener returned by its execute call are kept together so a newer
     * load, or onPause, can stop the older load's result from reaching the views.
     */
    private TaskExecutor<List<DownloadableProgram>> executor;
    private DefaultTaskExecutionListener<List<DownloadableProgram>> listener;
    /**
     * Rebinds every row so status text reflects current download progress, then reposts itself on
     * emptyView. Posting on that one view lets removeCallbacks on the same view cancel the chain.
     */
    private final Runnable refreshProgress = new Runnable() {
        @Override
        public void run() {
            adapter.notifyDataSetChanged();
            // Ticking stops on the first pass that finds nothing pending or in progress. Example:
            // one download in progress is rebound once a second; after it completes, one last pass
            // shows the final status and posts nothing further.
            if (adapter.isDownloading()) {
                emptyView.postDelayed(this, 1000);
            }
        }
    };

    /**
     * A single Runnable instance, so removeCallbacks(reload) in onPause drops every pending post
     * of it, however many download events queued one.
     */
    private final Runnable reload = this::load;
    /** A download added (or the list changed) while the screen shows loads the list again. */
    private final DownloadEventListener downloadListChanges = new SimpleDownloadEventListener() {
        @Override
        public void onDownloadAdded(XtvDownload download) {
            // Posting runs load from the view's message queue instead of inside the download
            // manager's callback.
            emptyView.post(reload);
        }

        @Override
        public void onDownloadListUpdated() {
            emptyView.post(reload);
        }
    };

    /**
     * The host activity must implement both FlowController and ActionBarController; either cast
     * throws ClassCastException otherwise.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        flowController = (FlowController) activity;
        actionBarController = (ActionBarController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the recording list layout, swapping in the downloads title and empty text.
        View view = inflater.inflate(R.layout.recording_list, container, false);
        ((TextView) view.findViewById(R.id.recording_list_title)).setText(R.string.downloads_title);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        emptyView = (TextView) view.findViewById(R.id.recording_list_empty);
        emptyView.setText(R.string.downloads_empty);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recording_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        analyticsManager.reportLocalyticsTagScreen("Downloads");
        actionBarController.setTitle(R.string.downloads_title);
        actionBarController.showActionBarAsUpEnabled(false);
        // Registered before load starts, so a download added while the task runs posts another
        // load instead of being missed.
        downloadManager.registerDownloadEventListener(downloadListChanges);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the progress ticks, unregistering, dropping posted reloads and muting the
        // pending result together mean nothing updates the views while the fragment is paused.
        emptyView.removeCallbacks(refreshProgress);
        downloadManager.unregisterDownloadEventListener(downloadListChanges);
        emptyView.removeCallbacks(reload);
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
    }

    /**
     * Cancels the previous load's notifications first, so only the most recent load fills the
     * list. Example: two download events in quick succession start two loads; only the second
     * one's result is shown.
     */
    private void load() {
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        // A new executor per load; the old one is only muted, not reused.
        executor = taskExecutorFactory.create(new DownloadedProgramsTask());
        listener = executor.execute(new DefaultTaskExecutionListener<List<DownloadableProgram>>() {
            @Override
            public void onPostExecute(List<DownloadableProgram> programs) {
                loadingIndicator.setVisibility(View.GONE);
                adapter.setPrograms(programs);
                emptyView.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
                // Removing the pending tick before running one keeps a single chain of posts, even
                // when a load finishes while ticking is already under way.
                emptyView.removeCallbacks(refreshProgress);
                refreshProgress.run();
            }

            @Override
            public void onError(Exception e) {
                LOG.error("Downloads failed to load", e);
                loadingIndicator.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Gathers recordings, then watched on-demand programs, then TveProgram items; a source that
     * yields null adds nothing. A program is kept only when the download manager finds a file for
     * it, and only its first occurrence by equals survives. Example: recording A with a file,
     * on-demand B without one, and A again from the third source give [A].
     */
    private class DownloadedProgramsTask extends SimpleTask<List<DownloadableProgram>> {
        @Override
        public List<DownloadableProgram> execute() {
            List<DownloadableProgram> candidates = new ArrayList<>();
            RecordingGroups recordingGroups = read(recordingsCache);
            if (recordingGroups != null) {
                candidates.addAll(recordingGroups.getRecordings());
            }
            WatchedVodResource watchedVod = read(watchedVodResourceTask);
            if (watchedVod != null) {
                candidates.addAll(watchedVod.getVodPrograms());
            }
            List<TveProgram> tvePrograms = read(downloadedTveProgramListTask);
            if (tvePrograms != null) {
                candidates.addAll(tvePrograms);
            }
            List<DownloadableProgram> downloaded = new ArrayList<>();
            for (DownloadableProgram program : candidates) {
                // contains compares by equals against the kept list, so the check grows with the
                // number of programs already kept.
                if (downloadManager.findFileForProgram(program) != null && !downloaded.contains(program)) {
                    downloaded.add(program);
                }
            }
            return downloaded;
        }

        /**
         * Connected: runs the task and returns its fresh result, or on any exception logs it and
         * falls through. Offline, or after a failure, returns the task's stale result instead. The
         * callers treat null as an empty source, so one failing source does not empty the list.
         */
        private <T> T read(Task<T> task) {
            if (internetConnection.isConnected()) {
                try {
                    return task.execute();
                } catch (Exception e) {
                    LOG.warn("Falling back to the last copy of {}", task, e);
                }
            }
            return task.getSecondLevelStaleResultIfAvailable();
        }
    }

    private class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {
        /**
         * Starts empty, so getItemCount is zero before the first load completes.
         */
        private List<DownloadableProgram> programs = Collections.emptyList();

        /**
         * Keeps the given list itself without copying it.
         */
        void setPrograms(List<DownloadableProgram> programs) {
            this.programs = programs;
            notifyDataSetChanged();
        }

        /**
         * Asks the download manager afresh for each program on every call, so the answer follows
         * progress that happens between ticks; it stops at the first pending or in-progress
         * download.
         */
        boolean isDownloading() {
            for (DownloadableProgram program : programs) {
                XtvDownload download = downloadManager.findFileForProgram(program);
                if (download != null && (download.isDownloadPending() || download.isDownloadInProgress())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownloadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false));
        }

        @Override
        public void onBindViewHolder(DownloadViewHolder holder, int position) {
            final DownloadableProgram program = programs.get(position);
            // Looked up at bind time, so a download removed since the last load gives null here
            // and a blank status.
            XtvDownload download = downloadManager.findFileForProgram(program);
            // Holders are reused across rows, so the art is reset to this program's title before
            // anything else is set.
            holder.art.resetToPlaceholderState(program.getTitle());
            // DOWNLOADING only while the download is pending or in progress; a finished download
            // or no file at all gives NONE.
            RestrictableArtView.RestrictionCovers cover = download != null && (download.isDownloadPending() || download.isDownloadInProgress())
                    ? RestrictableArtView.RestrictionCovers.DOWNLOADING : RestrictableArtView.RestrictionCovers.NONE;
            // Set again, the cover would restart its ring on each refresh of the progress.
            if (cover != holder.cover) {
                // The assignment records on the holder the cover now on its art, which the
                // comparison above reads on the next bind.
                holder.art.setTileRestrictionCover(holder.cover = cover);
            }
            holder.title.setText(program.getTitle());
            // A null start time clears the airtime text instead of leaving a recycled row's old
            // value.
            holder.airtime.setText(program.getStartTime() == null ? null : dateTimeUtils.getFormattedDate(program.getStartTime()));
            holder.status.setText(download == null ? null : downloadConditionalResourceProvider.getConditionalTextForDownload(download, true, false));
            // The click listener is replaced on every bind, so a recycled row plays the program it
            // shows now, not one it showed before.
            holder.row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flowController.playProgram(program);
                }
            });
        }

        @Override
        public int getItemCount() {
            return programs.size();
        }

        class DownloadViewHolder extends RecyclerView.ViewHolder {
            final View row;
            final RestrictableArtView art;
            final TextView title;
            final TextView airtime;
            final TextView status;
            /**
             * Tracks the last cover set on this holder's art; starting at NONE means a first bind
             * of a program that is not downloading sets no cover.
             */
            RestrictableArtView.RestrictionCovers cover = RestrictableArtView.RestrictionCovers.NONE;

            DownloadViewHolder(View itemView) {
                super(itemView);
                row = itemView.findViewById(R.id.download_row);
                art = (RestrictableArtView) itemView.findViewById(R.id.download_art);
                title = (TextView) itemView.findViewById(R.id.download_title);
                airtime = (TextView) itemView.findViewById(R.id.download_airtime);
                status = (TextView) itemView.findViewById(R.id.download_status);
            }
        }
    }
}
