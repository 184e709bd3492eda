/*
 * Builds the scheduled list from two independent fetches: the recordings task fills the adapter
 * and the recorder summary task fills the DVR status bar. Each fetch keeps its own executor and
 * listener pair and cancels the previous pair's notifications before starting. Both pairs are
 * cancelled again in onPause, so a late result never reaches a paused screen or overwrites a newer
 * one. reload clears both cached results and fetches again only while resumed. showRecordings
 * filters and sorts before handing the list to the adapter, whose DateListHeaderDelegate decides
 * which rows start a new day.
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

import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.program.Program;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.event.RecordingCanceledEvent;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.DateListHeaderDelegate;
import com.dalnenex.common.view.DvrStatusLayout;
import com.dalnenex.common.view.metadata.action.CancelScheduledRecordingActionHandler;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.RecordingScheduledEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The recordings the user has scheduled, soonest first under day headers, with the DVR usage bar.
 * Each row opens the recording's detail or cancels the recording. The list is fetched on every
 * resume and again when a recording is scheduled, canceled or deleted.
 */
public class ScheduledRecordingsFragment extends RecordingScreenFragment {

    public static final String TAG = "ScheduledRecordingsFragment";
    private static final Logger LOG = LoggerFactory.getLogger(ScheduledRecordingsFragment.class);

    /**
     * Cached task whose result is reused until reload invalidates it.
     */
    Task<Recordings> scheduledRecordingsCache;
    TaskExecutorFactory taskExecutorFactory;
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    DateTimeUtils dateTimeutils;
    XtvUserManager userManager;
    /**
     * Invalidated together with scheduledRecordingsCache, so DVR usage and the list are refetched
     * at the same time.
     */
    Task<RecorderSummary> recorderSummaryResourceCache;
    RestrictionsManager restrictionsManager;
    AuthManager authManager;
    FeatureManager featureManager;

    private ActionBarController actionBarController;

    private View loadingIndicator;
    private View emptyStateContainer;
    private RecyclerView recordingsView;
    private DvrStatusLayout dvrStatusLayout;
    /**
     * Created with the fragment and empty until the first showRecordings, so onCreateView can
     * attach it at once.
     */
    private final ScheduledRecordingsAdapter adapter = new ScheduledRecordingsAdapter();

    /**
     * One executor and listener per fetch; each is null until that fetch first runs, hence the
     * null checks before cancelling.
     */
    private TaskExecutor<Recordings> recordingsExecutor;
    private DefaultTaskExecutionListener<Recordings> recordingsListener;
    private TaskExecutor<RecorderSummary> recorderSummaryExecutor;
    private DefaultTaskExecutionListener<RecorderSummary> recorderSummaryListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        // The activity must implement ActionBarController, or this cast throws ClassCastException.
        actionBarController = (ActionBarController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scheduled_recordings, container, false);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        emptyStateContainer = view.findViewById(R.id.general_empty_error_state_container);
        ((TextView) view.findViewById(R.id.general_empty_error_state_title)).setText(R.string.recordings_emptystate_title);
        ((TextView) view.findViewById(R.id.general_empty_error_state_description)).setText(R.string.recordings_emptystate_message_no_scheduled);
        ((TextView) view.findViewById(R.id.general_empty_error_state_tip)).setText(R.string.recordings_emptystate_tip_scheduled);
        dvrStatusLayout = (DvrStatusLayout) view.findViewById(R.id.dvr_status_container);
        recordingsView = (RecyclerView) view.findViewById(R.id.scheduled_recordings_list);
        recordingsView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recordingsView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Reapplied on every resume, since the action bar belongs to the activity rather than to
        // this fragment.
        analyticsManager.reportLocalyticsTagScreen("Scheduled");
        actionBarController.setTitle(R.string.sub_section_title_scheduled);
        actionBarController.showActionBarAsUpEnabled(false);
        actionBarController.showSearchItem(true);
    }

    @Override
    protected void load() {
        // The two fetches run side by side; neither waits on the other, and a failure in one
        // leaves the other's result on screen.
        loadRecordings();
        loadRecorderSummary();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops callbacks from both fetches so that none touch views after pause.
        if (recordingsExecutor != null) {
            recordingsExecutor.cancelNotificationsFor(recordingsListener);
        }
        if (recorderSummaryExecutor != null) {
            recorderSummaryExecutor.cancelNotificationsFor(recorderSummaryListener);
        }
    }

    /**
     * Scheduling, canceling and deleting each change both the list and DVR usage, so all three
     * events go through reload.
     */
    @Subscribe
    public void onRecordingScheduled(RecordingScheduledEvent event) {
        reload();
    }

    @Subscribe
    public void onRecordingCanceled(RecordingCanceledEvent event) {
        reload();
    }

    @Subscribe
    public void onRecordingDeleted(DeleteRecordingSucceededEvent event) {
        reload();
    }

    private void reload() {
        // Clearing the caches before load makes the fetches go past the stored results.
        scheduledRecordingsCache.invalidateCachedResult();
        recorderSummaryResourceCache.invalidateCachedResult();
        // When paused, only the caches are cleared; the next load then fetches afresh.
        if (isResumed()) {
            load();
        }
    }

    private void loadRecordings() {
        // Drops the earlier listener so an older, slower response cannot replace the list this
        // call will show.
        if (recordingsExecutor != null) {
            recordingsExecutor.cancelNotificationsFor(recordingsListener);
        }
        // Only the recordings fetch shows the indicator; showRecordings or onError hides it.
        loadingIndicator.setVisibility(View.VISIBLE);
        recordingsExecutor = taskExecutorFactory.create(scheduledRecordingsCache);
        recordingsListener = recordingsExecutor.execute(new DefaultTaskExecutionListener<Recordings>() {
            @Override
            public void onStaleResultAvailable(Recordings result) {
                onPostExecute(result);
            }

            @Override
            public void onPostExecute(Recordings result) {
                showRecordings(result.getRecordings());
            }

            @Override
            public void onError(Exception e) {
                LOG.error("Scheduled recordings failed to load", e);
                loadingIndicator.setVisibility(View.GONE);
                // The retry reruns only this fetch; the summary is left as it is.
                showError(e, () -> loadRecordings());
            }
        });
    }

    private void loadRecorderSummary() {
        // This fetch has no loading indicator; a failure hides the bar and shows no error.
        if (recorderSummaryExecutor != null) {
            recorderSummaryExecutor.cancelNotificationsFor(recorderSummaryListener);
        }
        recorderSummaryExecutor = taskExecutorFactory.create(recorderSummaryResourceCache);
        recorderSummaryListener = recorderSummaryExecutor.execute(new DefaultTaskExecutionListener<RecorderSummary>() {
            @Override
            public void onPostExecute(RecorderSummary summary) {
                dvrStatusLayout.setVisibility(View.VISIBLE);
                // The count both picks the plural form and fills it: 1 scheduled picks the
                // singular form, and 4 picks the plural with 4 inserted.
                dvrStatusLayout.updateStatus(summary.getPercentUsed(),
                        getResources().getQuantityString(R.plurals.scheduled_recordings_count, summary.getTotalScheduled(), summary.getTotalScheduled()));
            }

            @Override
            public void onError(Exception e) {
                LOG.warn("Recorder summary failed to load", e);
                dvrStatusLayout.setVisibility(View.GONE);
            }
        });
    }

    private void showRecordings(List<Recording> recordings) {
        // A new list, so the result's own list is neither filtered nor reordered in place.
        List<Recording> scheduled = new ArrayList<>();
        for (Recording recording : recordings) {
            // Keeps only recordings that are neither canceled nor deleted.
            if (!recording.isCanceled() && !recording.isDeleted()) {
                scheduled.add(recording);
            }
        }
        Collections.sort(scheduled, new Comparator<Recording>() {
            @Override
            public int compare(Recording left, Recording right) {
                // Recordings without a start time go last. Left null and right set gives 1, left
                // set and right null gives -1, and both null gives 0. Otherwise start times
                // compare in ascending order, soonest first.
                if (left.getStartTime() == null || right.getStartTime() == null) {
                    return left.getStartTime() == null ? (right.getStartTime() == null ? 0 : 1) : -1;
                }
                return left.getStartTime().compareTo(right.getStartTime());
            }
        });
        loadingIndicator.setVisibility(View.GONE);
        adapter.setRecordings(scheduled);
        // List and empty state swap: 0 recordings shows the empty state and hides the list, and 1
        // or more does the reverse.
        recordingsView.setVisibility(scheduled.isEmpty() ? View.GONE : View.VISIBLE);
        emptyStateContainer.setVisibility(scheduled.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ScheduledRecordingsAdapter extends RecyclerView.Adapter<ScheduledRecordingViewHolder> {
        /**
         * Empty until setRecordings, so getItemCount is 0 and headers is never read before it is
         * set.
         */
        private List<Recording> recordings = Collections.emptyList();
        private DateListHeaderDelegate headers;

        void setRecordings(List<Recording> recordings) {
            this.recordings = recordings;
            // Headers are rebuilt from the same filtered, sorted list, so positions in both agree.
            this.headers = new DateListHeaderDelegate(getActivity(), new ArrayList<Program>(recordings), dateTimeutils, false);
            notifyDataSetChanged();
        }

        @Override
        public ScheduledRecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ScheduledRecordingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scheduled_recording_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ScheduledRecordingViewHolder holder, int position) {
            final Recording recording = recordings.get(position);
            // A header shows at position 0 or where the header id differs from the row above. Rows
            // without a start time never get one; because they sort last, they never split a day.
            boolean firstOfDay = recording.getStartTime() != null
                    && (position == 0 || headers.getHeaderId(position) != headers.getHeaderId(position - 1));
            holder.header.setVisibility(firstOfDay ? View.VISIBLE : View.GONE);
            // Text is cleared when hidden because a recycled holder keeps the text from an earlier
            // row.
            holder.header.setText(firstOfDay ? headers.getHeader(position) : null);
            holder.title.setText(recording.getTitle());
            // No start time means no airtime text.
            holder.airtime.setText(recording.getStartTime() == null ? null
                    : dateTimeutils.getFormattedAirtimeRange(recording.getStartTime(), recording.getDuration()));
            // Listeners are set on every bind because holders are recycled; each one captures the
            // recording for this position.
            holder.row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecordingDetailFragment.InstanceState state = new RecordingDetailFragment.InstanceState(recording.getId());
                    state.setDataSourceType(RecordingDetailFragment.DataSourceType.SCHEDULED);
                    flowController.dive(RecordingDetailFragment.newInstance(state), RecordingDetailFragment.FRAG_TAG);
                }
            });
            // Cancel appears only when canCancel is true; otherwise its listener is still attached
            // but the button is GONE.
            holder.cancel.setVisibility(recording.canCancel() ? View.VISIBLE : View.GONE);
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh handler per click, bound to this row's recording.
                    new CancelScheduledRecordingActionHandler(recording).handle(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return recordings.size();
        }
    }

    /**
     * Looks up the row views once per holder, so onBindViewHolder only sets values.
     */
    private static class ScheduledRecordingViewHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final View row;
        final TextView title;
        final TextView airtime;
        final View cancel;

        ScheduledRecordingViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.scheduled_recording_header);
            row = itemView.findViewById(R.id.scheduled_recording_row);
            title = (TextView) itemView.findViewById(R.id.scheduled_recording_title);
            airtime = (TextView) itemView.findViewById(R.id.scheduled_recording_airtime);
            cancel = itemView.findViewById(R.id.scheduled_recording_cancel);
        }
    }
}
