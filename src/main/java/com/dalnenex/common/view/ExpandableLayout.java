package com.dalnenex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Layout Class designed to provide LinearLayouts with the ability to easily collapse and expand.
 * This class can be used as it is in xml or extended programmatically.
 */
public class ExpandableLayout extends LinearLayout {

    Logger LOG = LoggerFactory.getLogger("ExpandableLayout");

    protected ViewGroup container = null;

    /**
     * 0 means no divider setting has been recorded yet. SHOW_DIVIDER_NONE is also 0, so an
     * original setting of none is simply read again on each init.
     */
    protected int dividerConfig = 0;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set the view which will be expanded and collapsed on toggle.
     *
     * @param container View that will be changed
     */
    public void setTargetContainer(ViewGroup container) {
        this.container = container;
        // Setting a target collapses it straight away through init().
        init();
    }


    /**
     * Sets the expanded view defined by setTargetContainer to collapsed.
     */
    @SuppressLint("WrongConstant")
    public void init() {
        // Without a target container, init does nothing and the divider setting is left as it is.
        if(hasExpandableContainer()) {
            container.setVisibility(GONE);

            //Ensure we record our divider properties before we hide them
            if(dividerConfig == 0) {
                // Recorded only once. A later init would otherwise read back the SHOW_DIVIDER_NONE
                // set here and lose the original setting.
                dividerConfig = getShowDividers();
            }
            //Use setShowDividers to hide the divider in between ExpandableLayouts as we would expect
            this.setShowDividers(SHOW_DIVIDER_NONE);
        }
    }

    /**
     * Collapses the expanded view defined by setTargetContainer.
     */
    public void collapseView() {
        // Acts only on VISIBLE. expandView acts only on GONE, so an INVISIBLE container is left
        // alone by both.
        if(hasExpandableContainer() && container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            this.setShowDividers(SHOW_DIVIDER_NONE);
        }
    }

    /**
     * Expands the collapsed view defined by setTargetContainer.
     */
    @SuppressLint("WrongConstant")
    public void expandView() {
        if(hasExpandableContainer() && container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            // Restores the divider setting that init recorded before hiding the dividers.
            this.setShowDividers(dividerConfig);
        }
    }

    /**
     * Check the visibility of the view defined by setTargetContainer.
     *
     * @return true if target view is expanded (Visible)
     */
    public boolean isExpanded() {
        // False whenever there is no target, so callers need no separate null check.
        return hasExpandableContainer() && container.getVisibility() == View.VISIBLE;
    }

    /**
     * Check to see if the View has a valid target to expand to.
     *
     * @return true if target view is defined (Non-null)
     */
    public boolean hasExpandableContainer() {
        return container != null;
    }
}
