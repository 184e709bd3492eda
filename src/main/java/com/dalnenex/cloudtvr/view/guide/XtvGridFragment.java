package com.dalnenex.cloudtvr.view.guide;

import android.app.Activity;
import android.content.Intent;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.OfferList;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.model.user.GridViewState;
import com.dalnenex.common.user.FavoritesSyncIntentService;
import com.dalnenex.common.view.guide.GridFragment;
import com.dalnenex.common.view.guide.GridView;
import com.dalnenex.common.view.guide.ProgramView;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Provider;

/**
 * The live TV guide: all channels, or only the favorite or TV Go channels when built with the
 * matching jump bundle. A program opens its detail under its row.
 */
public class XtvGridFragment extends GridFragment {

    TaskExecutorFactory taskExecutorFactory;
    GridDataProviderFactory gridDataProviderFactory;
    XtvUserManager userManager;
    AccessibilityHelper accessibilityHelper;
    XtvAnalyticsManager analyticsManager;
    FeatureManager featureManager;
    HalObjectClientFactory<OfferList> offerListHalObjectClientFactory;
    SimpleUpsellSubscribeViewDataMapper simpleUpsellSubscribeViewDataMapper;
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    Bus messageBus;
    Provider<HalStore> halStoreProvider;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * The favorite and TV Go sections turn their filter on and the other one off (the hidden TV Go
     * filter is on in its section only), and a guide left TV Go starts again from its first channel
     * as after a filter change; the base resume sets the grid to the current half hour and shows the
     * spinner, the section (named by this fragment's tag) is tagged in analytics, the filter button
     * shows the stored filters, and the guide then loads the range the grid shows.
     */
    @Override
    public void onResumeInternal() {
        GridViewState state = gridViewStateManager.getLastGridViewState();
        if (state != null && getFilterValues().isOn(Filters.TVGO_SECRET) && !isInTvGoChannels()) {
            gridViewStateManager.setLastGridViewState(new GridViewState(null, null, state.getTimeShowing()));
        }
        if (isInFavoriteChannels() || isInTvGoChannels()) {
            getFilterValues().setOn(Filters.FAVORITES, isInFavoriteChannels());
        }
        getFilterValues().setOn(Filters.TVGO_SECRET, isInTvGoChannels());
        super.onResumeInternal();
        analyticsManager.reportLocalyticsTagScreen(StaticNavSection.fromTag(getTag()).getAnalyticsTag());
        getViewControlBarDelegate().updateFiltersAppearance(getFilterValues(), getAvailableFilters());
        loadDataForVisibleRange(gridView.getVisibleInterval(), false);
    }

    @Override
    public void syncFavoritesChannels() {
        getActivity().startService(new Intent(getActivity(), FavoritesSyncIntentService.class));
    }

    /**
     * A program opens its detail under its row; the detail plays a program on now and leads on to
     * its entity.
     */
    @Override
    public GridView.OnItemClickListener getGridViewOnItemClickListener() {
        return new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(ProgramView programView) {
                gridView.showDetail(programView, true);
            }
        };
    }

    /**
     * The filters that apply to channels and their listings; downloads and the hidden TV Go filter
     * are not offered in the guide.
     */
    @Override
    public ArrayList<Filters> getAvailableFilters() {
        return new ArrayList<>(Arrays.asList(Filters.FAVORITES, Filters.TVE, Filters.HD, Filters.CC, Filters.SAP,
                Filters.DVS, Filters.KIDS, Filters.SPORTS, Filters.MOVIES));
    }
}
