/*
 * Navigation for one FragmentActivity. A section becomes the root of the content frame after the
 * back stack is cleared, and dives replace the content and are added to the back stack. Play,
 * restart and expanded-controller calls start PlayerActivity; a program travels through the shared
 * PlayableAssetProvider, a channel as an intent extra. Deep links combine goToSection with a
 * following dive. Intents for outside screens are started with ActivityNotFoundException caught.
 * The state held is the current and home sections, the section listeners and the X1 remote button
 * request.
 */
package com.dalnenex.cloudtvr.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.debug.FragmentDumpDelegate;
import com.dalnenex.cloudtvr.view.entity.EntityDetailFragment;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.NavigationSection;
import com.dalnenex.common.view.SectionSelectedListener;
import com.dalnenex.common.view.X1RemoteButtonVisibilityRequest;
import com.dalnenex.common.view.search.SearchResultsFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The FlowController of a host activity: a section is the root fragment of the content frame,
 * dives stack on top of it in the fragment back stack.
 */
public class XtvFlowController implements FlowController {
    private static final Logger LOG = LoggerFactory.getLogger(XtvFlowController.class);

    /**
     * Every fragment transaction and activity start goes through this activity, which the
     * controller holds for its whole life.
     */
    private final FragmentActivity activity;
    private final int contentFrameId;
    private final FragmentDumpDelegate fragmentDumpDelegate;
    private final PlayableAssetProvider playableAssetProvider;
    /**
     * Listeners are only ever added here, and each section change calls them in the order they
     * registered.
     */
    private final List<SectionSelectedListener> sectionSelectedListeners = new ArrayList<>();

    /**
     * Used when goToSection gets null; stays ALL_CHANNELS until setHomeSection is called.
     */
    private NavigationSection homeSection = StaticNavSection.ALL_CHANNELS;
    /**
     * Null until the first goToSection or deepLinkToLive.
     */
    private NavigationSection currentSection;
    private X1RemoteButtonVisibilityRequest x1RemoteButtonVisibilityRequest = X1RemoteButtonVisibilityRequest.OFF;

    public XtvFlowController(FragmentActivity activity, int contentFrameId, FragmentDumpDelegate fragmentDumpDelegate,
                             PlayableAssetProvider playableAssetProvider) {
        this.activity = activity;
        this.contentFrameId = contentFrameId;
        this.fragmentDumpDelegate = fragmentDumpDelegate;
        this.playableAssetProvider = playableAssetProvider;
    }

    private FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public void setHomeSection(NavigationSection homeSection) {
        this.homeSection = homeSection;
    }

    public NavigationSection getCurrentSection() {
        return currentSection;
    }

    /**
     * A null section means the home section.
     */
    @Override
    public void goToSection(NavigationSection section) {
        // For example, goToSection(null) opens the home section, which is ALL_CHANNELS by default.
        NavigationSection target = section != null ? section : homeSection;
        Fragment fragment = target.getFragment();
        // A section without a fragment is only logged, so the back stack, the current section and
        // the listeners stay as they were.
        if (fragment == null) {
            LOG.warn("Section {} has no fragment", target);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry at once, so the section
        // becomes the root and no dive is left above it.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(contentFrameId, fragment, target.getTag()).commit();
        // Runs the replace now, so the listeners and the dump below already see the new section
        // fragment.
        fragmentManager.executePendingTransactions();
        currentSection = target;
        notifySectionChanged(target.getTag());
        fragmentDumpDelegate.dump(fragmentManager);
    }

    @Override
    public void changeSectionDefaultOperation(NavigationSection section) {
        // While diving (a back stack entry or a shown dialog), the section is pushed as a dive so
        // Back returns to it; otherwise it becomes the new root.
        if (isDiving()) {
            dive(section.getFragment(), section.getTag());
        } else {
            goToSection(section);
        }
    }

    @Override
    public void goToSettings() {
        goToSettings(null);
    }

    @Override
    public void goToSettings(Bundle args) {
        // Any extras in args are copied onto the settings intent.
        Intent intent = new Intent(activity, XtvSettingsActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        activity.startActivity(intent);
    }

    @Override
    public void followExternalLink(String url) {
        startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void dive(Fragment fragment, String tag) {
        // commit only schedules the transaction, so the dump below may still list the fragments as
        // they were before this replace.
        getFragmentManager().beginTransaction()
                .replace(contentFrameId, fragment, tag)
                .addToBackStack(tag)
                .commit();
        fragmentDumpDelegate.dump(getFragmentManager());
    }

    /**
     * Replaces the top dive. With entries A and B on the back stack, B is popped and C dived,
     * leaving A and C. With an empty stack, it simply dives.
     */
    public void swap(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
        dive(fragment, tag);
    }

    @Override
    public void add(Fragment fragment, String tag) {
        // Unlike dive, the fragment is added over the current content, which stays in the frame
        // underneath.
        getFragmentManager().beginTransaction()
                .add(contentFrameId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void pop(String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        // With a known tag, pops back to that entry and removes it too; with a null or unknown
        // tag, only the top entry goes. This relies on the fragment tag and the back stack name
        // being the same, as dive and add make them.
        if (tag != null && fragmentManager.findFragmentByTag(tag) != null) {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public boolean isDiving() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return true;
        }
        // A shown dialog counts as diving even with an empty back stack.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNonSectionFragmentVisible() {
        return isDiving();
    }

    @Override
    public void notifySectionChanged(String tag) {
        // Iterates over a copy, so a listener that registers another one during the callback
        // doesn't change the list being walked.
        for (SectionSelectedListener listener : new ArrayList<>(sectionSelectedListeners)) {
            listener.onSectionSelected(tag);
        }
    }

    @Override
    public void toggleX1RemoteButton(X1RemoteButtonVisibilityRequest request) {
        x1RemoteButtonVisibilityRequest = request;
        // After storing the request, the options menu is invalidated so it is rebuilt.
        activity.supportInvalidateOptionsMenu();
    }

    public X1RemoteButtonVisibilityRequest getX1RemoteButtonVisibilityRequest() {
        return x1RemoteButtonVisibilityRequest;
    }

    @Override
    public void playProgram(PlayableProgram program) {
        // Stored before the start, so PlayerActivity, which gets no channel extra here, uses this
        // program. A later call replaces it in the shared provider.
        playableAssetProvider.setPlayableProgram(program);
        activity.startActivity(new Intent(activity, PlayerActivity.class));
    }

    @Override
    public void playChannel(LinearChannel channel) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        // Only the channel id crosses to PlayerActivity, as EXTRA_CHANNEL_ID.
        intent.putExtra(PlayerActivity.EXTRA_CHANNEL_ID, channel.getId());
        activity.startActivity(intent);
    }

    @Override
    public void restartProgram(PlayableProgram program) {
        playableAssetProvider.setPlayableProgram(program);
        Intent intent = new Intent(activity, PlayerActivity.class);
        // The same as playProgram, plus EXTRA_START_OVER set to true.
        intent.putExtra(PlayerActivity.EXTRA_START_OVER, true);
        activity.startActivity(intent);
    }

    @Override
    public void showEntityDetail(String id, int type, String title, Long playbackStartTimeMs) {
        // type is an ordinal into CreativeWorkType.values(): 0 is the first constant, and a value
        // outside the range throws ArrayIndexOutOfBoundsException.
        dive(EntityDetailFragment.newInstance(id, CreativeWorkType.values()[type], title, playbackStartTimeMs),
                EntityDetailFragment.TAG);
    }

    @Override
    public void showEntityDetail(String id, int type) {
        showEntityDetail(id, type, null, null);
    }

    @Override
    public void showEntityDetail(String seriesId, CreativeWorkType type) {
        dive(EntityDetailFragment.newInstance(seriesId, type, null, null),
                EntityDetailFragment.TAG);
    }

    /**
     * Opens the movie screen of a title, where its offers are bought.
     */
    public void showMercuryMovie(String creativeWorkLink) {
        dive(MercuryMovieFragment.newInstance(creativeWorkLink), MercuryMovieFragment.TAG);
    }

    @Override
    public void showEntityDetailEpisode(String grandParentId, String parentId) {
        dive(EntityDetailFragment.newEpisodeInstance(grandParentId, parentId),
                EntityDetailFragment.TAG);
    }

    @Override
    public void showDialogFragment(DialogFragment fragment, String tag) {
        fragment.show(getFragmentManager(), tag);
    }

    @Override
    public void attemptCloseSearch() {
        // Pops only when a search results fragment is present; otherwise nothing happens.
        if (getFragmentManager().findFragmentByTag(SearchResultsFragment.TAG) != null) {
            pop(SearchResultsFragment.TAG);
        }
    }

    @Override
    public void registerSectionSelectedListener(SectionSelectedListener listener) {
        sectionSelectedListeners.add(listener);
    }

    @Override
    public void showExpandedController() {
        // Starts the player with no extras, so MainPlayerFragment gets a null channel id and
        // start-over false.
        activity.startActivity(new Intent(activity, PlayerActivity.class));
    }

    /**
     * Opens the static section whose deep link path is the given one ("recordings" or
     * "/recordings"); false when none has it.
     */
    @Override
    public boolean deepLinkToNavSection(String section) {
        if (section == null) {
            return false;
        }
        // A leading slash is added when missing, so "recordings" and "/recordings" both become
        // "/recordings". The path is then compared ignoring case, and the first matching constant
        // in declaration order wins.
        String path = section.startsWith("/") ? section : "/" + section;
        for (StaticNavSection staticNavSection : StaticNavSection.values()) {
            if (path.equalsIgnoreCase(staticNavSection.getDeepLinkPath())) {
                goToSection(staticNavSection);
                return true;
            }
        }
        return false;
    }

    @Override
    public void deepLinkToVod(NavigationSection section, String fullyQualifiedAssetId, String sourceId) {
        // goToSection clears the back stack first, so the movie detail becomes the only dive above
        // the section.
        goToSection(section);
        showEntityDetail(fullyQualifiedAssetId, CreativeWorkType.MOVIE);
    }

    /**
     * A live link names its channel as the guide looks it up: by company id and call sign.
     */
    @Override
    public void deepLinkToLive(NavigationSection section, String companyId, String callSign) {
        Fragment fragment = section.getFragment();
        // Existing arguments are reused, so values already there stay alongside the three
        // live-link values.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putBoolean("deepLinkLiveFlag", true);
        args.putString("companyId", companyId);
        args.putString("callSign", callSign);
        fragment.setArguments(args);
        // This repeats goToSection's clear-and-replace, but without the null-fragment check, the
        // immediate execution of the replace or the dump.
        getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().beginTransaction().replace(contentFrameId, fragment, section.getTag()).commit();
        currentSection = section;
        notifySectionChanged(section.getTag());
    }

    @Override
    public void deepLinkToListingsAll(NavigationSection section) {
        // Always opens the ALL_CHANNELS static section, whatever section is passed.
        goToSection(StaticNavSection.ALL_CHANNELS);
    }

    @Override
    public void deepLinkToListingsFavorites(NavigationSection section) {
        goToSection(StaticNavSection.FAVORITE_CHANNELS);
    }

    @Override
    public void deepLinkToListingsTvGo(NavigationSection section) {
        goToSection(StaticNavSection.TVGO_CHANNELS);
    }

    @Override
    public void deepLinkToBrowseCollectionByNodeId(NavigationSection section, String nodeId) {
        goToSection(section);
        // The back stack name is the section tag followed by the node id. For example, tag "vod"
        // and node "12" give "vod12", so different collections get different names.
        dive(BrowseCollectionFragment.newInstance(section.getTitle(), true, nodeId, false), section.getTag() + nodeId);
    }

    @Override
    public void deepLinkToBrowseCollectionByAlias(NavigationSection section, String alias) {
        goToSection(section);
        dive(BrowseCollectionFragment.newInstance(section.getTitle(), true, alias, false), section.getTag() + alias);
    }

    @Override
    public void deepLinkToCollectionViewAll(NavigationSection section, String collectionId) {
        // Only the section opens; the collection id is just logged.
        LOG.debug("View all of collection {}", collectionId);
        goToSection(section);
    }

    @Override
    public void deepLinkToEntity(NavigationSection section, String entityUniverse, String entityId, boolean resumePlaybackOnTV) {
        goToSection(section);
        // The universe string is mapped to a type by name before the detail dives on top of the
        // section.
        showEntityDetail(entityId, toCreativeWorkType(entityUniverse));
    }

    /**
     * The entity universe of a deep link ("movie", "tv_series", ...) as a CreativeWorkType;
     * UNKNOWN for any other.
     */
    private static CreativeWorkType toCreativeWorkType(String entityUniverse) {
        // Matches a constant's name ignoring case, so "movie" gives MOVIE. A null universe matches
        // nothing, because equalsIgnoreCase(null) is false.
        for (CreativeWorkType type : CreativeWorkType.values()) {
            if (type.name().equalsIgnoreCase(entityUniverse)) {
                return type;
            }
        }
        return CreativeWorkType.UNKNOWN;
    }

    /**
     * The action is the query that the search screen runs as it opens.
     */
    @Override
    public void deepLinktoSearch(String action, NavigationSection section) {
        goToSection(section);
        // A new search fragment each time, with the query under the deep_linking_query argument
        // key.
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle args = new Bundle();
        args.putString("deep_linking_query", action);
        fragment.setArguments(args);
        dive(fragment, SearchResultsFragment.TAG);
    }

    @Override
    public void startAndroidSettings(String action) {
        startActivitySafely(new Intent(action));
    }

    @Override
    public void startAppDetails(String pkg) {
        // The "package:" URI names the app whose details screen opens.
        startActivitySafely(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg)));
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the intent. Here that is
     * logged with the intent, and the caller goes on as if nothing was started.
     */
    private void startActivitySafely(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LOG.warn("No activity for {}", intent, e);
        }
    }
}
