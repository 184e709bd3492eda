package com.dalnenex.cloudtvr.view.shared;

import android.content.Context;

import com.dalnenex.common.view.metadata.DefaultMetadataPresenter;

/**
 * Base of the app's metadata presenters: each fills the sections of one XtvDefaultMetadataView
 * and names what it presents by an id, so a screen can tell whether a header shows the same thing.
 */
public abstract class XtvDefaultMetadataPresenter extends DefaultMetadataPresenter {

    protected final Context context;
    protected final XtvDefaultMetadataView view;

    public XtvDefaultMetadataPresenter(Context context, XtvDefaultMetadataView view) {
        super(view);
        this.context = context;
        this.view = view;
    }

    public abstract String getId();
}
