package com.dalnenex.cloudtvr.view.entity;

import android.content.Context;
import android.content.res.Resources;

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.shared.XtvDefaultMetadataPresenter;
import com.dalnenex.cloudtvr.view.shared.XtvDefaultMetadataView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fills a list-header metadata view for a single network, taken from the DefaultContentProvider
 * given at construction. Of the present* steps, only presentPosterArt and presentTitle write to
 * the view, and both read that same provider. Every other step is overridden with an empty body,
 * so the parent's view methods for subtitle, details, actions and the rest are not called from
 * here. The inherited context and view fields come from the superclass constructor.
 */
public class BrandingHeaderMetadataPresenter extends XtvDefaultMetadataPresenter {
    public static final String TAG = "BrandingHeaderMetadataPresenter";
    
    protected final Logger LOG = LoggerFactory.getLogger(getClass());
    private final DefaultContentProvider networkContentProvider;
    public BrandingHeaderMetadataPresenter(Context context, XtvDefaultMetadataView viewReference,
            DefaultContentProvider networkContentProvider) {
        super(context, viewReference);
        this.networkContentProvider = networkContentProvider;
    }

    @Override
    public void presentSubtitle() {
    }

    @Override
    public void presentAssetInfoText() {
    }

    @Override
    public void presentPosterArt() {
        Resources resources = context.getResources();
        // getDimension returns a float in pixels that the int cast truncates, so 120.7 becomes
        // 120.
        int width = (int) resources.getDimension(R.dimen.network_logo_list_header_width);
        int height = (int) resources.getDimension(R.dimen.network_logo_list_header_height);
        // The network content provider is the last argument, and the first argument is null.
        view.setPosterArt(null, width, height , this.networkContentProvider);
    }

    @Override
    public void presentTitle() {
        view.setTitleText(networkContentProvider.getName());
    }


    @Override
    public String getId() {
        // The id is the network's name, so two presenters for networks with the same name report
        // the same id.
        return networkContentProvider.getName();
    }

    @Override
    public void presentDetails() {
    }

    @Override
    public void presentReviews() {
    }

    @Override
    public void presentBodyText() {
    }

    @Override
    public void presentBodyDetailText() {
    }

    @Override
    public void presentContextualHeader() {
    }

    @Override
    public void presentActions() {
    }

    @Override
    public void presentConditionalNotification() {
    }

}
