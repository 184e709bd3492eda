/*
 * Drives a screen's filter and sort buttons on behalf of a host fragment. onCreate must run first
 * to attach the click listeners. A tap then adds a filter or sort selection fragment through
 * flowController, with the host set as its target. The host calls updateFiltersAppearance and
 * updateSortAppearance to show the current choices. One state string is carried across recreation
 * through onCreate and onSaveInstanceState. The buttons and the breadcrumb container are optional,
 * and each use of them is skipped when they are null.
 */
package com.dalnenex.common.view

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.Button

import ca.shaw.freerangetv.R

import com.dalnenex.common.model.user.FilterSettings
import com.dalnenex.common.model.user.Filters
import com.dalnenex.common.view.vod.FilterMultiSelectFragment
import com.dalnenex.common.view.widget.BreadcrumbContainer
import com.dalnenex.common.view.widget.SortSingleSelectFragment

import org.slf4j.LoggerFactory

class ViewControlBarDelegate(
    private val context: Context,
    private val flowController: FlowController,
    private val target: Fragment,
    private val fragmentManager: FragmentManager,
    private val filterBreadcrumbs: BreadcrumbContainer<FilterSettings>?,
    private val filtersButton: Button?,
    private val sortButton: Button?) {

  /**
   * Read from the restored Bundle in onCreate and written back in onSaveInstanceState only when it
   * is non-null.
   */
  private var viewControlState: String? = null
  private val LOG = LoggerFactory.getLogger(javaClass)

  fun onCreate(savedInstanceState: Bundle?) {
    filtersButton?.setOnClickListener(filtersButtonClickListener)
    sortButton?.setOnClickListener(sortButtonClickListener)
    viewControlState = savedInstanceState?.getString(STATE_RESTORE_VIEW_CONTROL)
  }

  fun onSaveInstanceState(outState: Bundle) {
    viewControlState?.let { outState.putString(STATE_RESTORE_VIEW_CONTROL, viewControlState) }
  }

  /**
   * The host is passed as target with request code 0. The filter button is then marked activated,
   * which addSortFragment does not do for the sort button.
   */
  fun addFilterFragment() {
    val f = FilterMultiSelectFragment()
    f.setTargetFragment(target, 0)
    flowController.add(f, FilterMultiSelectFragment.TAG)
    filtersButton?.isActivated = true
  }

  fun addSortFragment() {
    val f = SortSingleSelectFragment()
    f.setTargetFragment(target, 0)
    flowController.add(f, SortSingleSelectFragment.TAG)
  }

  /**
   * flowController.add can throw IllegalStateException once the fragment manager can no longer
   * commit. Catching it here turns a late tap into a logged error instead of a crash.
   */
  private val filtersButtonClickListener = View.OnClickListener {
    try {
      addFilterFragment()
    } catch (e: IllegalStateException) {
      LOG.error("Caught IllegalStateException when trying to show FilterMultiSelectFragment, fragment manager is likely no longer valid because user has moved on", e)
    }
  }

  private val sortButtonClickListener = View.OnClickListener {
    try {
      addSortFragment()
    } catch (e: IllegalStateException) {
      LOG.error("Caught IllegalStateException when trying to show SortSingleSelectFragment, fragment manager is likely no longer valid because user has moved on", e)
    }
  }

  fun updateFiltersAppearance(filterSettings: FilterSettings, availableFilters: List<Filters>) {
    filterBreadcrumbs?.update(filterSettings)
    // INVISIBLE keeps the breadcrumb row's space, whereas hideSort uses GONE to remove the sort
    // button from the layout.
    filterBreadcrumbs?.visibility = if (filterSettings.hasFiltersOn(availableFilters)) View.VISIBLE else View.INVISIBLE
    if (filtersButton != null) {
      // With, say, three active filters among availableFilters, the button shows the filter_count
      // text formatted with 3, a matching accessibility description and the active background.
      // Otherwise it goes back to the empty label, the plain description and the plain background.
      if (filterSettings.hasFiltersOn(availableFilters)) {
        filtersButton.text = context.getString(R.string.filter_count, filterSettings.getFiltersOnCount(availableFilters))
        filtersButton.contentDescription = context.getString(R.string.access_filter_button_with_count, filterSettings.getFiltersOnCount(availableFilters))
        filtersButton.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_button_gray_spinner_bg_active))
      } else {
        filtersButton.setText(R.string.empty_filter_button_label)
        filtersButton.contentDescription = context.getString(R.string.access_filters)
        filtersButton.setBackgroundDrawable(context.resources.getDrawable(R.drawable.rounded_button_gray_spinner_bg))
      }
    }
  }

  fun updateSortAppearance(sortLabel: String) {
    sortButton?.text = sortLabel
    sortButton?.contentDescription = context.getString(R.string.access_sort_order_with_type, sortLabel)
  }

  fun showSort(){
    sortButton?.visibility = View.VISIBLE
  }

  fun hideSort() {
    sortButton?.visibility = View.GONE
  }

  companion object {
    private var STATE_RESTORE_VIEW_CONTROL = "restorViewControl"
    private val FILTER = "filter"
    private val SORT = "sort"
  }

}
