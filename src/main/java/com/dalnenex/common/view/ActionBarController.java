package com.dalnenex.common.view;

/**
 * Implemented by host activities. AuthenticatingFragment uses it only when its activity implements
 * this interface, and otherwise makes no action bar changes.
 */
public interface ActionBarController {

    /**
     * Show the action bar.
     * @param show if true the action bar is shown, if false the action bar is hidden
     */
    void showActionBar(boolean show);

    /**
     * Set the title of the action bar.
     * @param title The title to set
     */
    void setTitle(CharSequence title);

    /**
     * Set the title of the action bar by string resource id.
     * @param resId The title to set
     */
    void setTitle(int resId);

    /**
     * Show action bar as an up indicator
     * @param enabled if true the action bar will display an up indicator (if supported)
     */
    void showActionBarAsUpEnabled(boolean enabled);

    /**
     * Show the search action item.
     * @param visible If true, show the search menu item; if false, hide the search item.
     */
    void showSearchItem(boolean visible);

    /**
     * Returns true while the search view is open.
     */
    boolean isSearchOpen();
}
