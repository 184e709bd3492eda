package com.dalnenex.common.view;

/**
 * An interface for controlling the Flyin Menus.
 */
public interface FlyinMenuController {

    /**
     * Forces a refresh of the available menu items.
     *
     */
    public void forceFlyinMenuRefresh();

}
