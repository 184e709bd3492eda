/*
 * Hosts the app's sections in one content frame, driving them through an XtvFlowController built
 * in onCreate and a NavMenuPresenter over the fly-in drawer. Each start loads the root resource,
 * then the navigation menu on the io scheduler, whose doOnNext also reads the advisories before
 * the menu reaches the main thread. The launch intent's deep link is routed once the menu is
 * presented, and a later intent at once if the root is already loaded. Root, advisories and the
 * menu subscription are the state these steps share, and onStop disposes the subscription that the
 * next start replaces. Nearly every FlowController and AccessibilityController method forwards to
 * the flow controller or the injected accessibility controller.
 */
package com.dalnenex.cloudtvr.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ca.shaw.freerangetv.R;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.debug.DeveloperMenuManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;
import com.dalnenex.cloudtvr.model.navigation.NavigationMenuRepository;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.cloudtvr.view.authentication.GetStartedFragment;
import com.dalnenex.cloudtvr.view.launch.XtvDeepLinkingIntentHandler;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.cloudtvr.view.shared.PlayerMinibar;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.chromecast.CastFeature;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.model.navigation.NavigationMenu;
import com.dalnenex.common.model.user.AdvisoryResource;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingActivity;
import com.dalnenex.common.view.BackButtonHandler;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.NavMenuPresenter;
import com.dalnenex.common.view.NavigationSection;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.SectionSelectedListener;
import com.dalnenex.common.view.X1RemoteButtonVisibilityRequest;
import com.dalnenex.common.view.navigation.FlyinMenu;
import com.dalnenex.common.view.search.SearchResultsFragment;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen: a fly-in navigation menu and one content frame, in which the guide, recordings,
 * on-demand, search and the other sections are shown, over the player minibar. It is the
 * FlowController, action bar and accessibility controller of the fragments it hosts.
 */
public class BrowseActivity extends AuthenticatingActivity implements FlowController, ActionBarController, AccessibilityController {
    private static final Logger LOG = LoggerFactory.getLogger(BrowseActivity.class);

    /**
     * These injected fields are filled when the application component's inject(this) runs in
     * injectWithCommonPerActivityComponent; onCreate reads accessibilityController and
     * flowControllerFactory, so that must have happened by then.
     */
    XtvUserManager userManager;
    OrientationStrategy orientationStrategy;
    XtvPersistentDataManager persistentDataManager;
    Bus messageBus;
    InternetConnection internetConnection;
    TaskExecutorFactory taskExecutorFactory;
    InputMethodManager inputMethodManager;
    PlayableAssetProvider playableAssetProvider;
    FlowControllerFactory flowControllerFactory;
    /**
     * The activity implements AccessibilityController itself and hands each such call to this
     * injected controller.
     */
    AccessibilityController accessibilityController;
    PermissionsManager permissionsManager;
    XtvDeepLinkingIntentHandler deepLinkingIntentHandler;
    PermissionsRequestDelegateFactory permissionsRequestDelegateFactory;
    ParentalControlsSettingsDao parentalControlsSettingsDao;
    DownloadUpdateScheduler downloadUpdateScheduler;
    XtvAppFlowManager xtvAppFlowManager;
    DeveloperMenuManager developerMenuManager;
    AndroidDevice androidDevice;
    AuthManager defaultAuthManager;
    AcceptTOSClient acceptTOSClient;
    /**
     * Run through the task executor in onStartInternal and called directly, blocking, from
     * fetchAdvisories on the io thread to reach the advisories link.
     */
    Task<Root> rootTask;
    /**
     * Its main scheduler is where the navigation menu is observed, so onNavigationMenuLoaded
     * touches views on the UI thread.
     */
    AppRxSchedulers appRxSchedulers;
    HttpService httpService;
    XtvCastButtonFactory xtvCastButtonFactory;
    CastFeature castFeature;
    NavigationMenuRepository navigationMenuRepository;
    XtvAnalyticsManager analyticsManager;

    /**
     * Built in onCreate over the content frame; the FlowController methods below forward to it.
     */
    private XtvFlowController flowController;
    private NavMenuPresenter navMenuPresenter;
    private DrawerLayout navDrawer;
    private PlayerMinibar playerMinibar;
    /**
     * Null until onCreateOptionsMenu runs, which is why showSearchItem checks it.
     */
    private Menu optionsMenu;
    /**
     * Remembers the last showSearchItem request so a menu built afterwards starts with the same
     * visibility.
     */
    private boolean searchVisible = true;
    private Disposable navigationMenuSubscription;
    /**
     * Volatile because fetchAdvisories writes it on an io thread while getAdvisories may read it
     * on another; it starts as an empty resource, so readers get that object until a fetch
     * succeeds.
     */
    private volatile AdvisoryResource advisories = new AdvisoryResource();
    /**
     * Null until the root task succeeds; onNewIntent waits on it, and entityLink reads its watch
     * options template.
     */
    private Root root;

    /**
     * Runs the application component's inject on this activity, filling the injected fields above.
     */
    @Override
    protected void injectWithCommonPerActivityComponent() {
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.browse);
        accessibilityController.turnOnTalkBackForAccessibility();

        // The flow controller must exist before the section listener is registered and before
        // goToSection runs further down.
        flowController = flowControllerFactory.create(this, R.id.content_frame);
        navDrawer = (DrawerLayout) findViewById(R.id.nav_drawer);
        playerMinibar = (PlayerMinibar) findViewById(R.id.player_minibar);
        FlyinMenu flyinMenu = (FlyinMenu) findViewById(R.id.flyin_menu);
        // The settings click closes the drawer first, then asks the flow controller for settings.
        navMenuPresenter = new NavMenuPresenter(this, getLayoutInflater(), flyinMenu, navDrawer, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDrawer.closeDrawers();
                goToSettings();
            }
        });
        flowController.registerSectionSelectedListener(new SectionSelectedListener() {
            @Override
            public void onSectionSelected(String userSelectedSection) {
                // A tag that maps to no menu section gives null, and the menu highlight is left as
                // it is.
                NavigationSection section = navMenuPresenter.getNavigationSectionFromTagIfApplicable(userSelectedSection);
                if (section != null) {
                    navMenuPresenter.onChangeSectionPerformed(section);
                }
            }
        });

        // Only on a fresh start; after recreation the fragment manager restores the shown
        // fragments, and the null section leaves the choice of section to the flow controller.
        if (savedInstanceState == null) {
            goToSection(null);
            // The first launch after install (as LaunchActivity's upgrade check marks it) opens on
            // the get-started page; back leads on to the home section.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("newInstall", false)) {
                dive(GetStartedFragment.newInstance(com.dalnenex.cloudtvr.R.layout.get_started_1), GetStartedFragment.class.getSimpleName());
            }
        }
    }

    /**
     * The root resource loads first; when it fails, the app's error dialog offers Retry, which
     * loads it again and reloads the section shown.
     */
    @Override
    public void onStartInternal() {
        // Runs on each start; success stores the root before loading the menu, so handleDeepLink
        // and entityLink find it set.
        taskExecutorFactory.create(rootTask).execute(new DefaultTaskExecutionListener<Root>() {
            @Override
            public void onPostExecute(Root root) {
                BrowseActivity.this.root = root;
                loadNavigationMenu();
            }

            @Override
            public void onError(Exception e) {
                LOG.warn("Root resource failed to load", e);
                // Once instance state is saved, showing a dialog fragment would fail on commit, so
                // the error is only logged.
                if (getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                new DefaultErrorDialog.Builder(getString(R.string.resource_catch_all_fallback_title),
                        getString(R.string.resource_catch_all_fallback_description), true)
                        .setRetryListener(() -> {
                            // Retry restarts the whole chain, root then menu then deep link, and
                            // goes again to the section the flow controller reports as current.
                            onStartInternal();
                            goToSection(flowController.getCurrentSection());
                        })
                        .build().show(getSupportFragmentManager(), DefaultErrorDialog.TAG);
            }
        });
    }

    /**
     * The minibar shows the program last handed to the player, as the screen comes back from it.
     */
    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        playerMinibar.refresh();
    }

    private void loadNavigationMenu() {
        // doOnNext runs on the io scheduler before each menu is handed to the main thread, so
        // advisories are fetched, or the fetch fails, before onNavigationMenuLoaded sees that
        // menu. A failed menu load is only logged, and no deep link is routed then.
        navigationMenuSubscription = navigationMenuRepository.getNavigationMenu()
                .doOnNext(navigationMenu -> fetchAdvisories())
                .subscribeOn(Schedulers.io())
                .observeOn(appRxSchedulers.getMain())
                .subscribe(this::onNavigationMenuLoaded,
                        throwable -> LOG.warn("Navigation menu failed to load", throwable));
    }

    /**
     * Reads the advisories that the root resource links to (plain JSON, not HAL) and keeps them for
     * the screens that show them; those kept stay when they can't be read.
     */
    private void fetchAdvisories() {
        // KotlinModule lets Jackson bind through Kotlin constructors, parameter names and default
        // values.
        final ObjectMapper mapper = new ObjectMapper().registerModule(new KotlinModule());
        try {
            // Both rootTask.execute() and the HTTP call's execute block, so this must stay on the
            // io thread the menu chain subscribes on.
            advisories = httpService.newCall(new DefaultRequest(rootTask.execute().getAdvisoriesLink(), "GET"), response -> {
                new DefaultHttpStatusCodeHandler().handleResponseHeaders(response);
                try (InputStream body = response.getBodyStream()) {
                    return mapper.readValue(body, AdvisoryResource.class);
                } catch (IOException e) {
                    // The unchecked wrapper lets the IOException leave the lambda and reach the
                    // RuntimeException catch, which keeps the earlier advisories.
                    throw new IllegalStateException("Unreadable advisories", e);
                }
            }).execute();
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught; advisories keeps whatever it held before.
            LOG.warn("Advisories failed to load", e);
        }
    }

    /**
     * The advisories read when this screen last started; none before they are read.
     */
    public AdvisoryResource getAdvisories() {
        return advisories;
    }

    private void onNavigationMenuLoaded(NavigationMenu navigationMenu) {
        // The current section is passed so the freshly built menu marks the section already shown.
        navMenuPresenter.present(navigationMenu, flowController.getCurrentSection());
        // Without a home section in the menu, the flow controller keeps the home it had.
        if (navMenuPresenter.getHomeSection() != null) {
            flowController.setHomeSection(navMenuPresenter.getHomeSection());
        }
        // Routed only now because the deep link may name menu sections, which exist only once the
        // menu is presented; root was set before the menu load began.
        handleDeepLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that, if the root is still loading, the coming onNavigationMenuLoaded routes
        // this newest intent.
        setIntent(intent);
        if (root != null) {
            handleDeepLink(intent);
        }
    }

    /**
     * A deep link's path (or host) names where it leads: "live" plays the channel of its companyId
     * and callSign, "search" searches its query, "entity" and "vod" open the detail of the entity
     * their entityId or assetId names, "browse/..." opens that menu section, its collection of a
     * nodeId or alias, or the whole of its collection of a collectionId; else a static section by its
     * whole deep link path ("/listings/fav"), else a menu section by its first segment's name.
     */
    private void handleDeepLink(Intent intent) {
        // The handler decides whether the intent is a deep link; a null result or a link without
        // data routes nothing.
        Intent deepLinkIntent = deepLinkingIntentHandler.createDeepLinkingIntentIfApplicable(intent);
        Uri data = deepLinkIntent != null ? deepLinkIntent.getData() : null;
        if (data == null) {
            return;
        }
        // The intent's data is cleared before routing, so a later call with the same intent, as
        // each menu load makes through getIntent(), no longer carries it.
        intent.setData(null);
        // A link with no path segments, say one whose host is live, uses the host as both section
        // name and path; a path of /browse/movies gives section name browse and path
        // /browse/movies.
        String sectionName = data.getPathSegments().isEmpty() ? data.getHost() : data.getPathSegments().get(0);
        String path = data.getPathSegments().isEmpty() ? sectionName : data.getPath();
        if ("live".equalsIgnoreCase(sectionName)) {
            // Live links always go to the all-channels static section, with companyId and callSign
            // as the two channel arguments.
            deepLinkToLive(StaticNavSection.ALL_CHANNELS, data.getQueryParameter("companyId"), data.getQueryParameter("callSign"));
        } else if ("search".equalsIgnoreCase(sectionName)) {
            deepLinktoSearch(data.getQueryParameter("query"), null);
        } else if ("entity".equalsIgnoreCase(sectionName)) {
            // entityId becomes a full entity link through entityLink before reaching the flow
            // controller; resumePlaybackOnTV is false when absent.
            deepLinkToEntity(null, data.getQueryParameter("entityUniverse"), entityLink(data.getQueryParameter("entityId")),
                    data.getBooleanQueryParameter("resumePlaybackOnTV", false));
        } else if ("vod".equalsIgnoreCase(sectionName)) {
            deepLinkToVod(null, entityLink(data.getQueryParameter("assetId")), data.getQueryParameter("sourceId"));
        } else if ("browse".equalsIgnoreCase(sectionName) && navMenuPresenter.getDeepLinkSection(path.substring(1)) != null) {
            NavigationSection section = navMenuPresenter.getDeepLinkSection(path.substring(1));
            if (data.getQueryParameter("nodeId") != null) {
                deepLinkToBrowseCollectionByNodeId(section, data.getQueryParameter("nodeId"));
            } else if (data.getQueryParameter("alias") != null) {
                deepLinkToBrowseCollectionByAlias(section, data.getQueryParameter("alias"));
            } else if (data.getQueryParameter("collectionId") != null) {
                deepLinkToCollectionViewAll(section, data.getQueryParameter("collectionId"));
            } else {
                goToSection(section);
            }
        } else if (!deepLinkToNavSection(path)) {
            NavigationSection section = navMenuPresenter.getDeepLinkSection(sectionName);
            if (section != null) {
                goToSection(section);
            }
        }
    }

    /**
     * An entity's link from its id: the resource whose watch options the root's template names.
     */
    private String entityLink(String entityId) {
        // Example: a resolved link a/b/42/watchOptions is cut at its last slash to a/b/42. A
        // resolved link with no slash makes lastIndexOf return -1 and substring throw. The root
        // must already be loaded, which both callers of handleDeepLink ensure.
        String watchOptionsLink = root.getWatchOptionsTemplate().resolve(Collections.singletonMap("programId", entityId));
        return watchOptionsLink.substring(0, watchOptionsLink.lastIndexOf('/'));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the menu load when the screen stops; the next onStartInternal begins a new one.
        disposeNavigationMenuSubscription();
    }

    private void disposeNavigationMenuSubscription() {
        if (navigationMenuSubscription != null) {
            navigationMenuSubscription.dispose();
            navigationMenuSubscription = null;
        }
    }

    /**
     * Public, as AccessibilityController declares it: ending the screen also ends the injected
     * accessibility controller's work.
     */
    @Override
    public void onDestroy() {
        // A second dispose after onStop is harmless because the first cleared the field to null.
        disposeNavigationMenuSubscription();
        accessibilityController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is tried in order: close an open drawer, let the shown fragment consume it, undo a
        // dive through the default handling, and at section level end the activity.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (navDrawer.isDrawerOpen(GravityCompat.START)) {
            navDrawer.closeDrawers();
        } else if (shown instanceof BackButtonHandler && ((BackButtonHandler) shown).handleBackPressed()) {
            LOG.debug("Back handled by {}", shown.getTag());
        } else if (flowController.isDiving()) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        // The search item is added in code rather than inflated, under the id that showSearchItem
        // and onOptionsItemSelected look for.
        MenuItem search = menu.add(Menu.NONE, R.id.browse_search, Menu.NONE, R.string.search_hint);
        search.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Applies any showSearchItem call made before the menu existed.
        search.setVisible(searchVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button acts as up while diving and as the drawer toggle at section level.
        if (item.getItemId() == android.R.id.home) {
            if (flowController.isDiving()) {
                flowController.pop(null);
            } else {
                navDrawer.openDrawer(GravityCompat.START);
            }
            return true;
        }
        if (item.getItemId() == R.id.browse_search) {
            // Dived under SearchResultsFragment.TAG, the tag isSearchOpen looks up.
            dive(new SearchResultsFragment(), SearchResultsFragment.TAG);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ActionBarController

    @Override
    public void showActionBar(boolean show) {
        // With no support action bar, as under a theme without one, these calls do nothing.
        if (getSupportActionBar() == null) {
            return;
        }
        if (show) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The accessibility controller gets each title as a string, or null for a null title.
        accessibilityController.setCurrentTitle(title != null ? title.toString() : null);
    }

    @Override
    public void setTitle(int resId) {
        // Routed through the string overload so the accessibility controller also learns resource
        // titles.
        setTitle(getString(resId));
    }

    @Override
    public void showActionBarAsUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public void showSearchItem(boolean visible) {
        // Stored even when the menu isn't built yet, for onCreateOptionsMenu to apply.
        searchVisible = visible;
        if (optionsMenu != null && optionsMenu.findItem(R.id.browse_search) != null) {
            optionsMenu.findItem(R.id.browse_search).setVisible(visible);
        }
    }

    @Override
    public boolean isSearchOpen() {
        Fragment search = getSupportFragmentManager().findFragmentByTag(SearchResultsFragment.TAG);
        // A search fragment that exists but isn't visible, as when it is hidden or not attached,
        // counts as closed.
        return search != null && search.isVisible();
    }

    // AccessibilityController

    @Override
    public void speakLoading(Message accessibilityMessage) {
        // The AccessibilityController methods hand each call to the injected controller unchanged.
        accessibilityController.speakLoading(accessibilityMessage);
    }

    @Override
    public void speakLoaded(Message accessibilityMessage) {
        accessibilityController.speakLoaded(accessibilityMessage);
    }

    @Override
    public void turnOnTalkBackForAccessibility() {
        // onCreate already makes this call once on each creation.
        accessibilityController.turnOnTalkBackForAccessibility();
    }

    @Override
    public void speak(int resourceId) {
        accessibilityController.speak(resourceId);
    }

    @Override
    public void setCurrentTitle(String title) {
        accessibilityController.setCurrentTitle(title);
    }

    @Override
    public void triggerTalkBackLoading(String title) {
        accessibilityController.triggerTalkBackLoading(title);
    }

    @Override
    public void triggerTalkBackLoaded(boolean override, String title) {
        accessibilityController.triggerTalkBackLoaded(override, title);
    }

    @Override
    public void killLoading() {
        accessibilityController.killLoading();
    }

    @Override
    public boolean isLoadingOn() {
        return accessibilityController.isLoadingOn();
    }

    @Override
    public void setLoadingOn(boolean isLoadingOn) {
        accessibilityController.setLoadingOn(isLoadingOn);
    }

    // FlowController, carried out by the flow controller of this activity's content frame

    @Override
    public void goToSection(NavigationSection section) {
        // Section changes close the drawer first, so a pick from the fly-in menu leaves it shut;
        // the other forwarded flow calls leave the drawer as it is.
        navDrawer.closeDrawers();
        flowController.goToSection(section);
    }

    @Override
    public void changeSectionDefaultOperation(NavigationSection section) {
        flowController.changeSectionDefaultOperation(section);
    }

    @Override
    public void goToSettings() {
        flowController.goToSettings();
    }

    @Override
    public void goToSettings(Bundle args) {
        flowController.goToSettings(args);
    }

    @Override
    public void followExternalLink(String url) {
        flowController.followExternalLink(url);
    }

    @Override
    public void dive(Fragment fragment, String tag) {
        flowController.dive(fragment, tag);
    }

    @Override
    public void add(Fragment fragment, String tag) {
        flowController.add(fragment, tag);
    }

    @Override
    public void pop(String tag) {
        flowController.pop(tag);
    }

    @Override
    public boolean isDiving() {
        // onBackPressed and onOptionsItemSelected use this to choose between undoing a dive and
        // leaving or opening the drawer.
        return flowController.isDiving();
    }

    @Override
    public boolean isNonSectionFragmentVisible() {
        return flowController.isNonSectionFragmentVisible();
    }

    @Override
    public void notifySectionChanged(String tag) {
        flowController.notifySectionChanged(tag);
    }

    @Override
    public void toggleX1RemoteButton(X1RemoteButtonVisibilityRequest request) {
        flowController.toggleX1RemoteButton(request);
    }

    @Override
    public void playProgram(PlayableProgram program) {
        flowController.playProgram(program);
    }

    @Override
    public void playChannel(LinearChannel channel) {
        flowController.playChannel(channel);
    }

    @Override
    public void restartProgram(PlayableProgram program) {
        flowController.restartProgram(program);
    }

    @Override
    public void showEntityDetail(String id, int type, String title, Long playbackStartTimeMs) {
        flowController.showEntityDetail(id, type, title, playbackStartTimeMs);
    }

    @Override
    public void showEntityDetail(String id, int type) {
        flowController.showEntityDetail(id, type);
    }

    @Override
    public void showEntityDetail(String seriesId, CreativeWorkType type) {
        flowController.showEntityDetail(seriesId, type);
    }

    public void showMercuryMovie(String creativeWorkLink) {
        flowController.showMercuryMovie(creativeWorkLink);
    }

    @Override
    public void showEntityDetailEpisode(String grandParentId, String parentId) {
        flowController.showEntityDetailEpisode(grandParentId, parentId);
    }

    @Override
    public void showDialogFragment(DialogFragment fragment, String tag) {
        flowController.showDialogFragment(fragment, tag);
    }

    @Override
    public void attemptCloseSearch() {
        flowController.attemptCloseSearch();
    }

    @Override
    public void registerSectionSelectedListener(SectionSelectedListener listener) {
        flowController.registerSectionSelectedListener(listener);
    }

    @Override
    public void showExpandedController() {
        flowController.showExpandedController();
    }

    @Override
    public boolean deepLinkToNavSection(String section) {
        // handleDeepLink uses a false result to fall back to a menu section named by the link's
        // first segment.
        return flowController.deepLinkToNavSection(section);
    }

    @Override
    public void deepLinkToVod(NavigationSection section, String fullyQualifiedAssetId, String sourceId) {
        // From handleDeepLink, fullyQualifiedAssetId is already a link built by entityLink, not a
        // bare asset id.
        flowController.deepLinkToVod(section, fullyQualifiedAssetId, sourceId);
    }

    @Override
    public void deepLinkToLive(NavigationSection section, String channelNumber, String eventId) {
        // handleDeepLink passes a link's companyId and callSign in these two places.
        flowController.deepLinkToLive(section, channelNumber, eventId);
    }

    @Override
    public void deepLinkToListingsAll(NavigationSection section) {
        flowController.deepLinkToListingsAll(section);
    }

    @Override
    public void deepLinkToListingsFavorites(NavigationSection section) {
        flowController.deepLinkToListingsFavorites(section);
    }

    @Override
    public void deepLinkToListingsTvGo(NavigationSection section) {
        flowController.deepLinkToListingsTvGo(section);
    }

    @Override
    public void deepLinkToBrowseCollectionByNodeId(NavigationSection section, String nodeId) {
        flowController.deepLinkToBrowseCollectionByNodeId(section, nodeId);
    }

    @Override
    public void deepLinkToBrowseCollectionByAlias(NavigationSection section, String alias) {
        flowController.deepLinkToBrowseCollectionByAlias(section, alias);
    }

    @Override
    public void deepLinkToCollectionViewAll(NavigationSection section, String collectionId) {
        flowController.deepLinkToCollectionViewAll(section, collectionId);
    }

    @Override
    public void deepLinkToEntity(NavigationSection section, String entityUniverse, String entityId, boolean resumePlaybackOnTV) {
        // From handleDeepLink, entityId holds a link built by entityLink rather than the link's
        // raw id.
        flowController.deepLinkToEntity(section, entityUniverse, entityId, resumePlaybackOnTV);
    }

    @Override
    public void deepLinktoSearch(String action, NavigationSection section) {
        // From handleDeepLink, action carries the link's query parameter and section is null.
        flowController.deepLinktoSearch(action, section);
    }

    @Override
    public void startAndroidSettings(String action) {
        // The last two calls hand Android settings and app-details requests to the flow controller
        // too.
        flowController.startAndroidSettings(action);
    }

    @Override
    public void startAppDetails(String pkg) {
        flowController.startAppDetails(pkg);
    }
}
