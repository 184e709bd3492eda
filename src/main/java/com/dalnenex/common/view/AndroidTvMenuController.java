package com.dalnenex.common.view;

import android.support.v7.widget.SearchView;

import com.dalnenex.common.view.metadata.ActionViewType;

/**
 * Interface for controlling the state of the refresh, filter buttons, and search on Android TV
 * devices.
 */
public interface AndroidTvMenuController {

    /**
     * Returns the support-library SearchView (android.support.v7.widget), not the framework class,
     * so callers must use that type's API.
     */
    public SearchView getSearchView();

    /**
     * Sets up the Refresh and Context Menu buttons and search options for the current
     * section in the menu.
     * @param sectionId The type of the section in the menu.
     */
    public void setupContextMenuForSection(ActionViewType sectionId);

    /**
     * Remove the block view so that the filter buttons are clickable again. Show the Refresh and Filters
     * buttons.
     */
    public void showContextMenu();

    /**
     * Hide the Refresh and Filter buttons and show a semi-transparent gray block view
     * to prevent the footer buttons from being clickable.
     */
    public void hideAndroidTvContextMenuFilters();

    /**
     * Create and display buttons in the Context Menu's footer.
     */
    public void setupAndShowAndroidTvFilterButtons();

    /**
     * @return true if the context menu footer is visible or being placed back on screen; otherwise, false.
     */
    public boolean isContextMenuShowing();

    /**
     * @return true if the main menu is showing; otherwise, false.
     */
    public boolean isMainMenuShowing();

    /**
     * Add a listener for the AndroidTvMenuOnCloseListener event.
     * @param listener The listener to be called when the menu closes.
     */
    public void addOnCloseListener(AndroidTvMenuOnCloseListener listener);

    /**
     * Remove the listener for the AndroidTvMenuOnCloseListener event.
     * @param listener The listener to be removed
     */
    public void removeOnCloseListener(AndroidTvMenuOnCloseListener listener);
}
