/*
 * Builds breadcrumb labels for the filters that are switched on. It walks the filters the target
 * offers and adds a symbol label for each one that is on. Tapping a label turns that filter off in
 * the given FilterSettings and calls onFiltersUpdated, so the target must redraw.
 */
package com.dalnenex.common.view.widget;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.model.user.FilterSettings;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;

public class FilterBreadcrumbAdapter extends BreadcrumbAdapter<FilterSettings> {

    private final Fragment target;
    private final FilterMultiSelectFragment.FilterMultiSelectTarget filterTarget;

    public FilterBreadcrumbAdapter(Fragment target, boolean hasTvChannelLineUp) {
        // The constructor throws a ClassCastException if the target does not implement
        // FilterMultiSelectTarget.
        this.filterTarget  =  (FilterMultiSelectFragment.FilterMultiSelectTarget) target; //Needs to implement FilterMultiSelectTarget
        this.target = target;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.breadcrumb_item;
    }

    @Override
    protected int getItemLabelViewId() {
        return R.id.label;
    }


    @Override
    protected void addViews(final LayoutInflater layoutInflater, final ViewGroup breadscrumbsContainer, final FilterSettings filterSettings) {
        // Inflating with a root returns that root, so the lookup searches the whole container for
        // the scroller.
        LinearLayout breadScrumbsParent = (LinearLayout) layoutInflater.inflate(R.layout.breadcrumb_scroll, breadscrumbsContainer).findViewById(R.id.breadcrumb_scroller);

        // Labels follow the order of getAvailableFilters.
        for(final Filters availableSetting : filterTarget.getAvailableFilters()) {
            if(filterSettings.isOn(availableSetting)) {
                addFilter(layoutInflater, breadScrumbsParent, availableSetting.getSymbolResource()).setOnClickListener(view -> {
                    // This changes the settings object passed to addViews directly, and nothing
                    // here rebuilds the views.
                    filterSettings.setOn(availableSetting, false);
                    filterTarget.onFiltersUpdated();
                });
            }
        }
    }

    private View addFilter(LayoutInflater layoutInflater, LinearLayout breadcrumbsParent, int stringResource) {
        // Inflated without a parent, so the item takes layout params when addView attaches it.
        View item =  layoutInflater.inflate(getItemLayoutId(), null);

        TextView filterLabel = (TextView) item.findViewById(getItemLabelViewId());

        filterLabel.setText(target.getString(stringResource));
        // The spoken text wraps the label in the selected-state string.
        filterLabel.setContentDescription(breadcrumbsParent.getContext().getString(R.string.content_description_button_state_selected, filterLabel.getText().toString()));
        breadcrumbsParent.addView(item);
        return item;
    }
}
