/*
 * Finds one recording by id in a cached list and shows its details, with actions chosen from the
 * recording's own flags. onAttach injects the services, onCreate reads the state that newInstance
 * put in the arguments, and the base class calls load on every resume. load picks a cache by data
 * source type and passes a Finder to run; run searches the Finder's candidates and either shows
 * the match or pops the screen. Bus events then reload the screen or pop it.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.DeleteRecordingGroupActionHandlerFactory;
import com.dalnenex.cloudtvr.action.RecoverDeletedRecordingActionHandlerFactory;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.UndeleteRecordingEvent;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment;
import com.dalnenex.cloudtvr.webservice.ReturnDownloadEvent;
import com.dalnenex.common.event.DeleteRecordingSucceededEvent;
import com.dalnenex.common.event.RecordingCanceledEvent;
import com.dalnenex.common.event.RecordingModifiedEvent;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.BaseInstanceState;
import com.dalnenex.common.view.metadata.ActionViewContainer;
import com.dalnenex.common.view.metadata.ActionViewInfo;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.dalnenex.common.view.metadata.action.CancelScheduledRecordingActionHandler;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.metadata.action.ModifyRecordingActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One recording: its art, title, air time and description, with Watch and Delete, Modify and
 * Cancel for a scheduled one and Recover for a deleted one. The recording
 * is looked up by id in the completed, deleted or scheduled list the instance state names; a
 * completed one within the group it was opened from. Deleting it leaves the screen.
 */
public class RecordingDetailFragment extends RecordingScreenFragment {

    /**
     * Tag this screen is pushed under and passed to flowController.pop to leave it.
     */
    public static final String FRAG_TAG = "RecordingDetailFragment";

    /**
     * Chooses which cached list load searches; any value not matched by an earlier case takes the
     * COMPLETED branch.
     */
    public enum DataSourceType {
        COMPLETED,
        DELETED,
        SCHEDULED
    }

    /**
     * Arguments of the screen, carried in the fragment's arguments bundle so that onCreate can
     * read them back. Only recordingId is required, and it is compared with Recording.getId.
     */
    public static class InstanceState extends BaseInstanceState {
        private final String recordingId;
        /**
         * COMPLETED unless the caller sets another type.
         */
        private DataSourceType dataSourceType = DataSourceType.COMPLETED;
        /**
         * Compared with each RecordingGroup's self link in load; a null or unmatched value makes
         * the search fall back to the ungrouped recordings.
         */
        private String groupIdentifier;
        private boolean downloadsOnly;

        public InstanceState(String recordingId) {
            this.recordingId = recordingId;
        }

        public String getRecordingId() {
            return recordingId;
        }

        public DataSourceType getDataSourceType() {
            return dataSourceType;
        }

        public void setDataSourceType(DataSourceType dataSourceType) {
            this.dataSourceType = dataSourceType;
        }

        public String getGroupIdentifier() {
            return groupIdentifier;
        }

        public void setGroupIdentifier(String groupIdentifier) {
            this.groupIdentifier = groupIdentifier;
        }

        public boolean isDownloadsOnly() {
            return downloadsOnly;
        }

        public void setDownloadsOnly(boolean downloadsOnly) {
            this.downloadsOnly = downloadsOnly;
        }
    }

    /**
     * These package-private fields are filled by the application component's inject in onAttach,
     * so they are null before attach.
     */
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    DeleteRecordingGroupActionHandlerFactory deleteRecordingGroupActionHandlerFactory;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    RecoverDeletedRecordingActionHandlerFactory recoverRecordingHandlerFactory;
    /**
     * One cache per data source: this one for COMPLETED, deletedRecordingsCache for DELETED,
     * scheduledRecordingsCache for SCHEDULED.
     */
    Task<RecordingGroups> recordingsResourceCache;
    XtvUserManager userManager;
    RestrictionsManager restrictionManager;
    Task<RecordingsDeleted> deletedRecordingsCache;
    Task<Recordings> scheduledRecordingsCache;
    TaskExecutorFactory taskExecutorFactory;
    InternetConnection internetConnection;

    /**
     * Set in onCreate; the event handlers and load depend on it being non-null.
     */
    private InstanceState instanceState;
    /**
     * Made per activity in onAttach from the injected factory.
     */
    private ArtImageLoader artImageLoader;
    /**
     * content and loadingIndicator are bound in onCreateView; run toggles the indicator and show
     * reveals content.
     */
    private View content;
    private View loadingIndicator;

    /**
     * Store the state in the arguments, not in fields, because Android restores a fragment's
     * arguments when it recreates the fragment.
     */
    public static RecordingDetailFragment newInstance(InstanceState state) {
        RecordingDetailFragment fragment = new RecordingDetailFragment();
        fragment.setArguments(state.addToBundle(new Bundle()));
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        // Must follow inject, which fills artImageLoaderFactory; if the order is swapped this line
        // throws a NullPointerException.
        artImageLoader = artImageLoaderFactory.create(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceState = InstanceState.fromBundle(getArguments(), InstanceState.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recording_detail, container, false);
        content = view.findViewById(R.id.recording_detail_content);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        // Stays hidden until show finds the recording, so a missing recording never shows as a
        // blank screen.
        content.setVisibility(View.GONE);
        return view;
    }

    @Subscribe
    public void onRecordingDeleted(DeleteRecordingSucceededEvent event) {
        // Leaves only when the deleted recording is this one, matched by id; deleting other
        // recordings leaves the screen open.
        if (instanceState.getRecordingId().equals(event.getRecording().getId())) {
            flowController.pop(FRAG_TAG);
        }
    }

    @Subscribe
    public void onRecordingCanceled(RecordingCanceledEvent event) {
        // Pops on any cancel event, whichever recording it names.
        flowController.pop(FRAG_TAG);
    }

    @Subscribe
    public void onRecordingModified(RecordingModifiedEvent event) {
        // Invalidated even when paused, so the load on the next resume fetches again; it reloads
        // now only when resumed.
        scheduledRecordingsCache.invalidateCachedResult();
        if (isResumed()) {
            load();
        }
    }

    @Subscribe
    public void onReturnDownload(ReturnDownloadEvent event) {
        // Reloads only when this recording's download was returned, so the action list swaps
        // Return for Download.
        if (event.getState() == ReturnDownloadEvent.STATE_RETURNED && instanceState.getRecordingId().equals(event.getProgram().getId())) {
            load();
        }
    }

    @Subscribe
    public void onRecordingRecovered(UndeleteRecordingEvent event) {
        // Pops on any recover event, with no id check.
        flowController.pop(FRAG_TAG);
    }

    @Override
    protected void load() {
        switch (instanceState.getDataSourceType()) {
            case DELETED:
                run(deletedRecordingsCache, new Finder<RecordingsDeleted>() {
                    @Override
                    public List<Recording> candidates(RecordingsDeleted result) {
                        return result.getDeletedRecordings();
                    }
                });
                break;
            case SCHEDULED:
                run(scheduledRecordingsCache, new Finder<Recordings>() {
                    @Override
                    public List<Recording> candidates(Recordings result) {
                        return result.getRecordings();
                    }
                });
                break;
            case COMPLETED:
            default:
                run(recordingsResourceCache, new Finder<RecordingGroups>() {
                    @Override
                    public List<Recording> candidates(RecordingGroups result) {
                        // Takes the first group whose self link equals the group identifier. For
                        // example, with groups A and X and identifier X, only X's recordings are
                        // searched; if none matches, the top-level recordings are searched
                        // instead.
                        for (RecordingGroup group : result.getRecordingGroups()) {
                            if (group.getSelfLink() != null && group.getSelfLink().equals(instanceState.getGroupIdentifier())) {
                                return group.getRecordings();
                            }
                        }
                        return result.getRecordings();
                    }
                });
                break;
        }
    }

    /**
     * Maps a task result to the list of recordings that run searches by id.
     */
    private interface Finder<T> {
        List<Recording> candidates(T result);
    }

    /**
     * Hands the task to the base run, which does the loading. The result handler shows the first
     * candidate whose id matches; if none matches, for example after the recording was removed
     * elsewhere, the screen is popped instead.
     */
    private <T> void run(Task<T> task, final Finder<T> finder) {
        run(taskExecutorFactory, task, loadingIndicator, result -> {
            for (Recording recording : finder.candidates(result)) {
                if (instanceState.getRecordingId().equals(recording.getId())) {
                    show(recording);
                    return;
                }
            }
            flowController.pop(FRAG_TAG);
        });
    }

    /**
     * Fills the views from the recording. A missing start time, channel or creative work sets the
     * matching text to null instead of failing.
     */
    private void show(final Recording recording) {
        View view = getView();
        content.setVisibility(View.VISIBLE);
        ArtView art = (ArtView) view.findViewById(R.id.entity_poster_art);
        // Shows a placeholder with the title until the image loader supplies the art.
        art.resetToPlaceholderState(recording.getTitle());
        // Requests art sized to the view's layout width and height.
        artImageLoader.loadArtFromCreativeWork(recording.getCreativeWork(), art.getLayoutParams().width, art.getLayoutParams().height, art, null);
        ((TextView) view.findViewById(R.id.entity_title)).setText(recording.getTitle());
        ((TextView) view.findViewById(R.id.entity_subtitle)).setText(recording.getStartTime() == null ? null
                : dateTimeUtils.getFormattedDate(recording.getStartTime()) + "  "
                + dateTimeUtils.getFormattedAirtimeRange(recording.getStartTime(), recording.getDuration()));
        ((TextView) view.findViewById(R.id.entity_asset_info)).setText(recording.getChannel() == null ? null : recording.getChannel().getCallSign());
        ((TextView) view.findViewById(R.id.entity_conditional_notification)).setText(
                restrictionManager.resourceIsRestricted(recording) ? resourceProvider.getString(com.dalnenex.cloudtvr.container.ResourceProvider.Resource.IN_HOME_ACCESS_TEXT) : null);
        ((TextView) view.findViewById(R.id.entity_body)).setText(recording.getCreativeWork() == null ? null : recording.getCreativeWork().getDescription());

        // The actions go to the container in the order they are added: Watch, Delete or Cancel,
        // Modify, Cancel, Recover, then Return or Download.
        List<ActionViewInfo> actions = new ArrayList<>();
        // Watch is offered only for a complete recording that is not deleted, marked restricted
        // when the restrictions manager says so.
        if (recording.isComplete() && !recording.isDeleted()) {
            ActionViewInfo watch = new ActionViewInfo(SimpleActionViewType.WATCH);
            watch.setRestricted(restrictionManager.resourceIsRestricted(recording));
            watch.setActionHandler(new ActionHandler() {
                @Override
                public void handle(View v) {
                    flowController.playProgram(recording);
                }
            });
            actions.add(watch);
        }
        if (recording.canDelete()) {
            // A complete recording gets DELETE_RECORDING; otherwise the same handler is labelled
            // CANCEL_RECORDING.
            ActionViewInfo delete = new ActionViewInfo(recording.isComplete() ? SimpleActionViewType.DELETE_RECORDING : SimpleActionViewType.CANCEL_RECORDING);
            delete.setActionHandler(deleteRecordingActionHandlerFactory.createHandler(recording, errorFormatter));
            actions.add(delete);
        }
        if (recording.canModify()) {
            ActionViewInfo modify = new ActionViewInfo(SimpleActionViewType.MODIFY);
            modify.setActionHandler(new ModifyRecordingActionHandler(recording));
            actions.add(modify);
        }
        if (recording.canCancel()) {
            ActionViewInfo cancel = new ActionViewInfo(SimpleActionViewType.CANCEL_RECORDING);
            cancel.setActionHandler(new CancelScheduledRecordingActionHandler(recording));
            actions.add(cancel);
        }
        // Recover needs both the deleted flag and an undelete form.
        if (recording.isDeleted() && recording.getUndeleteFormAction() != null) {
            ActionViewInfo recover = new ActionViewInfo(SimpleActionViewType.RECOVER);
            recover.setActionHandler(recoverRecordingHandlerFactory.createHandler(recording, errorFormatter));
            actions.add(recover);
        }
        // Return when a downloaded file exists for the recording, otherwise Download if it is
        // downloadable; never both.
        if (downloadManager.findFileForProgram(recording) != null) {
            ActionViewInfo returnDownload = new ActionViewInfo(SimpleActionViewType.RETURN);
            returnDownload.setActionHandler(returnDownloadActionHandlerFactory.createHandler(recording));
            actions.add(returnDownload);
        } else if (recording.isDownloadable()) {
            ActionViewInfo download = new ActionViewInfo(SimpleActionViewType.DOWNLOAD);
            download.setActionHandler(new ActionHandler() {
                @Override
                public void handle(View v) {
                    DownloadSubmissionFragment.of(getActivity()).offerDownload(recording);
                }
            });
            actions.add(download);
        }
        ((ActionViewContainer) view.findViewById(R.id.entity_action_container)).setActionViewInfoList(actions);
    }
}
