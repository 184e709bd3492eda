/*
 * Keeps the recording group presenters in a list it owns, sorted by the last requested sort type,
 * and shows them in a RecyclerView. setPresenters clears the old list through removePresenters,
 * then adds the new presenters and re-sorts; every change calls notifyDataSetChanged. Binding
 * hands the holder's RecordingGroupView to the presenter at that position and asks it to present.
 * Clicks on the row are routed to that presenter along with the flow controller.
 */
package com.dalnenex.common.view.recording;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.SortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shows one row (list mode) or tile (grid mode) per recording group presenter. The mode follows
 * the user's show-recordings-grid setting at the time views are created.
 */
public class RecordingsAdapter extends RecyclerView.Adapter<RecordingsAdapter.RecordingGroupViewHolder> {
    private static final int VIEW_TYPE_LIST = 0;
    private static final int VIEW_TYPE_GRID = 1;

    private final ArtImageLoader artImageLoader;
    private final UserManager<?, ?> userManager;
    private final FlowController flowController;
    private final List<RecordingGroupPresenter> presenters = new ArrayList<>();
    /**
     * Remembered so that setPresenters reapplies the last choice; date order applies until
     * sortByType says otherwise.
     */
    private SortType sortType = SortType.SORT_BY_DATE;

    public RecordingsAdapter(ArtImageLoader artImageLoader, UserManager<?, ?> userManager, FlowController flowController) {
        this.artImageLoader = artImageLoader;
        this.userManager = userManager;
        this.flowController = flowController;
    }

    /**
     * Replaces the shown presenters, kept in the current sort order.
     */
    public void setPresenters(List<RecordingGroupPresenter> newPresenters) {
        removePresenters();
        presenters.addAll(newPresenters);
        sortByType(sortType);
    }

    /**
     * Every presenter is asked to deregister its download listeners before the list is cleared. On
     * an empty list only the refresh happens.
     */
    public void removePresenters() {
        for (RecordingGroupPresenter presenter : presenters) {
            presenter.deregisterDownloadEventListeners();
        }
        presenters.clear();
        notifyDataSetChanged();
    }

    /**
     * Newest first by date, or by title ignoring case; presenters without a date or title go last.
     */
    public void sortByType(SortType sortType) {
        this.sortType = sortType;
        Comparator<RecordingGroupPresenter> comparator;
        // Null titles sort after all others and tie with each other; for example b, null, A sorts
        // to A, b, null.
        if (sortType == SortType.SORT_BY_ALPHA) {
            comparator = new Comparator<RecordingGroupPresenter>() {
                @Override
                public int compare(RecordingGroupPresenter p1, RecordingGroupPresenter p2) {
                    String title1 = p1.getSortTitle();
                    String title2 = p2.getSortTitle();
                    if (title1 == null) {
                        return title2 == null ? 0 : 1;
                    }
                    return title2 == null ? -1 : title1.compareToIgnoreCase(title2);
                }
            };
        } else {
            // The key is each presenter's start time; how dates compare is left to
            // DateRecordedComparator.
            comparator = new DateRecordedComparator<>(new Function1<RecordingGroupPresenter, Date>() {
                @Override
                public Date invoke(RecordingGroupPresenter presenter) {
                    return presenter.getStartTime();
                }
            });
        }
        // Collections.sort is stable, so presenters that compare equal keep the order they were
        // added in.
        Collections.sort(presenters, comparator);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. The setting is read on each call rather than cached,
        // so one adapter serves both modes.
        return userManager.getUserSettings().getShowRecordingsGrid() ? VIEW_TYPE_GRID : VIEW_TYPE_LIST;
    }

    @Override
    public RecordingGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_GRID ? R.layout.recording_group_tile : R.layout.recording_group_list_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Each holder builds its own RecordingGroupView once, here; later binds reuse it for
        // whichever presenter lands in that holder.
        RecordingGroupView recordingGroupView = new RecordingGroupView(artImageLoader);
        recordingGroupView.init(view);
        return new RecordingGroupViewHolder(view, recordingGroupView);
    }

    @Override
    public void onBindViewHolder(RecordingGroupViewHolder holder, int position) {
        final RecordingGroupPresenter presenter = presenters.get(position);
        presenter.setView(holder.recordingGroupView);
        presenter.present();
        // The listener is replaced on every bind, so a recycled row clicks through to the
        // presenter it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onViewClicked(flowController);
            }
        });
    }

    @Override
    public int getItemCount() {
        return presenters.size();
    }

    static class RecordingGroupViewHolder extends RecyclerView.ViewHolder {
        final RecordingGroupView recordingGroupView;

        RecordingGroupViewHolder(View itemView, RecordingGroupView recordingGroupView) {
            super(itemView);
            this.recordingGroupView = recordingGroupView;
        }
    }
}
