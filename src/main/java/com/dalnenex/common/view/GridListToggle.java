/*
 * Compound view holding a list button and a grid button, inflated into this LinearLayout. A click
 * on either button first switches which one is active through toggleView, then calls the matching
 * delegate listener if one is set. Key listeners are attached to the two buttons rather than to
 * this container.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ca.shaw.freerangetv.R;

public class GridListToggle extends LinearLayout {

    private View listToggleView;
    private View gridToggleView;
    /**
     * Optional callbacks that run after the toggle state has changed; while one is null, a click
     * only switches the state.
     */
    View.OnClickListener listToggleOnClickListenerDelegate;
    View.OnClickListener gridToggleOnClickListenerDelegate;

    public GridListToggle(Context context) {
        super(context);
        init(context);
    }

    public GridListToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridListToggle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        // Inflating with attachToRoot true makes the inflated children part of this layout, so
        // findViewById below finds both buttons.
        LayoutInflater.from(context).inflate(R.layout.grid_list_toggle, this, true);

        listToggleView = findViewById(R.id.list_toggle);
        listToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleView(true);
                if (listToggleOnClickListenerDelegate != null) {
                    listToggleOnClickListenerDelegate.onClick(view);
                }
            }
        });

        gridToggleView = findViewById(R.id.grid_toggle);
        gridToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleView(false);
                if (gridToggleOnClickListenerDelegate != null) {
                    gridToggleOnClickListenerDelegate.onClick(view);
                }
            }
        });

    }

    /**
     * Disables the button for the current mode and enables the other one: toggleView(true) leaves
     * only the grid button usable, and toggleView(false) leaves only the list button. init sets no
     * starting mode, so callers set one with this method.
     */
    public void toggleView(boolean isListView) {
        gridToggleView.setEnabled(isListView);
        gridToggleView.setClickable(isListView);
        listToggleView.setEnabled(!isListView);
        listToggleView.setClickable(!isListView);
    }

    public void setListToggleOnClickListenerDelegate(View.OnClickListener onClickListener) {
        listToggleOnClickListenerDelegate = onClickListener;
    }

    public void setGridToggleOnClickListenerDelegate(View.OnClickListener onClickListener) {
        gridToggleOnClickListenerDelegate = onClickListener;
    }

    /**
     * Sends the listener to both buttons, so key events on either button reach l; the layout
     * itself gets no key listener.
     */
    @Override
    public void setOnKeyListener(OnKeyListener l) {
        listToggleView.setOnKeyListener(l);
        gridToggleView.setOnKeyListener(l);
    }
}
