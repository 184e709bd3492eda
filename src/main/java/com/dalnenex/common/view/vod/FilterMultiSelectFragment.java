/*
 * A filter picker fragment that lets the user switch filter categories on and off, then hands the
 * result to the user's settings. The filters come from the target fragment, which must implement
 * FilterMultiSelectTarget. Row taps change newFilterValues, a FilterSettings built from the user's
 * current filter settings. OK stores that object in UserManager and notifies the target. Clear All
 * first turns every filter off, keeping at most one special filter when the target is a
 * GridFragment, and then applies in the same way. Injection happens in onAttach and the target is
 * read in onCreate, and bindRootLayout relies on both having run.
 */
package com.dalnenex.common.view.vod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.google.common.collect.Lists;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.accessibility.Accessibility;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.model.user.FilterSettings;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.view.guide.GridFragment;
import com.dalnenex.common.view.widget.SelectFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterMultiSelectFragment extends SelectFragment {
    public static final String TAG = "FilterMultiSelectFragment";

    /**
     * Package-visible so the members injector in the same package can assign it.
     */
    @Inject
    UserManager userManager;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * onCreate casts the target fragment to this type, so a target that does not implement it
     * fails there with a ClassCastException, and a missing target fails on the getAvailableFilters
     * call.
     */
    @Deprecated
    public interface FilterMultiSelectTarget {
        /**
         * Called when the Filter UI is opened.
         */
        void onFiltersOpened();

        /**
         * Called when the filter UI is exited.
         */
        public void onFiltersExited();

        /**
         * Called when the selected filters are updated.
         */
        public void onFiltersUpdated();

        /**
         * Gets the categories to display for filtering.
         */
        ArrayList<Filters> getAvailableFilters();

        FilterSettings getFilterValues();
    }

    // Data
    private ArrayList<Filters> availableFilters;

    // UI
    private MultiSelectAdapter filterAdapter;

    // Interface to Target Fragment
    private FilterMultiSelectTarget filterMultiSelectTarget;

    // to hold newly selected filter values before they get applied to the user object in UserManager
    private FilterSettings newFilterValues;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((CommonModuleInjectorProvider) activity.getApplication()).getInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        filterMultiSelectTarget = (FilterMultiSelectTarget) getTargetFragment();
        availableFilters = filterMultiSelectTarget.getAvailableFilters();
        // Row toggles change this object, and UserManager only receives it in applyChanges.
        newFilterValues  =  new FilterSettings(userManager.getUserSettings().getFilterSettings());
    }

    @Override
    protected void bindRootLayout(View v) {

        // Initialize the list ui:
        filterAdapter = new MultiSelectAdapter();
        // The adapter copies the entries into its own list, so later changes to availableFilters
        // do not alter the rows.
        filterAdapter.setItems(availableFilters);

        final RecyclerView selectionList = (RecyclerView) v.findViewById(R.id.selection_list);
        selectionList.setAdapter(filterAdapter);
        selectionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Add click behavior to Clear All
        // this clear the filters for the parent target fragment
        Button clearAllButton = (Button) v.findViewById(R.id.clear_all);
        clearAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears first, then redraws the rows so they show the cleared state, then stores
                // and notifies the target before closing.
                clearFiltersForTargetFragment();
                filterAdapter.notifyDataSetChanged();
                applyChanges();
                exit();
            }
        });

        // Add click behavior to OK
        // this is supposed to apply the changes and close
        Button okButton  =  (Button) v.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyChanges();
                exit();

            }
        });
        // Runs only after the list and both buttons are wired.
        filterMultiSelectTarget.onFiltersOpened();

    }

    /**
     * This method sets all the filters OFF apart from the special ones
     */
    private void clearFiltersForTargetFragment (){
        // Because of the else-if, at most one special filter is switched back on. For example, a
        // guide target showing favorite channels ends up with only FAVORITES on, even if it is
        // also in TV-go channels.
        newFilterValues.clear();
        if (getTargetFragment() instanceof GridFragment) {
            //Special filters only for guide target
            GridFragment target = (GridFragment) getTargetFragment();
            if (target.isInFavoriteChannels()) {
                newFilterValues.setOn(Filters.FAVORITES, true);
            } else if (target.isInTvGoChannels()) {
                newFilterValues.setOn(Filters.TVGO_SECRET, true);
            }
        }
    }

    @Override
    protected String getConcreteTag() {
        return TAG;
    }

    @Override
    protected void onExitFinished() {
        filterMultiSelectTarget.onFiltersExited();
    }

    /**
     * Apply the changes
     */

    public void applyChanges() {
        // Storing comes before the notification, so the target sees the new settings when
        // onFiltersUpdated runs.
        userManager.getUserSettings().setFilterSettings(newFilterValues);
        filterMultiSelectTarget.onFiltersUpdated();
    }

    /**
     * Provide ViewHolder access to each active filter criteria.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView symbolView;

        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.item_text);
            symbolView = (TextView) view.findViewById(R.id.item_symbol);
        }
    }

    /**
     * MultiSelectAdapter provides an adapter for the filter criteria.
     */
    private class MultiSelectAdapter extends RecyclerView.Adapter<ViewHolder>{

        /**
         * Guarded by sync in every read and in setItems.
         */
        private List<Filters> items = Lists.newArrayList();
        private final Object sync = new Object();

        public MultiSelectAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            final ViewHolder viewHolder = new ViewHolder(customView);
            // Each newly created row posts the filter screen title as an announcement.
            Accessibility.postAnnouncement(viewHolder.itemView, getString(R.string.filter_accessibility_title));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Filters item = getItem(position);
            final Boolean active = newFilterValues.isOn(item);

            // The activated state drives the row's selected look.
            holder.itemView.setActivated(newFilterValues.isOn(item));
            holder.textView.setText(resourceProvider.getString(item.getDescriptionResource()));
            holder.symbolView.setText(getString(item.getSymbolResource()));
            TypedValue typedValue = new TypedValue();
            // The filled round star symbol uses the large font dimension and all other symbols use
            // the normal one. The dimension is read as a float and applied in dip units.
            if (item.getSymbolResource() == R.string.symbol_star_round_filled){
                getResources().getValue(R.dimen.filter_font_large, typedValue, true);
            }
            else
            {
                getResources().getValue(R.dimen.filter_font_normal, typedValue, true);
            }
            holder.symbolView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, typedValue.getFloat());

            // Active rows get the description wrapped in the active-state string, and inactive
            // rows get the plain description.
            holder.itemView.setContentDescription(getContentDescriptionString(item, active));
            if (active) {
                Accessibility.postAnnouncement(holder.itemView, getString(R.string.filter_activated, resourceProvider.getString(item.getDescriptionResource())));
            }
            else {
                Accessibility.postAnnouncement(holder.itemView, getString(R.string.filter_deactivated, resourceProvider.getString(item.getDescriptionResource())));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The state is read again at click time instead of using the value captured at
                    // bind time, because after a first click that captured value no longer
                    // matches.
                    Boolean active = newFilterValues.isOn(item);
                    newFilterValues.setOn(item, !active);
                    holder.itemView.setActivated(newFilterValues.isOn(item));
                    // !active is the new state after the toggle above.
                    holder.itemView.setContentDescription(getContentDescriptionString(item, !active));

                    // The announcement names the new state: a filter that was active is announced
                    // as deactivated.
                    if (active) {
                        Accessibility.announce(holder.itemView, getString(R.string.filter_deactivated, resourceProvider.getString(item.getDescriptionResource())));
                    }
                    else {
                        Accessibility.announce(holder.itemView, getString(R.string.filter_activated, resourceProvider.getString(item.getDescriptionResource())));
                    }
                }
            });
        }

        private String getContentDescriptionString (Filters item, Boolean active) {

            final String descriptionString = resourceProvider.getString(item.getDescriptionResource());
            // For example, an active filter's description is formatted into
            // filter_content_description_active, while an inactive one returns the description
            // unchanged.
            final String contentDescription = (active )  ? getString(R.string.filter_content_description_active, descriptionString) : descriptionString;
            return contentDescription;
        }

        @Override
        public int getItemCount() {
            synchronized (sync) {
                return items.size();
            }
        }

        public Filters getItem(int position) {
            synchronized (sync) {
                return items.get(position);
            }
        }

        /**
         * A null list throws in the loop, and an empty list leaves no rows. notifyDataSetChanged
         * runs outside the lock.
         */
        public void setItems(List<Filters> items) {
            synchronized (sync) {
                this.items.clear();
                for(Filters item: items) {
                    this.items.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.filter_title;
    }
}
