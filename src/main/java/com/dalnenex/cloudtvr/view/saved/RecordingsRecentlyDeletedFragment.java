/*
 * Lists recordings deleted lately, taken from a cached task, in a vertical RecyclerView, with a
 * text shown when none are left. Fields are injected in onAttach. onCreateView sets up the title,
 * the empty text and the adapter. load fills the adapter through the base class's run helper,
 * which is also given the loading indicator. A recovered-recording event clears the cached result
 * and reloads only while the fragment is resumed. Picking a row dives into the detail screen for
 * that recording id.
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

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.webservice.UndeleteRecordingEvent;

/**
 * Recordings deleted lately that can still be recovered. Picking one opens its detail screen;
 * the list reloads when a recording is recovered.
 */
public class RecordingsRecentlyDeletedFragment extends RecordingScreenFragment {

    public static final String FRAG_TAG = "RecordingsRecentlyDeletedFragment";

    /**
     * Cached task; load reuses its result until onRecordingRecovered invalidates it.
     */
    Task<RecordingsDeleted> recordingsDeletedResourceCache;
    RecoverDeletedRecordingActionHandlerFactory recoverRecordingHandlerFactory;
    TaskExecutorFactory taskExecutorFactory;

    private View loadingIndicator;
    private TextView emptyView;
    private RecordingListAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        // onAttach comes before onCreateView in the fragment lifecycle, so the injected fields are
        // set before the view or load need them.
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recording_list, container, false);
        ((TextView) view.findViewById(R.id.recording_list_title)).setText(R.string.recently_deleted_title);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        emptyView = (TextView) view.findViewById(R.id.recording_list_empty);
        emptyView.setText(R.string.recordings_recently_deleted_empty);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recording_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecordingListAdapter(new OnRecordingSelectedListener() {
            @Override
            public void onRecordingSelected(Recording recording) {
                RecordingDetailFragment.InstanceState state = new RecordingDetailFragment.InstanceState(recording.getId());
                // The id alone does not say which list it came from, so the DELETED source type
                // travels with it, just as the scheduled list passes SCHEDULED.
                state.setDataSourceType(RecordingDetailFragment.DataSourceType.DELETED);
                flowController.dive(RecordingDetailFragment.newInstance(state), RecordingDetailFragment.FRAG_TAG);
            }
        });
        list.setAdapter(adapter);
        return view;
    }

    @Subscribe
    public void onRecordingRecovered(UndeleteRecordingEvent event) {
        // Invalidate first; otherwise load would be served the cached list that still holds the
        // recovered recording.
        recordingsDeletedResourceCache.invalidateCachedResult();
        // While paused only the cache is cleared, so whichever load runs next fetches afresh.
        if (isResumed()) {
            load();
        }
    }

    @Override
    protected void load() {
        run(taskExecutorFactory, recordingsDeletedResourceCache, loadingIndicator, result -> {
            adapter.setRecordings(result.getDeletedRecordings());
            // The empty text shows only for a list of zero recordings: 0 gives VISIBLE, 3 gives
            // GONE.
            emptyView.setVisibility(result.getDeletedRecordings().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
