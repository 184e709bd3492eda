/*
 * Runs the lifecycle the recording screens share: onAttach takes the flow controller from the
 * activity, start and stop register and unregister the bus, each resume calls load, and pause
 * calls cancelLoad. run tracks only the latest executor and listener, so a new run or a pause
 * detaches the listener of the load before it. Subclasses inject the fields below in their own
 * onAttach, after this one runs.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import java.util.Collections;
import java.util.List;

/**
 * What the recording screens share: their injected services, the flow controller, the bus
 * (registered while started; subclasses hold the @Subscribe methods), a load on resume whose
 * result stops reaching the screen on pause, the error dialog with retry, and a list of
 * recordings (title and air time) that opens a recording when picked.
 */
abstract class RecordingScreenFragment extends AuthenticatingFragment {

    /**
     * Package-private fields set by each subclass's component inject.
     */
    ResumePointManager resumePointManager;
    ResourceProvider resourceProvider;
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    Bus messageBus;
    ErrorFormatter errorFormatter;
    DownloadManager downloadManager;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    DetailBadgeProvider detailBadgeProvider;
    DateTimeUtils dateTimeUtils;
    ArtImageLoaderFactory artImageLoaderFactory;
    XtvAnalyticsManager analyticsManager;

    /**
     * The cast throws ClassCastException if the hosting activity does not implement
     * FlowController.
     */
    protected FlowController flowController;

    /**
     * The executor and listener of the latest run, or null before the first run; cancelLoad uses
     * them.
     */
    private TaskExecutor<?> executor;
    private DefaultTaskExecutionListener<?> listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        flowController = (FlowController) activity;
    }

    @Override
    public void onStartInternal() {
        super.onStartInternal();
        // Events posted while stopped are not received, so subclasses invalidate caches in their
        // handlers to keep later loads fresh.
        messageBus.register(this);
    }

    @Override
    public void onStopInternal() {
        super.onStopInternal();
        messageBus.unregister(this);
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After pause, a pending result no longer reaches its handler; the next resume loads
        // again.
        cancelLoad();
    }

    /**
     * Loads what the screen shows; called on every resume.
     */
    protected abstract void load();

    /**
     * Receives the task result on success, after the loading indicator is hidden.
     */
    interface ResultHandler<T> {
        void onResult(T result);
    }

    /**
     * Runs the task in place of the load before it, the loading indicator showing meanwhile; an
     * error offers to load again.
     */
    protected <T> void run(TaskExecutorFactory taskExecutorFactory, Task<T> task, final View loadingIndicator,
                           final ResultHandler<T> handler) {
        // Detaches the previous load first, so only this load's result or error reaches the
        // screen.
        cancelLoad();
        loadingIndicator.setVisibility(View.VISIBLE);
        TaskExecutor<T> taskExecutor = taskExecutorFactory.create(task);
        DefaultTaskExecutionListener<T> taskListener = new DefaultTaskExecutionListener<T>() {
            @Override
            public void onPostExecute(T result) {
                loadingIndicator.setVisibility(View.GONE);
                handler.onResult(result);
            }

            @Override
            public void onError(Exception e) {
                loadingIndicator.setVisibility(View.GONE);
                // Retry calls load again rather than rerunning this task, so the subclass picks
                // its source afresh.
                showError(e, () -> load());
            }
        };
        executor = taskExecutor;
        // Keeps the returned listener, since cancelLoad passes it to the same executor.
        listener = taskExecutor.execute(taskListener);
    }

    @SuppressWarnings("unchecked")
    private void cancelLoad() {
        if (executor != null) {
            ((TaskExecutor<Object>) executor).cancelNotificationsFor((DefaultTaskExecutionListener<Object>) listener);
        }
    }

    protected void showError(Exception e, Runnable retry) {
        // Formats the error once, both for the dialog and for the analytics report.
        FormattedError formattedError = errorFormatter.formatError(e);
        new DefaultErrorDialog.Builder(formattedError)
                .setRetryListener(retry::run)
                .build()
                .show(getFragmentManager(), DefaultErrorDialog.TAG);
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }

    interface OnRecordingSelectedListener {
        void onRecordingSelected(Recording recording);
    }

    /**
     * Rows of recordings that start empty; a click hands that row's recording to the listener.
     */
    class RecordingListAdapter extends RecyclerView.Adapter<RecordingListAdapter.RecordingViewHolder> {
        private final OnRecordingSelectedListener listener;
        private List<Recording> recordings = Collections.emptyList();

        RecordingListAdapter(OnRecordingSelectedListener listener) {
            this.listener = listener;
        }

        void setRecordings(List<Recording> recordings) {
            // Keeps the caller's list as given and redraws every row.
            this.recordings = recordings;
            notifyDataSetChanged();
        }

        @Override
        public RecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecordingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scheduled_recording_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecordingViewHolder holder, int position) {
            final Recording recording = recordings.get(position);
            holder.title.setText(recording.getTitle());
            holder.airtime.setText(recording.getStartTime() == null ? null
                    : dateTimeUtils.getFormattedAirtimeRange(recording.getStartTime(), recording.getDuration()));
            // The click listener is set again on each bind, so a recycled row reports the
            // recording it now shows.
            holder.row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRecordingSelected(recording);
                }
            });
        }

        @Override
        public int getItemCount() {
            return recordings.size();
        }

        /**
         * Reuses the scheduled-recording row layout with its header and cancel views hidden.
         */
        class RecordingViewHolder extends RecyclerView.ViewHolder {
            final View row;
            final TextView title;
            final TextView airtime;

            RecordingViewHolder(View itemView) {
                super(itemView);
                itemView.findViewById(R.id.scheduled_recording_header).setVisibility(View.GONE);
                itemView.findViewById(R.id.scheduled_recording_cancel).setVisibility(View.GONE);
                row = itemView.findViewById(R.id.scheduled_recording_row);
                title = (TextView) itemView.findViewById(R.id.scheduled_recording_title);
                airtime = (TextView) itemView.findViewById(R.id.scheduled_recording_airtime);
            }
        }
    }
}
