package com.dalnenex.common.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;

/**
 * Handles changing sections, popping/stacking fragments, and controlling the flow between different
 * fragments anywhere in the app and provide a nice API for others to use.
 */
public interface FlowController {

    /**
     * Navigates to a new section in the app.
     */
    public void goToSection(NavigationSection section);

    /**
     * Changes the default operation for a section - it can either change the root fragment to the
     * section's default, or it can push the section's default fragment onto the top of the currently
     * visible section.
     */
    public void changeSectionDefaultOperation(NavigationSection section);

    /**
     * Goes to the settings view and sets the proper section as active. Works even when to exiting
     * navigation sections.
     */
    public void goToSettings();

    /**
     * Goes to the settings view with the provided bundle of arguments. Works even when to exiting
     * navigation sections.
     *
     * @param args the new fragment's arguments
     */
    public void goToSettings(Bundle args);

    /**
     * Initiates intent to follow external link
     */
    public void followExternalLink(String url);

    /**
     * Dives into a new fragment associated with the given tag.
     *
     *
     * @param fragment to dive to
     * @param tag to associate with fragment
     */
    public void dive(Fragment fragment, String tag);

    /**
     * Swaps the top fragment in the current section's back stack.
     *
     * @param fragment to swap into place
     * @param tag to associate with fragment
     */
    public void add(Fragment fragment, String tag);

    /**
     * Pops the active fragment off the stack, and restores the back stack to its state a step
     * back.
     */
    public void pop(final String tag);

    /**
     * Checks to see if we are submerged, ie, less than or greater than one level in. Unlike
     * the "pop" method, also considers overlay fragments, which in this case are dialogs.
     *
     * @return a boolean indicating whether or not we're diving
     */
    public boolean isDiving();

    /**
     * Checks to see if we're on the base level and no overlay fragments are currently in the
     * stack, which in this case would be a dialog.
     *
     * @return a boolean indicating whether or not our current base fragment is in view
     */
    public boolean isNonSectionFragmentVisible();

    /**
     * Set the nav drawer navigation to the correct nav item
     */
    public void notifySectionChanged(String tag);

    /**
     * Allows the toggling of the X1Remote button visibility within a fragment
     */
    void toggleX1RemoteButton(X1RemoteButtonVisibilityRequest request);

    /**
     * Launches the client to play the program
     * @param program to be played
     */
    void playProgram(final PlayableProgram program);

    /**
     * Starts Live program playback
     * @param channel Linear channel
     */
    void playChannel(LinearChannel channel);

    /**
     * Restarts a program
     */
    void restartProgram(final PlayableProgram program);

    /**
     * playbackStartTimeMs is a boxed Long, so callers can pass null.
     */
    void showEntityDetail(String id, int type, String title, Long playbackStartTimeMs);
    /**
     * Overload with only an id and an int type, without title or start time.
     */
    public void showEntityDetail(String id, int type);
    /**
     * Overload taking the type as a CreativeWorkType instead of an int.
     */
    void showEntityDetail(String seriesId, CreativeWorkType type);
    /**
     * Takes a grandparent id and a parent id rather than an entity id and type.
     */
    public void showEntityDetailEpisode(String grandParentId, String parentId);

    /**
     * Show an Fragment or Dialog Fragment
     * @param fragment Fragment to be displayed
     * @param tag tag to associate with the fragment
     */
    void showDialogFragment(DialogFragment fragment, String tag);

    /**
     * First collapses search view and then pops fragment
     */
    public void attemptCloseSearch();

    /**
     * Allows other areas to register for the controller being notified about loading views when a section is selected
     * ie: showing/hiding progress
     */
    void registerSectionSelectedListener(SectionSelectedListener listener);

    /**
     * Toggles any expanded controller views that are currently displayed
     */
    void showExpandedController();

    /**
     * Performs deeplinking into a section
     * @param section the section that is becoming active
     */
    boolean deepLinkToNavSection(String section);

    /**
     * Performs deeplinking into video on demand
     *
     * @param section the section that is becoming active
     * @param fullyQualifiedAssetId the title of the VOD asset
     * @param sourceId the provider id of the asset
     */
    void deepLinkToVod(NavigationSection section, String fullyQualifiedAssetId, String sourceId);

    /**
     * Performs deeplinking into live tv
     *
     * @param section the section that is becoming active
     * @param channelNumber the number of the channel on which the event asset is playing
     * @param eventId the title of the event asset
     */
    void deepLinkToLive(NavigationSection section, String channelNumber, String eventId);

    /**
     * Performs deeplinking into listings (all view)
     * @param section the section that is becoming active
     */
    void deepLinkToListingsAll(NavigationSection section);

    /**
     * Performs deeplinking into listings (favorites view)
     * @param section the section that is becoming active
     */
    void deepLinkToListingsFavorites(NavigationSection section);

    /**
     * Performs deeplinking into listings (guide view)
     * @param section the section that is becoming active
     */
    void deepLinkToListingsTvGo(NavigationSection section);

    /**
     * Performs deeplinking into browse by node id
     */
    void deepLinkToBrowseCollectionByNodeId(NavigationSection section,String nodeId);

    /**
     * Performs deeplinking into browse by alias
     */
    void deepLinkToBrowseCollectionByAlias(NavigationSection section, String alias);

    /**
     * Performs deeplinking into browse collection view all
     */
    void deepLinkToCollectionViewAll(NavigationSection section, String collectionId);

    /**
     * Performs deeplinking into entities
     */
    void deepLinkToEntity(NavigationSection section, String entityUniverse, String entityId, boolean resumePlaybackOnTV);

    /**
     * Performs deeplinking into search
     */
    void deepLinktoSearch(String action, NavigationSection section);

    /**
     * Opens Android Settings Screen
     * @param action intent action
     */
    void startAndroidSettings(String action);

    /**
     * Opens Application Details Screen
     * @param pkg Package Name
     */
    void startAppDetails(String pkg);
}
