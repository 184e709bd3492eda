/*
 * Implements AndroidTvMenuController with no behaviour. Both menu-showing checks report false and
 * getSearchView returns null. Every other call has no effect, including adding or removing close
 * listeners, so no listener registered here is ever called.
 */
package com.dalnenex.common.view;

import android.support.v7.widget.SearchView;

import com.dalnenex.common.view.metadata.ActionViewType;

/**
 * A null implementation of AndroidTvMenuController.  Does nothing.
 */
public class NullAndroidTvMenuController implements AndroidTvMenuController {

    /**
     * Callers still get null here and must check it before using the search view.
     */
    @Override
    public SearchView getSearchView() {
        return null;
    }

    @Override
    public void hideAndroidTvContextMenuFilters() {
        // do nothing.
    }

    @Override
    public void setupContextMenuForSection(ActionViewType navigationSection) {
        // do nothing.
    }

    @Override
    public void addOnCloseListener(AndroidTvMenuOnCloseListener androidTvMenuOnCloseListener) {
        // do nothing.
    }

    @Override
    public void removeOnCloseListener(AndroidTvMenuOnCloseListener androidTvMenuOnCloseListener) {
        // do nothing.
    }

    @Override
    public boolean isMainMenuShowing() {
        return false;
    }

    @Override
    public boolean isContextMenuShowing() {
        return false;
    }

    @Override
    public void showContextMenu() {
        // do nothing.
    }

    @Override
    public void setupAndShowAndroidTvFilterButtons() {
        // do nothing.
    }
}
