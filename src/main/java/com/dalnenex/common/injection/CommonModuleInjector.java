/*
 * Lists the classes that take their dependencies from the common graph: two intent services, the
 * authenticating and launch screens, guide grid views and fragments, and the recording, search,
 * filter and sort fragments. It also covers an error display. Each inject overload fills the
 * injectable members of the instance passed in, so a class must call its matching overload before
 * it uses those members. withSubcomponent opens a per-activity component built from a
 * CommonPerActivityModule.
 */
package com.dalnenex.common.injection;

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

public interface CommonModuleInjector {

    void inject(LocalyticsCrashReportingIntentService localyticsCrashReportingIntentService);
    void inject(FavoritesSyncIntentService favoritesSyncIntentService);
    void inject(AuthenticatingActivity authenticatingActivity);
    void inject(AuthenticatingFragment authenticatingFragment);
    void inject(LaunchActivity launchActivity);
    void inject(DateLabel dateLabel);
    void inject(GridDateTimePickerFragment gridDateTimePickerFragment);
    void inject(GridFragment gridFragment);
    void inject(GridView gridView);
    void inject(CancelScheduledRecordingFragment cancelScheduledRecordingFragment);
    void inject(RecordingFormFragment recordingFormFragment);
    void inject(RecordingsFragment recordingsFragment);
    void inject(SearchResultsFragment searchResultsFragment);
    void inject(FilterMultiSelectFragment filterMultiSelectFragment);
    void inject(ProgramDetailErrorDisplay programDetailErrorDisplay);
    void inject(SortSingleSelectFragment sortSingleSelectFragment);

    /**
     * Each call yields a child component that adds the given module's per-activity bindings on top
     * of those reachable from this injector.
     */
    CommonPerActivityComponent withSubcomponent(CommonPerActivityModule activityModule);

}
