package com.dalnenex.cloudtvr.view.shared;

import android.view.View;

import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.view.metadata.DefaultMetadataView;

/**
 * The app's metadata view: the common metadata layout bound to the app's art loader.
 */
public class XtvDefaultMetadataView extends DefaultMetadataView {

    public XtvDefaultMetadataView(View root, ArtImageLoader imageLoader) {
        super(root, imageLoader);
    }
}
