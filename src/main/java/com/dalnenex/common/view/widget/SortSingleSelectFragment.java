/*
 * Sort-order picker built on SelectFragment that leaves the option list and all sort handling to
 * its target fragment. It records the user's VOD browse sort type when created and, on dismissal,
 * tells the target whether that setting changed. The target gets onSortOpened when the layout is
 * bound, onSortItemClicked on a pick, and onSortExited when exit runs.
 */
package com.dalnenex.common.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.user.UserManager;

import javax.inject.Inject;

public class SortSingleSelectFragment extends SelectFragment {
    public static final String TAG = "SortSingleSelectFragment";

    private int initialSort;
    private SortSingleSelectTarget targetFragment;

    @Inject
    UserManager userManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        CommonModuleInjectorProvider injectorProvider =
                (CommonModuleInjectorProvider)context.getApplicationContext();
        // Injecting here sets userManager before onCreate reads it.
        injectorProvider.getInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target fragment must implement SortSingleSelectTarget, or this cast throws.
        targetFragment = (SortSingleSelectTarget) getTargetFragment();
        // Kept as an ordinal for the comparison in dismiss.
        initialSort = userManager.getUserSettings().getVodBrowseSortType().ordinal();
    }

    @Override
    protected void bindRootLayout(View rootLayout) {

        FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams)interiorContainer.getLayoutParams();

        // Pins the panel to the top right of its FrameLayout parent.
        containerLayoutParams.gravity = Gravity.TOP|Gravity.RIGHT;

        RecyclerView selectionList = (RecyclerView) rootLayout.findViewById(R.id.selection_list);
        selectionList.setAdapter(targetFragment.getSortOptionsAdapter(new OnSortSelectedListener() {
            @Override
            public void onSortPositionSelected(int position) {
                targetFragment.onSortItemClicked(position);
                // The target handles the click before dismiss runs its setting comparison.
                dismiss();
            }
        }));

        selectionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Hide the Clear Button
        Button clearAllButton = (Button) rootLayout.findViewById(R.id.clear_all);
        clearAllButton.setVisibility(View.GONE);

        Button okButton = (Button) rootLayout.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        targetFragment.onSortOpened();

    }

    @Override
    protected String getConcreteTag() {
        return TAG;
    }

    @Override
    protected void onExitFinished() {
        targetFragment.onSortExited();
    }

    @Override
    protected int getTitleResId() {
        return R.string.access_sort_order;
    }

    /**
     * Compares the current sort ordinal with the one read in onCreate. For example, 0 then 2 calls
     * onSortUpdated, while 1 then 1 does not; either way exit follows. Back presses and outside
     * clicks call exit directly and skip this check.
     */
    public void dismiss() {
        int currentSort = userManager.getUserSettings().getVodBrowseSortType().ordinal();
        if(currentSort != initialSort) {
            targetFragment.onSortUpdated();
        }
        exit();
    }

    public interface OnSortSelectedListener {
        void onSortPositionSelected(int position);
    }

    public interface SortSingleSelectTarget {
        RecyclerView.Adapter getSortOptionsAdapter(OnSortSelectedListener onSortSelectedListener);
        void onSortOpened();
        void onSortItemClicked(int clickedItem);
        void onSortExited();
        void onSortUpdated();
    }
}
