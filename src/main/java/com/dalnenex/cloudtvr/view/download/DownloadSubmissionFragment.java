package com.dalnenex.cloudtvr.view.download;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterContainer;
import com.dalnenex.cloudtvr.model.downloads.DownloadSubmitterFactory;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.common.view.ErrorFormatter;

/**
 * Holds what submitting a download needs; the component injects it when it is attached.
 */
public class DownloadSubmissionFragment extends Fragment {

    DownloadManager downloadManager;
    DownloadSubmitterFactory downloadSubmitterFactory;
    DownloadSubmitterContainer currentSubmitterContainer;
    TaskExecutorFactory taskExecutorFactory;
    Resources resources;
    Context context;
    ParentalControlsSettingsDao parentalControlsSettingsDao;
    PlayerPlatformAnalyticsService playerPlatformAnalyticsService;
    PlayableAssetProvider playableAssetProvider;
    XtvAnalyticsManager analyticsManager;
    ErrorFormatter errorFormatter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }
}
