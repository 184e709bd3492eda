/*
 * Lists the recordings of one group and offers a bulk delete when the group allows it.
 * onCreateView sets the heading, the list and an adapter; picking a row dives into
 * RecordingDetailFragment with the COMPLETED source and this group's id, so the detail screen
 * searches the same group. Each resume's load finds the group by self link in recordingsCache,
 * fills the adapter and builds the delete action. Deleting one recording invalidates the cache and
 * reloads; deleting the group pops the screen.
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

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.event.DeleteRecordingGroupSucceededEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.BaseInstanceState;
import com.dalnenex.common.view.metadata.ActionViewContainer;
import com.dalnenex.common.view.metadata.ActionViewInfo;
import com.dalnenex.common.view.metadata.ActionViewInfoListFactory;
import com.dalnenex.common.view.metadata.ActionViewType;
import com.dalnenex.common.view.metadata.BulkDeleteActionViewType;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import java.util.Collections;
import java.util.List;

/**
 * The recordings of one group (a series, say), newest first as the group lists them. Picking one
 * opens its detail screen; the group can be deleted whole. The screen leaves when the group has no
 * recordings left.
 */
public class RecordingsMultipleDetailFragment extends RecordingScreenFragment {

    /**
     * Tag used to pop this screen.
     */
    public static final String FRAG_TAG = "RecordingsMultipleDetailFragment";

    /**
     * recordingsGroupId is matched against group self links in load. recordingsGroupName, when
     * set, is shown as the heading instead of title.
     */
    public static class InstanceState extends BaseInstanceState {
        private final String title;
        private String recordingsGroupId;
        private String recordingsGroupName;

        public InstanceState(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getRecordingsGroupId() {
            return recordingsGroupId;
        }

        public void setRecordingsGroupId(String recordingsGroupId) {
            this.recordingsGroupId = recordingsGroupId;
        }

        public String getRecordingsGroupName() {
            return recordingsGroupName;
        }

        public void setRecordingsGroupName(String recordingsGroupName) {
            this.recordingsGroupName = recordingsGroupName;
        }
    }

    /**
     * Executor factory handed to the base run for each load.
     */
    TaskExecutorFactory providerFactory;
    Task<RecordingGroups> recordingsCache;
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    DeleteRecordingGroupActionHandlerFactory deleteRecordingGroupActionHandlerFactory;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    XtvUserManager userManager;
    RestrictionsManager restrictionManager;
    InternetConnection internetConnection;
    AndroidDevice androidDevice;

    /**
     * Set in onCreate from the arguments that newInstance stored.
     */
    private InstanceState instanceState;
    private View loadingIndicator;
    private TextView emptyView;
    private ActionViewContainer actionContainer;
    private RecordingListAdapter adapter;

    public static RecordingsMultipleDetailFragment newInstance(InstanceState state) {
        RecordingsMultipleDetailFragment fragment = new RecordingsMultipleDetailFragment();
        fragment.setArguments(state.addToBundle(new Bundle()));
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceState = InstanceState.fromBundle(getArguments(), InstanceState.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recording_list, container, false);
        ((TextView) view.findViewById(R.id.recording_list_title)).setText(instanceState.getRecordingsGroupName() != null
                ? instanceState.getRecordingsGroupName() : instanceState.getTitle());
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        emptyView = (TextView) view.findViewById(R.id.recording_list_empty);
        actionContainer = (ActionViewContainer) view.findViewById(R.id.entity_action_container);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recording_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecordingListAdapter(new OnRecordingSelectedListener() {
            @Override
            public void onRecordingSelected(Recording recording) {
                RecordingDetailFragment.InstanceState state = new RecordingDetailFragment.InstanceState(recording.getId());
                state.setDataSourceType(RecordingDetailFragment.DataSourceType.COMPLETED);
                // Passing the group id makes the detail screen search this group before the
                // ungrouped recordings.
                state.setGroupIdentifier(instanceState.getRecordingsGroupId());
                flowController.dive(RecordingDetailFragment.newInstance(state), RecordingDetailFragment.FRAG_TAG);
            }
        });
        list.setAdapter(adapter);
        return view;
    }

    @Subscribe
    public void onRecordingDeleted(DeleteRecordingSucceededEvent event) {
        // Invalidated whether or not the screen is resumed, so the load on the next resume
        // refetches; it reloads now only when resumed.
        recordingsCache.invalidateCachedResult();
        if (isResumed()) {
            load();
        }
    }

    @Subscribe
    public void onRecordingGroupDeleted(DeleteRecordingGroupSucceededEvent event) {
        // Pops on any group delete event, whichever group it names.
        flowController.pop(FRAG_TAG);
    }

    @Override
    protected void load() {
        run(providerFactory, recordingsCache, loadingIndicator, result -> {
            // Starts with no recordings and no actions, so a group that is now missing, or has
            // lost its delete form, shows no stale delete action from the previous load.
            List<Recording> recordings = Collections.emptyList();
            actionContainer.setActionViewInfoList(Collections.<ActionViewInfo>emptyList());
            // The loop does not stop at a match, so if two groups share the self link the later
            // one's recordings and action win.
            for (RecordingGroup group : result.getRecordingGroups()) {
                if (group.getSelfLink() != null && group.getSelfLink().equals(instanceState.getRecordingsGroupId())) {
                    recordings = group.getRecordings();
                    // For example, a group of 5 recordings with a delete form gets one bulk delete
                    // action sized 5; a group with no delete form gets none.
                    if (group.getDeleteForm() != null) {
                        actionContainer.setActionViewInfoList(new ActionViewInfoListFactory() {
                            @Override
                            protected List<ActionViewType> buildActionViewTypeList() {
                                return Collections.<ActionViewType>singletonList(new BulkDeleteActionViewType(group.getRecordings().size()));
                            }

                            @Override
                            protected boolean isRestricted() {
                                // The bulk delete action is never marked restricted.
                                return false;
                            }

                            @Override
                            protected void setActionHandlers() {
                                // Sets the factory's deleteRecordingGroupHandler to a handler made
                                // for this group.
                                deleteRecordingGroupHandler = deleteRecordingGroupActionHandlerFactory.createHandler(group, errorFormatter);
                            }
                        }.build());
                    }
                }
            }
            // An empty list, from a missing group or a group emptied by deletions, leaves the
            // screen; return skips filling the adapter.
            if (recordings.isEmpty()) {
                flowController.pop(FRAG_TAG);
                return;
            }
            adapter.setRecordings(recordings);
        });
    }
}
