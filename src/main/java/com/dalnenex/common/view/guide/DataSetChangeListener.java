package com.dalnenex.common.view.guide;

/**
 * Informed when the currently visible data set changes.
 */
public interface DataSetChangeListener {
    /**
     * The call carries no details, so a listener has to read the data again itself.
     */
    public void onDataSetChanged();
}
