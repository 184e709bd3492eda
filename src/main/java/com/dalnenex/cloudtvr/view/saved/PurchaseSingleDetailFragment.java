package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;

import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

/**
 * One purchase's detail. Purchase groups carry no members to show, so the screen holds what the component injects.
 */
public class PurchaseSingleDetailFragment extends PurchaseDetailFragment {

    XtvAnalyticsManager analyticsManager;
    Task<WatchedVodResource> watchedVodResourceTask;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }
}
