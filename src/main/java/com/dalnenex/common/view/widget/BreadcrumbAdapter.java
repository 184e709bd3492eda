package com.dalnenex.common.view.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base for adapters that fill a BreadcrumbContainer. Lead text and comma setting are pushed in by
 * BreadcrumbContainer.setAdapter.
 */
public abstract class BreadcrumbAdapter<F> {
    private boolean addCommas;
    private CharSequence leadText;

    public void setLeadText(CharSequence leadText) {
        this.leadText  =  leadText;
    }


    protected abstract int getItemLayoutId();

    /**
     * @return the id (resource id) of this layout that will contain an item string.  It should
     * be the id of a TextView
     */
    protected abstract int getItemLabelViewId();

    /**
     * Called on every update, after the container has removed all its child views.
     */
    protected abstract void addViews(LayoutInflater layoutInflater, ViewGroup breadsCrumbs, F data);

    public void setAddCommas(boolean addCommas) {
        this.addCommas = addCommas;
    }


}
