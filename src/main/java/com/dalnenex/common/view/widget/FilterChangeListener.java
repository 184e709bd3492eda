package com.dalnenex.common.view.widget;

/**
 * An interface for listening to change events for a Filter value and updating the UI
 * appropriately.
 */
public interface  FilterChangeListener<F> {
}
