package com.dalnenex.cloudtvr.view.entity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.detailbadges.DetailBadge;
import com.dalnenex.common.view.detailbadges.DetailBadgesKt;

import java.util.List;

import javax.inject.Inject;

/**
 * The information part of a movie or show's detail screen: the badges of the ways to watch it and
 * who provides it, above what people who watched it also watched.
 */
public class EntityInfoFragment extends PeopleAlsoWatchedFragment {

    @Inject
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    @Inject
    DownloadManager downloadServiceManager;
    @Inject
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    @Inject
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    @Inject
    InternetConnection internetConnection;
    @Inject
    XtvUserManager userManager;
    @Inject
    DateTimeUtils dateTimeUtils;
    @Inject
    TveAssetFormatter tveAssetFormatter;
    @Inject
    XtvVodAssetFormatter vodFormatter;
    @Inject
    RecordingFormatter recordingFormatter;
    @Inject
    LinearAssetFormatter linearFormatter;
    @Inject
    RestrictionsManager restrictionsManager;
    @Inject
    BestWatchOptionManager bestWatchOptionManager;
    @Inject
    FavoriteItemsManager favoriteItemsManager;
    @Inject
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    @Inject
    ResumePointManager resumePointManager;
    @Inject
    ResourceProvider resourceProvider;
    @Inject
    FeatureManager featureManager;
    @Inject
    DetailBadgeProvider detailBadgeProvider;

    public static EntityInfoFragment newInstance(String entityId) {
        Bundle args = new Bundle();
        args.putString("entityId", entityId);
        EntityInfoFragment fragment = new EntityInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inject(((XtvApplication) activity.getApplication()).getApplicationComponent());
    }

    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.entity_info;
    }

    @Override
    protected void setupInfoView(View view) {
        TextView badgesView = view.findViewById(R.id.entity_asset_info);
        TextView providerView = view.findViewById(R.id.entity_asset_information);
        List<DetailBadge> badges = detailBadgeProvider.getDetailBadgesForEntity(entityResource, null, false, false);
        badgesView.setText(DetailBadgesKt.toSymbolString(badges));
        badgesView.setContentDescription(DetailBadgesKt.toAccessibilityString(badges));
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        DefaultContentProvider provider = watchOptions != null ? watchOptions.getContentProvider() : null;
        String providerName = provider != null ? provider.getName() : null;
        providerView.setText(providerName);
        providerView.setVisibility(TextUtils.isEmpty(providerName) ? View.GONE : View.VISIBLE);
    }
}
