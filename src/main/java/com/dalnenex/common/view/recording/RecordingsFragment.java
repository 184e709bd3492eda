/*
 * Shows the user's recordings as a list or a grid, plus a recorder status bar, an optional
 * advisory bar and empty or error states. In onAttach the fragment is injected and takes its
 * controllers from the host activity. onCreateView builds the sort spinner, the layout mode and
 * the advisory bar from the user settings. Each resume starts the recordings task and the recorder
 * summary task. Recording groups become presenters for the adapter, and an empty result starts a
 * scheduled-recordings fetch that picks the empty-state wording. onPause cancels listener
 * notifications, drops the presenters and saves the scroll position, which the next resume
 * restores once.
 */
package com.dalnenex.common.view.recording;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.RecorderSummary;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.ScheduledRecordings;
import com.dalnenex.common.injection.SessionCache;
import com.dalnenex.common.model.user.RecordingsAdvisory;
import com.dalnenex.common.user.AdvisoryCallback;
import com.dalnenex.common.user.User;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.user.UserSettings;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AdvisoryBarLayout;
import com.dalnenex.common.view.AndroidTvMenuController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.BidirectionalSpacerItemDecoration;
import com.dalnenex.common.view.DvrStatusDialog;
import com.dalnenex.common.view.DvrStatusLayout;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.GridListToggle;
import com.dalnenex.common.view.NullAndroidTvMenuController;
import com.dalnenex.common.view.SingleSelectSpinnerAdapter;
import com.dalnenex.common.view.SortType;
import com.dalnenex.common.view.X1RemoteButtonVisibilityRequest;
import com.dalnenex.common.view.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Implements AdvisoryCallback so the advisory bar can report a dismissal back through
 * markAdvisoryAsViewed, which records it and hides the bar.
 */
public class RecordingsFragment extends AuthenticatingFragment implements AdvisoryCallback {
    public static final Logger LOG = Logger.getLogger(RecordingsFragment.class.getName());

    private FlowController flowController;
    private ActionBarController actionBarController;
    private AccessibilityController accessibilityController;
    private ArtImageLoader artImageLoader;

    /**
     * Package-private so the injector can fill it in onAttach; it must be set before
     * artImageLoader is created a few lines later in that method.
     */
    ArtImageLoaderFactory artImageLoaderFactory;

    /**
     * Each executor is kept with the listener handle its execute call returns, so onPause can
     * cancel notifications for exactly that listener.
     */
    private TaskExecutor<RecordingGroups> recordingsTaskExecutor;
    private TaskExecutionListener<RecordingGroups> recordingsTaskExecutionListener;
    private TaskExecutor<RecorderSummary> recorderSummaryTaskExecutor;
    private TaskExecutionListener<RecorderSummary> recorderSummaryTaskExecutionListener;

    /**
     * The qualifier annotation selects which bound task the injector supplies; results may arrive
     * first as stale data through onStaleResultAvailable.
     */
    @SessionCache
    Task<RecordingGroups> recordingsTask;

    @ScheduledRecordings
    Task<Recordings> scheduledRecordingsTask;
    /**
     * Created only when the recordings result has no groups, so it stays null until then; onPause
     * and prepareAllEmptyState check for null before cancelling.
     */
    private TaskExecutor<Recordings> scheduledRecordingsProvider;
    private DefaultTaskExecutionListener<Recordings> scheduledRecordingsListener;

    Task<RecorderSummary> recorderSummaryTask;

    /**
     * One shared instance, appended after the group presenters whenever the result carries a
     * non-empty deleted-group URL.
     */
    DeletedRecordingGroupPresenter deletedRecordingGroupPresenter;

    RecordingGroupPresenterFactory presenterFactory;

    TaskExecutorFactory taskExecutorFactory;

    XtvAnalyticsManager analyticsManager;

    protected UserManager<? extends User, ? extends UserSettings> userManager;

    Bus messageBus;

    /**
     * Handed to the advisory bar together with the active advisory in onCreateView.
     */
    protected String feedbackUrlLink;

    private DvrStatusLayout dvrStatusContainer;
    private View advisoryContainer;
    private AdvisoryBarLayout advisoryBar;

    // for empty state (no recordings)
    private ViewGroup loadingIndicator;
    /**
     * Outer container shown for both the empty state and the error state; the general_ title,
     * message and tip views inside it get their text per case.
     */
    private ViewGroup emptyStateContainer = null;
    private ViewGroup recordingsEmptyStateContainer = null;
    private TextView recordingsEmptyStateTitle = null;
    private TextView recordingsEmptyStateMessage = null;
    private TextView recordingsEmptyStateTip = null;


    // list adapters / grid adapters for recordings
    private RecordingsAdapter recordingsAdapter;
    private RecyclerView recordingsView;
    private View recordingsViewControlBar;
    private Spinner sortSpinner = null;

    private GridListToggle gridListToggle;
    private RecyclerView.ItemDecoration itemDecoration;
    private LinearLayoutManager layoutManager;

    /**
     * Starts as a null-object controller so menu calls do nothing when the activity is not an
     * AndroidTvMenuController; onAttach replaces it otherwise.
     */
    private AndroidTvMenuController androidTvMenuController = new NullAndroidTvMenuController();

    /**
     * -1 means nothing saved. saveScrollState writes the first fully visible adapter position, and
     * restoreScrollState uses it once and resets it to -1.
     */
    private int scrollStateTopPosition = -1;

    /**
     * Shared by the sort spinner and the grid/list toggle. D-pad up on key down opens the context
     * menu and consumes the event; every other key, and the matching key up, returns false and
     * passes through.
     */
    private final View.OnKeyListener openContextMenuOnUp = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // If user presses up then open the context menu.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP
                    && event.getAction() == KeyEvent.ACTION_DOWN ) {
                androidTvMenuController.showContextMenu();
                return true;
            }
            return false;
        }
    };

    /**
     * Injection must run before artImageLoaderFactory is used below. The casts require the
     * activity to implement FlowController, AccessibilityController and ActionBarController, or a
     * ClassCastException is thrown.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((CommonModuleInjectorProvider) activity.getApplication()).getInjector().inject(this);
        flowController = (FlowController) activity;
        accessibilityController = (AccessibilityController)activity;
        actionBarController = (ActionBarController)activity;
        if (activity instanceof AndroidTvMenuController) {
            androidTvMenuController = (AndroidTvMenuController) activity;
        }
        artImageLoader = artImageLoaderFactory.create(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework attaches the returned view to the
        // container.
        ViewGroup recordingsContent = (ViewGroup) inflater.inflate(R.layout.recordings, container, false);

        loadingIndicator = (ViewGroup) recordingsContent.findViewById(R.id.loading_indicator);
        emptyStateContainer = (ViewGroup) recordingsContent.findViewById(R.id.recordings_allemptystate_container);
        recordingsEmptyStateContainer = (ViewGroup) recordingsContent.findViewById(R.id.general_empty_error_state_container);
        recordingsEmptyStateTitle = (TextView) recordingsContent.findViewById(R.id.general_empty_error_state_title);
        recordingsEmptyStateMessage = (TextView) recordingsContent.findViewById(R.id.general_empty_error_state_description);
        recordingsEmptyStateTip = (TextView) recordingsContent.findViewById(R.id.general_empty_error_state_tip);


        recordingsViewControlBar = recordingsContent.findViewById(R.id.view_control_bar);
        sortSpinner = (Spinner) recordingsViewControlBar.findViewById(R.id.alpha_sort_spinner);
        // Entries are added in SortType.values() order, so a spinner position equals an ordinal.
        // The saved sort type's ordinal therefore marks the adapter item and sets the selection;
        // for example, a saved type that is the second constant selects position 1.
        if(sortSpinner != null) {
            List<String> sortArrayList = new ArrayList<String>();
            SortType[] sortTypes = SortType.values();
            for (SortType sortType : sortTypes) {
                sortArrayList.add(getString(sortType.getLabelResource()));
            }
            SingleSelectSpinnerAdapter adapter = new SingleSelectSpinnerAdapter(inflater, sortArrayList.toArray(new String[sortArrayList.size()]));
            sortSpinner.setAdapter(adapter);
            sortSpinner.setOnKeyListener(openContextMenuOnUp);
            SortType sortType = userManager.getUserSettings().getSortByType();
            adapter.setSelectedItem(sortType.ordinal());
            sortSpinner.setSelection(sortType.ordinal());
        }

        recordingsView = (RecyclerView) recordingsContent.findViewById(R.id.recordings_view);
        recordingsAdapter = new RecordingsAdapter(artImageLoader, userManager, flowController);
        recordingsView.setAdapter(recordingsAdapter);

        // The toggle is set up only when this resource flag is true; otherwise gridListToggle
        // stays null and the null check in onPostExecute skips it.
        if(getResources().getBoolean(R.bool.show_grid_list_toggle)) {
            gridListToggle = (GridListToggle) recordingsViewControlBar.findViewById(R.id.view_toggle);
            gridListToggle.setOnKeyListener(openContextMenuOnUp);
            if (gridListToggle != null) {
                gridListToggle.setVisibility(View.VISIBLE);

                View.OnClickListener toggleViewListener =  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleRecordingsView();
                    }
                };
                // Both delegates share one listener because the toggle flips the stored mode
                // instead of picking a fixed one.
                gridListToggle.setListToggleOnClickListenerDelegate(toggleViewListener);
                gridListToggle.setGridToggleOnClickListenerDelegate(toggleViewListener);
            }
        }
        // Sets the layout manager and decoration from the saved mode before any data loads;
        // saveScrollState in onPause relies on layoutManager being set here.
        showRecordingsView(userManager.getUserSettings().getShowRecordingsGrid());

        dvrStatusContainer = (DvrStatusLayout) recordingsContent.findViewById(R.id.dvr_status_container);
        advisoryContainer = recordingsContent.findViewById(R.id.advisory_bar_container);
        advisoryBar = (AdvisoryBarLayout) recordingsContent.findViewById(R.id.advisory_bar);
        // A non-null advisory shows both the container and the bar; null hides both.
        RecordingsAdvisory advisory = getActiveRecordingsAdvisory();
        if (advisory != null) {
            advisoryContainer.setVisibility(View.VISIBLE);
            advisoryBar.setVisibility(View.VISIBLE);
            advisoryBar.setActiveAdvisory(getFragmentManager(), feedbackUrlLink, advisory, this);
        } else {
            advisoryContainer.setVisibility(View.GONE);
            advisoryBar.setVisibility(View.GONE);
        }

        return recordingsContent;
    }

    /**
     * From {@link com.dalnenex.common.user.AdvisoryCallback}: called when the user dismisses the active advisory. <br>
     * Records the advisory as viewed in the user settings and hides the advisory bar.
     * @param advisoryContentKey key (containing view + context)
     */
    @Override
    public void markAdvisoryAsViewed(String advisoryContentKey) {
        userManager.getUserSettings().addViewedAdvisory(advisoryContentKey);
        advisoryContainer.setVisibility(View.GONE);
        advisoryBar.setVisibility(View.GONE);
    }

    /**
     * Returns null here, so the advisory bar stays hidden unless a subclass overrides this.
     */
    protected RecordingsAdvisory getActiveRecordingsAdvisory() {
        return null;
    }

    /**
     * Switch between list/grid view
     */
    private void toggleRecordingsView() {
        // Save off scroll position for recordings list
        saveScrollState();

        // Flips the stored preference and then reads it back, so the settings stay the one source
        // of the mode. Re-sorting after the new layout manager is set keeps the chosen order in
        // the new layout.
        userManager.getUserSettings().setShowRecordingsGrid(!userManager.getUserSettings().getShowRecordingsGrid());

        boolean showGrid = userManager.getUserSettings().getShowRecordingsGrid();
        SortType sortType = userManager.getUserSettings().getSortByType();
        showRecordingsView(showGrid);
        recordingsAdapter.sortByType(sortType);
    }

    /**
     * Show recordings view in either list or grid.
     * @param showGrid boolean value to determine whether to show grid view
     */
    private void showRecordingsView(boolean showGrid) {
        // Removes the previous decoration first; without this, dividers and spacers would pile up
        // on each toggle.
        if(itemDecoration != null) {
            recordingsView.removeItemDecoration(itemDecoration);
        }

        if(showGrid) {
            // Grid column count and the equal horizontal and vertical spacing come from resources.
            layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.browse_gridview_num_columns));
            itemDecoration = new BidirectionalSpacerItemDecoration(getResources().getDimensionPixelSize(R.dimen.menu_collection_recycler_inner_padding), getResources().getDimensionPixelSize(R.dimen.menu_collection_recycler_inner_padding));
            recordingsView.addItemDecoration(itemDecoration);
        } else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            itemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.list_item_divider));
            recordingsView.addItemDecoration(itemDecoration);
        }

        // A fresh layout manager is built on every switch; notifyDataSetChanged rebinds all items
        // for the new layout.
        recordingsView.setLayoutManager(layoutManager);
        recordingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartInternal() {
        super.onStartInternal();
        // Pairs with the unregister in onStopInternal, so the fragment receives bus events only
        // while started.
        messageBus.register(this);
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();

        // Reports the screen tag on every resume, not only on first display.
        analyticsManager.reportLocalyticsTagScreen("Recordings");

        String subSectionTitle = getString(R.string.sub_section_title_recordings);
        androidTvMenuController.hideAndroidTvContextMenuFilters();
        actionBarController.setTitle(subSectionTitle);
        actionBarController.showActionBarAsUpEnabled(false);
        actionBarController.showSearchItem(true);

        // Retrieve remote/built-in recordings and download files
        recordingsTaskExecutor = taskExecutorFactory.create(recordingsTask);
        accessibilityController.triggerTalkBackLoading(subSectionTitle);
        loadingIndicator.setVisibility(View.VISIBLE);
        recordingsView.setVisibility(View.GONE);
        // The returned listener handle is stored so onPause can cancel its notifications.
        recordingsTaskExecutionListener =
            recordingsTaskExecutor.execute(new DefaultTaskExecutionListener<RecordingGroups>() {
                @Override
                public void onStaleResultAvailable(RecordingGroups recordingGroups) {
                    onPostExecute(recordingGroups);
                }

                @Override
                public void onPostExecute(RecordingGroups result) {
                    // One presenter per recording group, in the order the result gives them.
                    ArrayList presenters = new ArrayList(result.getRecordingGroups().size());
                    for (RecordingGroup recordingGroup : result.getRecordingGroups()) {
                        RecordingGroupPresenter recordingGroupPresenter = presenterFactory.create();
                        recordingGroupPresenter.setData(recordingGroup);
                        presenters.add(recordingGroupPresenter);
                    }

                    // Add page with deleted recordings
                    String deletedRecordingGroupUrl = result.getDeletedGroupUrl();
                    // The deleted-recordings entry goes last and only when the URL is non-empty;
                    // for example, three groups plus a URL give four presenters.
                    if(!TextUtils.isEmpty(deletedRecordingGroupUrl)) {
                        presenters.add(deletedRecordingGroupPresenter);
                    }
                    // update ui to show recordings vs empty state
                    recordingsAdapter.setPresenters(presenters);

                    // The control bar is shown even when the result turns out empty.
                    recordingsViewControlBar.setVisibility(View.VISIBLE);
                    if (sortSpinner != null) {
                        // A new listener is set on each result, replacing the previous one.
                        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                SingleSelectSpinnerAdapter adapter = (SingleSelectSpinnerAdapter) adapterView.getAdapter();

                                // Maps the position back through SortType.fromInt, mirroring the
                                // ordinal order used to fill the spinner, then saves the choice in
                                // the settings and applies it to the adapter.
                                SortType sortType = SortType.fromInt(position);
                                adapter.setSelectedItem(sortType.ordinal()); // update text/icon
                                adapterView.setSelection(sortType.ordinal()); // highlight correct entry

                                userManager.getUserSettings().setSortByType(sortType);
                                recordingsAdapter.sortByType(sortType);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });

                        // Re-applies the spinner's marked sort to the presenters that were just
                        // set.
                        SingleSelectSpinnerAdapter adapter = (SingleSelectSpinnerAdapter) sortSpinner.getAdapter();
                        SortType sortType = SortType.fromInt(adapter.getSelectedItem());
                        recordingsAdapter.sortByType(sortType);
                    }

                    // Only recording groups are counted, so a result with no groups reaches the
                    // empty state even when the deleted-group presenter was added. The loading
                    // indicator stays up until the scheduled fetch finishes.
                    if(result.getRecordingGroups().size() <= 0) {
                        prepareAllEmptyState();
                        return;
                    }

                    recordingsView.setVisibility(View.VISIBLE);
                    emptyStateContainer.setVisibility(View.GONE);

                    accessibilityController.triggerTalkBackLoaded(true, getString(R.string.sub_section_title_recordings));
                    loadingIndicator.setVisibility(View.GONE);
                    boolean showGrid = userManager.getUserSettings().getShowRecordingsGrid();
                    // Receives the inverse of showGrid, so grid mode passes false.
                    if (gridListToggle != null) {
                        gridListToggle.toggleView(!showGrid);
                    }

                    // Set default focus on recordings;
                    // for AndroidTV, If showing context menu or main menu, do not request focus at this time
                    if (!(androidTvMenuController.isContextMenuShowing()
                            || androidTvMenuController.isMainMenuShowing())) {
                        recordingsView.requestFocus();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // On failure the error state replaces the loading view; the recorder summary
                    // task below runs independently of this result.
                    LOG.error("Error fetching completed recordings/download file list, showing empty state", error);
                    showErrorState();
                    analyticsManager.reportError(
                        getString(R.string.recordings_error_state_title),
                        getString(R.string.recordings_error_state_description),
                        this.getClass().getName(),
                        error, true);
                }
            });

        // A separate task whose result drives only the DVR status bar.
        recorderSummaryTaskExecutor = taskExecutorFactory.create(recorderSummaryTask);
        recorderSummaryTaskExecutionListener =
            recorderSummaryTaskExecutor.execute(new DefaultTaskExecutionListener<RecorderSummary>() {
                @Override
                public void onStaleResultAvailable(RecorderSummary recorderSummary) {
                    onPostExecute(recorderSummary);
                }

                @Override
                public void onPostExecute(RecorderSummary result) {
                    // The status bar is hidden when the recorder reports a local DVR; otherwise it
                    // is shown and filled from the summary.
                    if (result.getHasLocalDvr()) {
                        dvrStatusContainer.setVisibility(View.GONE);
                    } else {
                        dvrStatusContainer.setVisibility(View.VISIBLE);
                        updateDvrStatus(result);
                    }
                }

                @Override
                public void onError(Exception error) {
                    analyticsManager.reportError(this.getClass().getName(), error,false,null);
                }
            });

        // Pairs with the OFF request in onPause.
        flowController.toggleX1RemoteButton(X1RemoteButtonVisibilityRequest.CONDITIONAL_ON);

        // Restores recordings list scroll positioning to prior state before redraw
        restoreScrollState();
    }

    private void updateDvrStatus(RecorderSummary recorderSummary) {
        // Captured as final so the click listener can later build the dialog arguments from these
        // counts.
        final int totalRecorded = recorderSummary.getTotalRecorded();
        final int totalScheduled = recorderSummary.getTotalScheduled();

        // getQuantityString picks the plural form from totalRecorded and also formats that number
        // into the text; for example, 1 selects the singular form.
        dvrStatusContainer.updateStatus(
            recorderSummary.getPercentUsed(),
            getResources().getQuantityString(R.plurals.recordings_plural, totalRecorded, totalRecorded));

        // When the info flag is off, the bar is made not clickable and no dialog is wired.
        if (getResources().getBoolean(R.bool.dvr_status_info_enabled)) {
            dvrStatusContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DvrStatusDialog dvrStatusDialog = new DvrStatusDialog();
                    Bundle bundle = new DvrStatusDialog.InstanceState(totalRecorded, totalScheduled)
                            .addToBundle(new Bundle());
                    dvrStatusDialog.setArguments(bundle);
                    dvrStatusDialog.show(getFragmentManager(), DvrStatusDialog.TAG);
                }
            });
        } else {
            dvrStatusContainer.setClickable(false);
        }
    }

    private void prepareAllEmptyState() {
        // Cancels notifications from any earlier scheduled fetch first, so only the newest
        // listener updates the empty state.
        if (scheduledRecordingsProvider != null) {
            scheduledRecordingsProvider.cancelNotificationsFor(scheduledRecordingsListener);
        }
        scheduledRecordingsProvider = taskExecutorFactory.create(scheduledRecordingsTask);
        scheduledRecordingsListener = scheduledRecordingsProvider.execute(new DefaultTaskExecutionListener<Recordings>() {
            @Override
            public void onStaleResultAvailable(Recordings recordings) {
                onPostExecute(recordings);
            }

            @Override
            public void onPostExecute(Recordings result) {
                // The number of scheduled recordings decides which empty-state message and tip
                // appear.
                showEmptyState(result.getRecordings().size());
            }

            @Override
            public void onError(Exception error) {
                LOG.error("Error fetching scheduled recordings, showing empty state", error);
                // A failure is shown as zero scheduled recordings, giving the no-scheduled
                // message.
                showEmptyState(0);
                analyticsManager.reportError(this.getClass().getName(), error,false,null);
            }

            private void showEmptyState(int scheduledRecordingsSize) {
                recordingsView.setVisibility(View.GONE);
                recordingsEmptyStateContainer.setVisibility(View.VISIBLE);
                emptyStateContainer.setVisibility(View.VISIBLE);
                recordingsEmptyStateTitle.setText(R.string.recordings_emptystate_title);
                // With a positive count, the message is pluralized and formatted with that count
                // and the scheduled tip is set; for example, 2 gives the plural form containing 2.
                // Otherwise the tip text is cleared with null.
                if (scheduledRecordingsSize > 0) {
                    recordingsEmptyStateMessage.setText(getResources().getQuantityString(
                            R.plurals.recordings_emptystate_message_scheduled,
                            scheduledRecordingsSize,
                            scheduledRecordingsSize));
                    recordingsEmptyStateTip.setText(R.string.recordings_emptystate_tip_scheduled);
                } else {
                    recordingsEmptyStateMessage.setText(R.string.recordings_emptystate_message_no_scheduled);
                    recordingsEmptyStateTip.setText(null);
                }

                // In the empty case the loading state ends here rather than in the recordings
                // listener, which returned early.
                accessibilityController.killLoading();
                loadingIndicator.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reuses the empty-state views with the error strings and ends the loading state the same way
     * the empty path does.
     */
    private void showErrorState() {
        recordingsView.setVisibility(View.GONE);
        recordingsEmptyStateContainer.setVisibility(View.VISIBLE);
        emptyStateContainer.setVisibility(View.VISIBLE);
        recordingsEmptyStateTitle.setText(R.string.recordings_error_state_title);
        recordingsEmptyStateMessage.setText(R.string.recordings_error_state_description);

        accessibilityController.killLoading();
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onStopInternal() {
        super.onStopInternal();
        // Pending image jobs are purged when the fragment stops; the bus unregister pairs with the
        // register in onStartInternal.
        artImageLoader.purgeJobs();
        messageBus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Presenters are dropped and each listener is cancelled so results arriving after pause do
        // not touch the views. Each executor is null-checked because it may never have been
        // created; the scheduled one exists only after an empty result.
        recordingsAdapter.removePresenters();

        if(recordingsTaskExecutor != null) {
            recordingsTaskExecutor.cancelNotificationsFor(recordingsTaskExecutionListener);
        }

        if(scheduledRecordingsProvider != null) {
            scheduledRecordingsProvider.cancelNotificationsFor(scheduledRecordingsListener);
        }

        if(recorderSummaryTaskExecutor != null) {
            recorderSummaryTaskExecutor.cancelNotificationsFor(recorderSummaryTaskExecutionListener);
        }

        // Saved here so the next onResumeInternal can restore it.
        saveScrollState();

        flowController.toggleX1RemoteButton(X1RemoteButtonVisibilityRequest.OFF);
    }

    private void saveScrollState() {
        // RecyclerView.NO_POSITION is -1, so when no item is fully visible the value reads as
        // nothing saved in restoreScrollState.
        scrollStateTopPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    private void restoreScrollState() {
        if (scrollStateTopPosition == -1) {
            return;
        }

        // Reads the view's current layout manager through a local that shadows the field, scrolls
        // to the saved position, then resets it to -1 so it is applied only once.
        RecyclerView.LayoutManager layoutManager = recordingsView.getLayoutManager();
        layoutManager.scrollToPosition(scrollStateTopPosition);
        scrollStateTopPosition = -1;
    }
}
