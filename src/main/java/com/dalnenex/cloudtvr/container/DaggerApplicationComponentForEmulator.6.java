package com.dalnenex.cloudtvr.container;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.comcast.cim.android.view.launch.IntentForwardingActivity;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity;
import com.comcast.cim.android.view.settings.SignoutActivity;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.downloads.DownloadPermCacheReloadService;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateService;
import com.dalnenex.cloudtvr.downloads.XtvDownloadService;
import com.dalnenex.cloudtvr.downloads.XtvDownloadsNotificationReceiver;
import com.dalnenex.cloudtvr.inhome.ConnectionChangedBroadcastReceiver;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointSyncIntentService;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSyncIntentService;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultDialog;
import com.dalnenex.cloudtvr.permissions.RequestStoragePermissionsResultSupportDialog;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.FiltersAdvisoryDialog;
import com.dalnenex.cloudtvr.view.PlayNowDetailFragment;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.TaskProgressFragment;
import com.dalnenex.cloudtvr.view.TransactionalErrorDialog;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckActivity;
import com.dalnenex.cloudtvr.view.authentication.EligibilityCheckFragment;
import com.dalnenex.cloudtvr.view.download.DownloadSubmissionFragment;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment;
import com.dalnenex.cloudtvr.view.entity.EntityDownloadBottomSheetDialog;
import com.dalnenex.cloudtvr.view.entity.EntityInfoFragment;
import com.dalnenex.cloudtvr.view.entity.EntityRelatedFragment;
import com.dalnenex.cloudtvr.view.entity.EntitySportsInfoFragment;
import com.dalnenex.cloudtvr.view.entity.EpisodeListFragment;
import com.dalnenex.cloudtvr.view.entity.GroupedDetailFragment;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityFragment;
import com.dalnenex.cloudtvr.view.entity.MercuryEntityWatchNowFragment;
import com.dalnenex.cloudtvr.view.entity.PeopleAlsoWatchedFragment;
import com.dalnenex.cloudtvr.view.entity.ReplayListFragment;
import com.dalnenex.cloudtvr.view.entity.UpcomingLinearProgramListFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.EntityPrimaryButton;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDeleteRecordingOptionsDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryDownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryModifyRecordingOptionsDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryTransactionOptionsFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryWatchOptionDialogFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.PurchaseConsentDialog;
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.upcoming.UpcomingListingInfoFragment;
import com.dalnenex.cloudtvr.view.guide.FilteredLinearFragment;
import com.dalnenex.cloudtvr.view.guide.LinearProgramDetailFragment;
import com.dalnenex.cloudtvr.view.guide.XtvGridFragment;
import com.dalnenex.cloudtvr.view.guide.XtvGridProgramDetailView;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogFragment;
import com.dalnenex.cloudtvr.view.player.HistoryFragment;
import com.dalnenex.cloudtvr.view.player.MainPlayerFragment;
import com.dalnenex.cloudtvr.view.player.VideoTransportControlView;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;
import com.dalnenex.cloudtvr.view.saved.ForYouFragment;
import com.dalnenex.cloudtvr.view.saved.PurchaseSingleDetailFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesMultiDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingsMultipleDetailFragment;
import com.dalnenex.cloudtvr.view.saved.RecordingsRecentlyDeletedFragment;
import com.dalnenex.cloudtvr.view.saved.ScheduledRecordingsFragment;
import com.dalnenex.cloudtvr.view.saved.TveDetailFragment;
import com.dalnenex.cloudtvr.view.saved.VodDetailFragment;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingsFragment;
import com.dalnenex.cloudtvr.view.settings.AppLinkPreference;
import com.dalnenex.cloudtvr.view.settings.BaseParentalControlsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.DeepLinkPreference;
import com.dalnenex.cloudtvr.view.settings.HelpSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.ManageDevicesFragment;
import com.dalnenex.cloudtvr.view.settings.NetworkLocksSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.ParentalControlsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.PinSnoozeSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.PurchasePinSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.RemoveDownloadDeviceProgressFragment;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsFragment;
import com.dalnenex.cloudtvr.view.shared.PlayerMinibar;
import com.dalnenex.cloudtvr.view.shared.RestrictionInformationDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.ComplexUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.StopGapSubscriptionDialog;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment;
import com.dalnenex.cloudtvr.view.vod.VodViewAllFragment;
import com.dalnenex.cloudtvr.view.widget.AssetOptionItem;
import com.dalnenex.cloudtvr.view.widget.DeleteOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.cloudtvr.view.widget.ModifyOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.WatchOptionsDialogFragment;
import com.dalnenex.common.analytics.LocalyticsCrashReportingIntentService;
import com.dalnenex.common.user.FavoritesSyncIntentService;
import com.dalnenex.common.view.AuthenticatingActivity;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.LaunchActivity;
import com.dalnenex.common.view.guide.DateLabel;
import com.dalnenex.common.view.guide.GridDateTimePickerFragment;
import com.dalnenex.common.view.guide.GridFragment;
import com.dalnenex.common.view.guide.GridView;
import com.dalnenex.common.view.recording.CancelScheduledRecordingFragment;
import com.dalnenex.common.view.recording.RecordingFormFragment;
import com.dalnenex.common.view.recording.RecordingsFragment;
import com.dalnenex.common.view.search.SearchResultsFragment;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;
import com.dalnenex.common.view.widget.ProgramDetailErrorDisplay;
import com.dalnenex.common.view.widget.SortSingleSelectFragment;

public final class DaggerApplicationComponentForEmulator implements ApplicationComponentForEmulator {

    /**
     * Java picks the overload at compile time from the argument's declared type, not its runtime
     * class. A subclass instance passed through a reference typed as AuthenticatingActivity
     * therefore goes through this overload. It does not reach a more specific overload declared
     * below. Callers that need the specific one must hold a reference of that exact type.
     */
    @Override
    public void inject(AuthenticatingActivity authenticatingActivity) {
        injectAuthenticatingActivity(authenticatingActivity);
    }

    @Override
    public void inject(GridFragment gridFragment) {
        injectGridFragment(gridFragment);
    }

    @Override
    public void inject(LocalyticsCrashReportingIntentService localyticsCrashReportingIntentService) {
        injectLocalyticsCrashReportingIntentService(localyticsCrashReportingIntentService);
    }

    @Override
    public void inject(DateLabel dateLabel) {
        injectDateLabel(dateLabel);
    }

    @Override
    public void inject(ProgramDetailErrorDisplay programDetailErrorDisplay) {
        injectProgramDetailErrorDisplay(programDetailErrorDisplay);
    }

    @Override
    public void inject(RecordingFormFragment recordingFormFragment) {
        injectRecordingFormFragment(recordingFormFragment);
    }

    @Override
    public void inject(SearchResultsFragment searchResultsFragment) {
        injectSearchResultsFragment(searchResultsFragment);
    }

    @Override
    public void inject(FilterMultiSelectFragment filterMultiSelectFragment) {
        injectFilterMultiSelectFragment(filterMultiSelectFragment);
    }

    @Override
    public void inject(FavoritesSyncIntentService favoritesSyncIntentService) {
        injectFavoritesSyncIntentService(favoritesSyncIntentService);
    }

    @Override
    public void inject(XtvApplication xtvApplication) {
        injectXtvApplication(xtvApplication);
    }

    @Override
    public void inject(AuthenticatingPreferenceActivity authenticatingPreferenceActivity) {
        injectAuthenticatingPreferenceActivity(authenticatingPreferenceActivity);
    }

    @Override
    public void inject(AuthenticatingPreferenceFragment authenticatingPreferenceFragment) {
        injectAuthenticatingPreferenceFragment(authenticatingPreferenceFragment);
    }

    @Override
    public void inject(BaseParentalControlsSettingsFragment baseParentalControlsSettingsFragment) {
        injectBaseParentalControlsSettingsFragment(baseParentalControlsSettingsFragment);
    }

    @Override
    public void inject(PurchasePinSettingsFragment purchasePinSettingsFragment) {
        injectPurchasePinSettingsFragment(purchasePinSettingsFragment);
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
        injectLaunchActivity(launchActivity);
    }

    @Override
    public void inject(SignoutActivity signoutActivity) {
        injectSignoutActivity(signoutActivity);
    }

    @Override
    public void inject(XtvDownloadService xtvDownloadService) {
        injectXtvDownloadService(xtvDownloadService);
    }

    /**
     * The parameter is named through its outer class because it is a nested type of
     * XtvDownloadsNotificationReceiver. Only the nested builder service is dispatched here. The
     * receiver class itself has no overload in this component.
     */
    @Override
    public void inject(XtvDownloadsNotificationReceiver.XtvNotificationBuilderService xtvNotificationBuilderService) {
        injectXtvNotificationBuilderService(xtvNotificationBuilderService);
    }

    @Override
    public void inject(DownloadUpdateService downloadUpdateService) {
        injectDownloadUpdateService(downloadUpdateService);
    }

    @Override
    public void inject(ConnectionChangedBroadcastReceiver connectionChangedBroadcastReceiver) {
        injectConnectionChangedBroadcastReceiver(connectionChangedBroadcastReceiver);
    }

    @Override
    public void inject(ResumePointSyncIntentService resumePointSyncIntentService) {
        injectResumePointSyncIntentService(resumePointSyncIntentService);
    }

    @Override
    public void inject(ParentalControlsSyncIntentService parentalControlsSyncIntentService) {
        injectParentalControlsSyncIntentService(parentalControlsSyncIntentService);
    }

    /**
     * This dialog and the Support variant below are distinct types with separate overloads and
     * separate helpers. An instance of one never reaches the other's helper, even though their
     * names differ only by the word Support.
     */
    @Override
    public void inject(RequestStoragePermissionsResultDialog requestStoragePermissionsResultDialog) {
        injectRequestStoragePermissionsResultDialog(requestStoragePermissionsResultDialog);
    }

    @Override
    public void inject(RequestStoragePermissionsResultSupportDialog requestStoragePermissionsResultSupportDialog) {
        injectRequestStoragePermissionsResultSupportDialog(requestStoragePermissionsResultSupportDialog);
    }

    @Override
    public void inject(GalleryRow galleryRow) {
        injectGalleryRow(galleryRow);
    }

    @Override
    public void inject(BrowseActivity browseActivity) {
        injectBrowseActivity(browseActivity);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
        injectPlayerActivity(playerActivity);
    }

    @Override
    public void inject(EligibilityCheckActivity eligibilityCheckActivity) {
        injectEligibilityCheckActivity(eligibilityCheckActivity);
    }

    @Override
    public void inject(EligibilityCheckFragment eligibilityCheckFragment) {
        injectEligibilityCheckFragment(eligibilityCheckFragment);
    }

    @Override
    public void inject(DownloadSubmissionFragment downloadSubmissionFragment) {
        injectDownloadSubmissionFragment(downloadSubmissionFragment);
    }

    @Override
    public void inject(EntityDetailFragment entityDetailFragment) {
        injectEntityDetailFragment(entityDetailFragment);
    }

    @Override
    public void inject(EpisodeListFragment episodeListFragment) {
        injectEpisodeListFragment(episodeListFragment);
    }

    @Override
    public void inject(EntityInfoFragment entityInfoFragment) {
        injectEntityInfoFragment(entityInfoFragment);
    }

    @Override
    public void inject(ReplayListFragment replayListFragment) {
        injectReplayListFragment(replayListFragment);
    }

    @Override
    public void inject(EntitySportsInfoFragment entitySportsInfoFragment) {
        injectEntitySportsInfoFragment(entitySportsInfoFragment);
    }

    @Override
    public void inject(UpcomingLinearProgramListFragment upcomingLinearProgramListFragment) {
        injectUpcomingLinearProgramListFragment(upcomingLinearProgramListFragment);
    }

    @Override
    public void inject(GroupedDetailFragment groupedDetailFragment) {
        injectGroupedDetailFragment(groupedDetailFragment);
    }

    @Override
    public void inject(FilteredLinearFragment filteredLinearFragment) {
        injectFilteredLinearFragment(filteredLinearFragment);
    }

    @Override
    public void inject(XtvGridFragment xtvGridFragment) {
        injectXtvGridFragment(xtvGridFragment);
    }

    @Override
    public void inject(XtvGridProgramDetailView xtvGridProgramDetailView) {
        injectXtvGridProgramDetailView(xtvGridProgramDetailView);
    }

    @Override
    public void inject(GridView gridView) {
        injectGridView(gridView);
    }

    @Override
    public void inject(LinearProgramDetailFragment linearProgramDetailFragment) {
        injectLinearProgramDetailFragment(linearProgramDetailFragment);
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
        injectHistoryFragment(historyFragment);
    }

    @Override
    public void inject(MainPlayerFragment mainPlayerFragment) {
        injectMainPlayerFragment(mainPlayerFragment);
    }

    @Override
    public void inject(VideoTransportControlView videoTransportControlView) {
        injectVideoTransportControlView(videoTransportControlView);
    }

    @Override
    public void inject(ForYouFragment forYouFragment) {
        injectForYouFragment(forYouFragment);
    }

    @Override
    public void inject(RecordingDetailFragment recordingDetailFragment) {
        injectRecordingDetailFragment(recordingDetailFragment);
    }

    @Override
    public void inject(RecordingsFragment recordingsFragment) {
        injectRecordingsFragment(recordingsFragment);
    }

    @Override
    public void inject(XtvRecordingsFragment xtvRecordingsFragment) {
        injectXtvRecordingsFragment(xtvRecordingsFragment);
    }

    @Override
    public void inject(RecordingsMultipleDetailFragment recordingsMultipleDetailFragment) {
        injectRecordingsMultipleDetailFragment(recordingsMultipleDetailFragment);
    }

    @Override
    public void inject(RecordingsRecentlyDeletedFragment recordingsRecentlyDeletedFragment) {
        injectRecordingsRecentlyDeletedFragment(recordingsRecentlyDeletedFragment);
    }

    @Override
    public void inject(ScheduledRecordingsFragment scheduledRecordingsFragment) {
        injectScheduledRecordingsFragment(scheduledRecordingsFragment);
    }

    @Override
    public void inject(VodDetailFragment vodDetailFragment) {
        injectVodDetailFragment(vodDetailFragment);
    }

    @Override
    public void inject(TveDetailFragment tveDetailFragment) {
        injectTveDetailFragment(tveDetailFragment);
    }

    @Override
    public void inject(CancelScheduledRecordingFragment cancelScheduledRecordingFragment) {
        injectCancelScheduledRecordingFragment(cancelScheduledRecordingFragment);
    }

    @Override
    public void inject(DownloadsFragment downloadsFragment) {
        injectDownloadsFragment(downloadsFragment);
    }

    @Override
    public void inject(XtvSettingsActivity xtvSettingsActivity) {
        injectXtvSettingsActivity(xtvSettingsActivity);
    }

    @Override
    public void inject(XtvSettingsFragment xtvSettingsFragment) {
        injectXtvSettingsFragment(xtvSettingsFragment);
    }

    @Override
    public void inject(DeepLinkPreference deepLinkPreference) {
        injectDeepLinkPreference(deepLinkPreference);
    }

    @Override
    public void inject(ManageDevicesFragment manageDevicesFragment) {
        injectManageDevicesFragment(manageDevicesFragment);
    }

    @Override
    public void inject(NetworkLocksSettingsFragment networkLocksSettingsFragment) {
        injectNetworkLocksSettingsFragment(networkLocksSettingsFragment);
    }

    @Override
    public void inject(ParentalControlsSettingsFragment parentalControlsSettingsFragment) {
        injectParentalControlsSettingsFragment(parentalControlsSettingsFragment);
    }

    @Override
    public void inject(RemoveDownloadDeviceProgressFragment removeDownloadDeviceProgressFragment) {
        injectRemoveDownloadDeviceProgressFragment(removeDownloadDeviceProgressFragment);
    }

    @Override
    public void inject(PlayerMinibar playerMinibar) {
        injectPlayerMinibar(playerMinibar);
    }

    @Override
    public void inject(VodViewAllFragment vodViewAllFragment) {
        injectVodViewAllFragment(vodViewAllFragment);
    }

    @Override
    public void inject(AssetOptionItem assetOptionItem) {
        injectAssetOptionItem(assetOptionItem);
    }

    @Override
    public void inject(DeleteOptionsDialogFragment deleteOptionsDialogFragment) {
        injectDeleteOptionsDialogFragment(deleteOptionsDialogFragment);
    }

    @Override
    public void inject(DownloadOptionsDialogFragment downloadOptionsDialogFragment) {
        injectDownloadOptionsDialogFragment(downloadOptionsDialogFragment);
    }

    @Override
    public void inject(GridDateTimePickerFragment gridDateTimePickerFragment) {
        injectGridDateTimePickerFragment(gridDateTimePickerFragment);
    }

    @Override
    public void inject(ModifyOptionsDialogFragment modifyOptionsDialogFragment) {
        injectModifyOptionsDialogFragment(modifyOptionsDialogFragment);
    }

    @Override
    public void inject(SortSingleSelectFragment sortSingleSelectFragment) {
        injectSortSingleSelectFragment(sortSingleSelectFragment);
    }

    @Override
    public void inject(WatchOptionsDialogFragment watchOptionsDialogFragment) {
        injectWatchOptionsDialogFragment(watchOptionsDialogFragment);
    }

    @Override
    public void inject(DownloadPermCacheReloadService downloadPermCacheReloadService) {
        injectDownloadPermCacheReloadService(downloadPermCacheReloadService);
    }

    @Override
    public void inject(PurchasesFragment purchasesFragment) {
        injectPurchasesFragment(purchasesFragment);
    }

    @Override
    public void inject(PurchaseSingleDetailFragment purchaseSingleDetailFragment) {
        injectPurchaseSingleDetailFragment(purchaseSingleDetailFragment);
    }

    @Override
    public void inject(PurchasesMultiDetailFragment purchasesMultiDetailFragment) {
        injectPurchasesMultiDetailFragment(purchasesMultiDetailFragment);
    }

    @Override
    public void inject(PurchaseConsentDialog purchaseConsentDialog) {
        injectPurchaseConsentDialog(purchaseConsentDialog);
    }

    @Override
    public void inject(AppLinkPreference appLinkPreference) {
        injectAppLinkPreference(appLinkPreference);
    }

    @Override
    public void inject(HelpSettingsFragment helpSettingsFragment) {
        injectHelpSettingsFragment(helpSettingsFragment);
    }

    @Override
    public void inject(BrowseCollectionFragment browseCollectionFragment) {
        injectBrowseCollectionFragment(browseCollectionFragment);
    }

    /**
     * Like AuthenticatingActivity above, this is an overload for a shared base type. Which helper
     * runs depends on the declared type at the call site. Moving a call from a base-typed
     * reference to a concrete one can change which members get filled.
     */
    @Override
    public void inject(AuthenticatingFragment authenticatingFragment) {
        injectAuthenticatingFragment(authenticatingFragment);
    }

    @Override
    public void inject(PeopleAlsoWatchedFragment peopleAlsoWatchedFragment) {
        injectPeopleAlsoWatchedFragment(peopleAlsoWatchedFragment);
    }

    @Override
    public void inject(TaskProgressFragment taskProgressFragment) {
        injectTaskProgressFragment(taskProgressFragment);
    }

    @Override
    public void inject(PlayNowDetailFragment playNowDetailFragment) {
        injectPlayNowDetailFragment(playNowDetailFragment);
    }

    @Override
    public void inject(IntentForwardingActivity intentForwardingActivity) {
        injectIntentForwardingActivity(intentForwardingActivity);
    }

    @Override
    public void inject(PinSnoozeSettingsFragment pinSnoozeSettingsFragment) {
        injectPinSnoozeSettingsFragment(pinSnoozeSettingsFragment);
    }

    @Override
    public void inject(CreatePinDialogFragment createPinDialogFragment) {
        injectCreatePinDialogFragment(createPinDialogFragment);
    }

    /**
     * This overload takes the PromptForPinDialogFragment imported from
     * com.dalnenex.cloudtvr.view.parentalcontrols. Its namesake in the support subpackage is
     * handled separately below. The two must stay separate overloads because they are unrelated
     * parameter types that share a simple name.
     */
    @Override
    public void inject(PromptForPinDialogFragment promptForPinDialogFragment) {
        injectPromptForPinDialogFragment(promptForPinDialogFragment);
    }

    /**
     * The parameter is fully qualified because the simple name PromptForPinDialogFragment is
     * already bound by the import of the other package's class. For the same reason its helper is
     * suffixed with 2 rather than reusing the same name. Renaming either helper so the two collide
     * would make both calls resolve to one method. Removing the qualification would make this
     * signature a duplicate of the one above and fail to compile.
     */
    @Override
    public void inject(com.dalnenex.cloudtvr.view.parentalcontrols.support.PromptForPinDialogFragment promptForPinDialogFragment) {
        injectPromptForPinDialogFragment2(promptForPinDialogFragment);
    }

    @Override
    public void inject(EntityRelatedFragment entityRelatedFragment) {
        injectEntityRelatedFragment(entityRelatedFragment);
    }

    @Override
    public void inject(UpcomingListingInfoFragment upcomingListingInfoFragment) {
        injectUpcomingListingInfoFragment(upcomingListingInfoFragment);
    }

    @Override
    public void inject(MercuryMovieFragment mercuryMovieFragment) {
        injectMercuryMovieFragment(mercuryMovieFragment);
    }

    @Override
    public void inject(MercuryEntityFragment mercuryEntityFragment) {
        injectMercuryEntityFragment(mercuryEntityFragment);
    }

    @Override
    public void inject(MercuryEntityWatchNowFragment mercuryEntityWatchNowFragment) {
        injectMercuryEntityWatchNowFragment(mercuryEntityWatchNowFragment);
    }

    @Override
    public void inject(MercuryTransactionOptionsFragment mercuryTransactionOptionsFragment) {
        injectMercuryTransactionOptionsFragment(mercuryTransactionOptionsFragment);
    }

    @Override
    public void inject(EntityDownloadBottomSheetDialog entityDownloadBottomSheetDialog) {
        injectEntityDownloadBottomSheetDialog(entityDownloadBottomSheetDialog);
    }

    @Override
    public void inject(FiltersAdvisoryDialog filtersAdvisoryDialog) {
        injectFiltersAdvisoryDialog(filtersAdvisoryDialog);
    }

    @Override
    public void inject(UpcomingFragment upcomingFragment) {
        injectUpcomingFragment(upcomingFragment);
    }

    @Override
    public void inject(RelatedEntitiesFragment relatedEntitiesFragment) {
        injectRelatedEntitiesFragment(relatedEntitiesFragment);
    }

    @Override
    public void inject(MercuryWatchOptionDialogFragment mercuryWatchOptionDialogFragment) {
        injectMercuryWatchOptionDialogFragment(mercuryWatchOptionDialogFragment);
    }

    @Override
    public void inject(MercuryDeleteRecordingOptionsDialog mercuryDeleteRecordingOptionsDialog) {
        injectMercuryDeleteRecordingOptionsDialog(mercuryDeleteRecordingOptionsDialog);
    }

    @Override
    public void inject(MercuryModifyRecordingOptionsDialog mercuryModifyRecordingOptionsDialog) {
        injectMercuryModifyRecordingOptionsDialog(mercuryModifyRecordingOptionsDialog);
    }

    @Override
    public void inject(EntityPrimaryButton entityPrimaryButton) {
        injectEntityPrimaryButton(entityPrimaryButton);
    }

    @Override
    public void inject(RestrictionInformationDialog restrictionInformationDialog) {
        injectRestrictionInformationDialog(restrictionInformationDialog);
    }

    @Override
    public void inject(TransactionalErrorDialog transactionalErrorDialog) {
        injectTransactionalErrorDialog(transactionalErrorDialog);
    }

    @Override
    public void inject(StopGapSubscriptionDialog stopGapSubscriptionDialog) {
        injectStopGapSubscriptionDialog(stopGapSubscriptionDialog);
    }

    @Override
    public void inject(SimpleUpsellSubscriptionDialog simpleUpsellSubscriptionDialog) {
        injectSimpleUpsellSubscriptionDialog(simpleUpsellSubscriptionDialog);
    }

    @Override
    public void inject(ComplexUpsellSubscriptionDialog complexUpsellSubscriptionDialog) {
        injectComplexUpsellSubscriptionDialog(complexUpsellSubscriptionDialog);
    }

    @Override
    public void inject(PendingSubscriptionDialog pendingSubscriptionDialog) {
        injectPendingSubscriptionDialog(pendingSubscriptionDialog);
    }

    @Override
    public void inject(MercuryDownloadOptionsDialogFragment mercuryDownloadOptionsDialogFragment) {
        injectMercuryDownloadOptionsDialogFragment(mercuryDownloadOptionsDialogFragment);
    }
}
