/*
 * A horizontal breadcrumb row whose children come entirely from a BreadcrumbAdapter. The XML
 * attributes addCommas and leadText are read in the attribute constructor and passed to the
 * adapter in setAdapter. setAdapter must be called before update, because update calls the adapter
 * without a null check.
 */
package com.dalnenex.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnenex.cloudtvr.R;

public class BreadcrumbContainer<F> extends LinearLayout implements FilterChangeListener<F> {

    private LayoutInflater layoutInflater;
    private BreadcrumbAdapter<F> adapter;
    private boolean addCommas;
    private CharSequence leadText;



    /**
     * Code-created instances keep addCommas false and leadText null.
     */
    public BreadcrumbContainer(Context context) {
        super(context);
    }

    public BreadcrumbContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.com_dalnenex_common_view_widget_BreadcrumbContainer);
        // index 0: addCommas, index 1: leadText
        addCommas  = typedArray.getBoolean(0, false);
        leadText = typedArray.getText(1);
        // The TypedArray must be recycled once the two values are read.
        typedArray.recycle();
    }

    public void setAdapter(BreadcrumbAdapter<F> adapter) {
        this.adapter = adapter;
        adapter.setLeadText(leadText);
        adapter.setAddCommas(addCommas);
    }

    public void update(F filters) {
        this.removeAllViews();
        // The inflater is fetched once, on the first update, and reused afterwards.
        if (layoutInflater==null) {
            layoutInflater   =  (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        adapter.addViews(layoutInflater, this, filters);
    }

}
