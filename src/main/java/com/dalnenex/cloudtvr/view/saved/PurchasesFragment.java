/*
 * Shows the user's purchases as a grid of poster tiles under a summary line. onAttach injects
 * dependencies and keeps the activity as the action bar controller, and onCreateView builds the
 * grid and its adapter. Each onResumeInternal first runs any pending deferred actions. It then
 * reloads the purchase resource through a new executor, showing the loading indicator until a
 * result or an error arrives. The listener from the latest load is state shared between resume and
 * pause: its notifications are cancelled before a new load starts and again on pause. Selecting a
 * tile calls the item's onSelection, which defers navigation through this fragment's
 * runWhenResumed.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.GalleryItemViewModel;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.DeferredAction;
import com.dalnenex.cloudtvr.view.DeferredActionQueue;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.FlowController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchases. The purchase resource says how many purchase groups the user has; the
 * screen tells the user so, or that there are none, and shows the purchased programs as tiles.
 */
public class PurchasesFragment extends AuthenticatingFragment implements DeferredAction {

    public static final String TAG = "PurchasesFragment";
    private static final Logger LOG = LoggerFactory.getLogger(PurchasesFragment.class);

    Task<EstResource> estResourceTask;
    TaskExecutorFactory taskExecutorFactory;
    ArtImageLoaderFactory artImageLoaderFactory;
    XtvUserManager userManager;
    FeatureManager featureManager;
    DownloadManager downloadManager;
    XtvAnalyticsManager analyticsManager;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;

    private ActionBarController actionBarController;
    private View loadingIndicator;
    private TextView summaryView;
    private GalleryRowAdapter adapter;
    private TaskExecutor<EstResource> executor;
    private DefaultTaskExecutionListener<EstResource> listener;
    private final DeferredActionQueue deferredActions = new DeferredActionQueue();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        // The host activity must implement ActionBarController, or this cast throws
        // ClassCastException during attach.
        actionBarController = (ActionBarController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recording_list, container, false);
        ((TextView) view.findViewById(R.id.recording_list_title)).setText(R.string.purchases_title);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recording_list);
        // The column count comes from an integer resource, so it can vary with the device
        // configuration.
        list.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.browse_gridview_num_columns)));
        // POSTER is passed both to the adapter for sizing and to onSelection, so the two agree on
        // the tile type.
        adapter = new GalleryRowAdapter(artImageLoaderFactory.create(getActivity()), GalleryRow.TileType.POSTER,
                new GalleryRowAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(GalleryItemViewModel item, GalleryRowAdapter.GalleryItemViewHolder holder) {
                        // The cast to FlowController happens at click time, so the host activity
                        // must also implement FlowController.
                        item.onSelection(PurchasesFragment.this, (FlowController) getActivity(), EndpointReferralType.PURCHASES,
                                GalleryRow.TileType.POSTER, holder, false);
                    }
                });
        list.setAdapter(adapter);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        summaryView = (TextView) view.findViewById(R.id.recording_list_empty);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        analyticsManager.reportLocalyticsTagScreen("Purchases");
        actionBarController.setTitle(R.string.purchases_title);
        actionBarController.showActionBarAsUpEnabled(false);
        // Actions queued through runWhenResumed run here, after the action bar is set up and
        // before the reload starts.
        deferredActions.runPending();
        // Cancels notifications for the previous load's listener before a new executor replaces
        // it.
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        // The summary is hidden while loading, so older text does not show beside the indicator.
        summaryView.setVisibility(View.GONE);
        executor = taskExecutorFactory.create(estResourceTask);
        listener = executor.execute(new DefaultTaskExecutionListener<EstResource>() {
            @Override
            public void onPostExecute(EstResource result) {
                // The count is of purchase groups, while the tiles come from the separate
                // purchases list. A count of 0 shows the empty string; a count of 3 selects the
                // plural form and fills in 3.
                int count = result.getPurchaseGroups().size();
                loadingIndicator.setVisibility(View.GONE);
                summaryView.setText(count == 0 ? getString(R.string.purchases_empty)
                        : getResources().getQuantityString(R.plurals.purchases_count, count, count));
                summaryView.setVisibility(View.VISIBLE);
                List<GalleryItemViewModel> items = new ArrayList<>();
                // Each purchase becomes a tile with resume position 0 that is not restricted. Its
                // percentComplete is therefore 0, and the adapter hides its progress bar.
                for (VodProgram program : result.getPurchases()) {
                    // On-demand purchases have no start time, so no date is formatted.
                    items.add(new ProgramGalleryItemViewModel(program, 0, false, null));
                }
                // Replaces any earlier tiles, so repeated resumes do not add duplicates.
                adapter.setItems(items);
            }

            @Override
            public void onError(Exception e) {
                // On error the adapter keeps whatever tiles an earlier successful load set.
                LOG.error("Purchases failed to load", e);
                loadingIndicator.setVisibility(View.GONE);
                summaryView.setText(R.string.purchases_error);
                summaryView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only notifications are cancelled here. The executor and listener are kept, so the next
        // resume can cancel them again before starting a new load.
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
    }

    @Override
    public void runWhenResumed(Runnable action) {
        // The current resumed state is passed so the queue can tell whether the fragment is
        // resumed when the action arrives. Actions it holds back are run by runPending in
        // onResumeInternal.
        deferredActions.runWhenResumed(isResumed(), action);
    }
}
