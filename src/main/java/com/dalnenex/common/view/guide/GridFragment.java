/*
 * Abstract channel guide screen that shows a grid of channels over time. It loads grid data for
 * whatever time range is visible and switches between the grid, a loading spinner, a general
 * failure panel and a favorites empty or error panel. The hosting activity supplies the
 * navigation, action bar, accessibility and message controllers in onAttach. onCreateView wires
 * the grid view's click, scroll and idle listeners and starts a clock tick that repeats each
 * minute. Each resume builds a fresh GridDataProvider, handles a pending live deep link and
 * subscribes to filter settings; pause cancels the provider, unsubscribes and stops the tick.
 * Filter changes and scroll destinations both lead to loadDataForVisibleRange, whose results pass
 * through onDataReceived to restore the saved channel and time position, while subclasses supply
 * the item click listener and the favorites sync.
 */
package com.dalnenex.common.view.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.core.CommonUtils;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.accessibility.Accessibility;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.model.linear.GridDataProvider;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.model.linear.GridUtils;
import com.dalnenex.common.model.user.FilterSettings;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.model.user.GridViewState;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AndroidTvMenuController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.BackButtonHandler;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.MessageController;
import com.dalnenex.common.view.NullAndroidTvMenuController;
import com.dalnenex.common.view.ViewControlBarDelegate;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;
import com.dalnenex.common.view.widget.BreadcrumbContainer;
import com.dalnenex.common.view.widget.FilterBreadcrumbAdapter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that shows a channel map in a grid layout.
 */
public abstract class GridFragment extends AuthenticatingFragment implements FilterSettings.FilterListener, BackButtonHandler,
        ChannelView.FavoriteToggleListener, FilterMultiSelectFragment.FilterMultiSelectTarget {

    private static final Logger LOG = LoggerFactory.getLogger(GridFragment.class);

    /**
     * Kept from onCreateView so that getInflater can hand it to subclasses; it is null until the
     * view has been created.
     */
    private LayoutInflater inflater;

    /**
     * Holds the last channel and time shown. onDataReceived and moveViewToTime read and replace it
     * so that a reload lands where the user was.
     */
    @Inject
    protected GridViewStateManager gridViewStateManager;
    @Inject
    FavoriteItemsManager favoriteItemsManager;
    @Inject
    UserManager userManager;
    @Inject
    XtvUserManager xtvUserManager;
    @Inject
    GridDataProviderFactory gridDataProviderFactory;
    @Inject
    ArtImageLoaderFactory artImageLoaderFactory;
    @Inject
    DeepLinkingIntentHandler deepLinkingIntentHandler;
    @Inject
    Bus messageBus;
    @Default
    @Inject
    ErrorFormatter errorFormatter;

    @Inject
    protected DateTimeUtils dateTimeUtils;
    protected XtvAnalyticsManager analyticsManager;
    protected AccessibilityController accessibilityController;
    protected MessageController messageController;
    protected View loadingIndicator;
    private LinearLayout errorDisplay;
    private View favoritesErrorView;
    protected GridView gridView;
    private Button filtersButton;
    /**
     * Replaced with a new instance on every resume and cancelled on every pause, so each request
     * belongs to the provider of the current resumed period.
     */
    protected GridDataProvider gridDataProvider;
    private ViewControlBarDelegate viewControlBarDelegate;

    protected FlowController flowController;
    private ActionBarController actionBarController;
    /**
     * Starts as a null object so that onResumeInternal can call it without a null check when the
     * activity is not a TV menu controller.
     */
    private AndroidTvMenuController androidTvMenuController = new NullAndroidTvMenuController();
    /**
     * Current filter conditions
     */
    protected GridFilter currentGridFilter;
    /**
     * Its dataIsAvailable result is the gate used by the click, scroll and error handlers to tell
     * a first load apart from a reload over data already on screen.
     */
    protected GridAdapter gridAdapter;
    private ArtImageLoader artImageLoader;
    /**
     * Set to true by the two filter callbacks and cleared in onDataReceived, where it makes the
     * next result scroll to the first channel instead of the saved one.
     */
    private boolean dataSetChanged;
    /**
     * Set when the favorites empty panel is shown, so subclasses can tell that state apart from a
     * normal grid.
     */
    protected boolean isInEmptyState;

    /**
     * Created in onCreateView; onResumeInternal reposts it and onPause removes it, so at most one
     * tick chain runs while the fragment is resumed.
     */
    private Runnable timeUpdateRunnable = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((CommonModuleInjectorProvider) activity.getApplication()).getInjector().inject(this);
        // The activity must implement FlowController, ActionBarController, MessageController and
        // AccessibilityController, or these casts throw ClassCastException. The accessibility cast
        // goes through actionBarController, which is the same activity object.
        flowController = (FlowController) activity;
        actionBarController = (ActionBarController) activity;
        accessibilityController = (AccessibilityController) actionBarController;
        messageController = (MessageController) activity;
        artImageLoader = artImageLoaderFactory.create(activity);
        if (activity instanceof AndroidTvMenuController) {
            androidTvMenuController = (AndroidTvMenuController) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        // The root is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.guide, container, false);
        actionBarController.showActionBarAsUpEnabled(false);
        actionBarController.showSearchItem(true);

        // Favorites is checked first, so a bundle carrying both jump flags would get the favorites
        // title.
        if (isInFavoriteChannels()) {
            actionBarController.setTitle(R.string.sub_section_title_favorite_channels);
        } else if (isInTvGoChannels()) {
            actionBarController.setTitle(R.string.sub_section_title_tvgo_channels);
        } else {
            actionBarController.setTitle(R.string.sub_section_title_all_channels);
        }

        loadingIndicator = rootView.findViewById(R.id.loading_indicator);
        errorDisplay = (LinearLayout) rootView.findViewById(R.id.error_display);
        favoritesErrorView = rootView.findViewById(R.id.general_empty_error_state_container);

        gridView = (GridView) rootView.findViewById(R.id.grid);
        // The fragment itself is passed as the favorite toggle listener, so star taps on channel
        // rows come back to onFavoriteToggled.
        gridAdapter = new GridAdapter(getActivity(), gridView, artImageLoader, dateTimeUtils, favoriteItemsManager, this);
        gridView.setAdapter(gridAdapter);
        gridView.setFlowController(flowController);
        gridView.setOnChannelItemClicked(new GridView.OnChannelItemClickListener() {
            @Override
            public void onChannelItemClicked(View channelViewItem, LinearChannel channel) {
                // Taps are ignored until the adapter has data, so an empty or loading grid cannot
                // start playback.
                if (gridAdapter.dataIsAvailable()) {
                    flowController.playChannel(channel);
                }
            }
        });
        gridView.setOnGridItemClickListener(getGridViewOnItemClickListener());

        gridView.setDateLabelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridAdapter.dataIsAvailable()) {
                    showDatePickerDialog();
                }
            }
        });

        gridView.addScrollDestinationListener(new GridView.ScrollDestinationListener() {
            @Override
            public void gridWillEndScrolling(Interval scrollDestination) {
                LOG.debug("gridWillEndScrolling at {}", scrollDestination);
                if (gridAdapter.dataIsAvailable()) {
                    // Loads data for the range where the scroll will stop rather than waiting for
                    // it to settle. Passing false keeps the cache, and loadDataForVisibleRange
                    // cancels any earlier request first.
                    loadDataForVisibleRange(scrollDestination, false);
                }
            }
        });

        gridView.addOnScrollIdleListener(new GridView.OnScrollIdleListener() {
            @Override
            public void onScrollIdle() {
                // isAdded guards getString and resources, because the idle callback can arrive
                // after the fragment is detached.
                if (isAdded() && gridAdapter.dataIsAvailable()) {
                    List<LinearChannel> channels = gridAdapter.getChannels();

                    // The first and last visible indices are used as positions in the adapter's
                    // channel list to get the channel numbers for the spoken range.
                    String startChannelNum = channels.get(gridView.getFirstVisibleChannelIndex()).getNumber();
                    String endChannelNum = channels.get(gridView.getLastVisibleChannelIndex()).getNumber();

                    // Times use the short locale format and the date the full one, both taken from
                    // the visible start and end times in milliseconds, and they fill the five
                    // placeholders of the announcement string in this order.
                    DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
                    Date date = new Date(gridView.getVisibleStartTime());
                    String timeRangeHead = timeFormat.format(date);
                    String timeRangTail = timeFormat.format((new Date(gridView.getVisibleEndTime())));
                    String visibleDate = DateFormat.getDateInstance(DateFormat.FULL).format(date);

                    Accessibility.postAnnouncement(gridView, String.format(getString(R.string.access_grid_idle_announce), startChannelNum,
                            endChannelNum, timeRangeHead, timeRangTail, visibleDate));
                }
            }
        });

        timeUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                gridView.updateTime();
                // Reschedules itself every 60 * 1000 = 60,000 ms, so the grid's time marker is
                // refreshed once a minute until the callbacks are removed.
                handler.postDelayed(this, 60 * 1000);
            }
        };
        handler.post(timeUpdateRunnable);

        ViewStub controlBarStub = (ViewStub) rootView.findViewById(R.id.view_control_bar_stub);
        // Some layouts may not have the stub, so it is inflated only when present.
        if (controlBarStub != null) controlBarStub.inflate();

        // filtersButton is only looked up when the control bar exists, so without one it stays
        // null and the delegate receives null for it.
        if (rootView.findViewById(R.id.guide_view_control_bar) != null) {
            filtersButton = (Button) rootView.findViewById(R.id.filters_button);
        }

        BreadcrumbContainer breadcrumbs = CommonUtils.uncheckedCast(rootView.findViewById(R.id.filter_breadcrumbs));
        if (breadcrumbs != null) {
            breadcrumbs.setAdapter(new FilterBreadcrumbAdapter(this, true));
        }

        // The delegate is given the breadcrumbs and the filters button and is restored from
        // savedInstanceState; its state is written back in onSaveInstanceState.
        viewControlBarDelegate = new ViewControlBarDelegate(getContext(), flowController, this, getFragmentManager(), breadcrumbs, filtersButton, null);
        viewControlBarDelegate.onCreate(savedInstanceState);

        return rootView;
    }

    @Override
    public void onStartInternal() {
        super.onStartInternal();
        // Favorites are fetched at start only when none are cached; onPause syncs them every time.
        if (!favoriteItemsManager.hasFavorites()) {
            LOG.debug("No Favorites Cached. Load favorites.");
            syncFavoritesChannels();
        }
        // The grid view itself is the bus subscriber. It is registered here and unregistered in
        // onStopInternal so that it only gets events between start and stop.
        messageBus.register(gridView);
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();

        // A new provider on each resume pairs with the cancel in onPause; any earlier provider's
        // request has already been cancelled by then.
        gridDataProvider = gridDataProviderFactory.createGridDataProvider();

        // appropriately show any Android TV menu items
        androidTvMenuController.setupAndShowAndroidTvFilterButtons();

        // if this grid was created due to user click on Live button or Live branding in deep link, start the linear guide on the
        // requested channel
        if (getArguments() != null && getArguments().getBoolean("deepLinkLiveFlag")) {
            // deep linking for Live content
            getArguments().putBoolean("deepLinkLiveFlag", false);   // don't deep link again on pause/resume
            // companyId is required for the deep link while callSign may be null; both are passed
            // to findBestChannel together with the full channel list.
            final String companyId = getArguments().getString("companyId");
            final String callSign = getArguments().getString("callSign");
            if (companyId != null) {
                // process the deep link
                gridDataProvider.getChannelResource(new DefaultTaskExecutionListener<LinearChannelResource>() {
                    @Override
                    public void onStaleResultAvailable(LinearChannelResource result) {
                        //TODO: what to do with stale results?
                        LOG.debug("deep linking channelMap on stale result");
                        // A stale result is handled exactly like a fresh one, so the deep link may
                        // resolve against cached channels.
                        onPostExecute(result);
                    }

                    @Override
                    public void onPostExecute(LinearChannelResource result) {

                        LinearChannel channel = deepLinkingIntentHandler.findBestChannel(result.getChannels(), companyId, callSign);
                        if (channel != null) {
                                        /*
                                         * play the channel
                                         */
                            flowController.playChannel(channel);
                        } else {
                            // When no channel matches, a fallback dialog is shown and the same
                            // title and description are reported to analytics.
                            DefaultErrorDialog.Builder dialogBuilder = new DefaultErrorDialog.Builder(getString(R.string.resource_catch_all_fallback_title),
                                    getString(R.string.resource_catch_all_fallback_description), false);
                            dialogBuilder.build().show(getFragmentManager(), "GridFragment");
                            analyticsManager.reportError(getString(R.string.resource_catch_all_fallback_title), getString(R.string
                                    .resource_catch_all_fallback_description), getClass().getName(), null, false);
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        LOG.debug("can't get channel map. give up on deep link");
                        // A failed channel map load only logs and reports; no dialog is shown and
                        // the grid load below goes on.
                        analyticsManager.reportError(getClass().getName(), e, false, null);
                    }
                });
            }
        }

        accessibilityController.triggerTalkBackLoading(getString(R.string.sub_section_title_all_channels));
        // Each resume starts from the loading state: spinner shown and grid and failure panel
        // hidden until loadDataForVisibleRange reports back.
        loadingIndicator.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        errorDisplay.setVisibility(View.GONE);


        actionBarController.showSearchItem(true);

        long now = System.currentTimeMillis();
        // The current time is passed through GridUtils to a half-hour block start before it
        // becomes the grid's start time.
        now = GridUtils.getBeginningOfHalfHourTimeBlockInMillis(now);

        // Milliseconds become minutes by integer division, for example 1,800,000 ms / 60000 = 30
        // minutes.
        gridView.setGridStartTimeInMinutes(now / 60000);

        if (timeUpdateRunnable != null) {
            // Removing before posting stops a second tick chain from running alongside one that is
            // already scheduled.
            handler.removeCallbacks(timeUpdateRunnable);
            handler.post(timeUpdateRunnable);
        }

        // Update the checked state for a filter list if we are already displaying it (i.e. after rotation)
        if (getFragmentManager().findFragmentByTag(FilterMultiSelectFragment.TAG) != null) {
            filtersButton.setActivated(true);
        }

        // Paired with removeListener in onPause, so filter callbacks only arrive while the
        // fragment is resumed.
        userManager.getUserSettings().getFilterSettings().addListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        if (viewControlBarDelegate != null) {
            // The delegate is null if onCreateView never ran, hence the check.
            viewControlBarDelegate.onSaveInstanceState(bundle);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // The grid position is saved before the provider is cancelled, so the next resume can
        // restore it.
        gridView.saveState();
        gridDataProvider.cancel();
        // remove any bleedover Picker fragments
        Fragment picker = getFragmentManager().findFragmentByTag(GridDateTimePickerFragment.TAG);
        if (picker != null) {
            // A date picker left open is removed so it does not come back targeting a paused
            // fragment.
            getFragmentManager().beginTransaction().remove(picker).commit();
        }
        userManager.getUserSettings().getFilterSettings().removeListener(this);

        // sync favorites channels list.
        syncFavoritesChannels();

        if (timeUpdateRunnable != null) {
            handler.removeCallbacks(timeUpdateRunnable);
        }
    }

    /**
     * Called at every pause and at start when no favorites are cached; subclasses decide how the
     * favorites list is refreshed.
     */
    public abstract void syncFavoritesChannels();

    @Override
    public void onStopInternal() {
        super.onStopInternal();
        messageBus.unregister(gridView);
    }

    /**
     * Load grid data for the visible range.
     */
    public void loadDataForVisibleRange(Interval visibleRange, boolean forceRefresh) {
        LOG.debug("Loading grid data for {}", visibleRange);

        // Any request in flight is cancelled first so its late callback cannot overwrite the
        // result for the new range or filter.
        gridDataProvider.cancel();
        if (forceRefresh) {
            gridDataProvider.setInvalidateCache(true);
        }

        // when content is already displayed, show the spinner only if more data has to be fetched
        if (gridAdapter.dataIsAvailable()) {
            // On a first load the spinner is already visible from onResumeInternal. Here it is
            // only shown again when the provider reports it lacks some data for the new range.
            if(!gridDataProvider.hasAllDataFor(visibleRange)) {
                loadingIndicator.setVisibility(View.VISIBLE);
                accessibilityController.triggerTalkBackLoading(null);
            }
        }

        FilterSettings currentFilterValues = getFilterValues();
        // The filter is built from a snapshot of the current settings and kept in
        // currentGridFilter. The filter callbacks compare against this map to decide whether a
        // reload is needed.
        currentGridFilter = new GridFilter(currentFilterValues.getFiltersImmutableMap(), visibleRange, favoriteItemsManager, new DefaultProgramMatcher(currentFilterValues
                .getFiltersImmutableMap(), visibleRange));
        gridDataProvider.getData(visibleRange, currentGridFilter, new GridDataProvider.GridExecutionListener() {

            @Override
            public void onPostExecute(GridDataSource result) {
                // Three outcomes: a channel list count of zero shows the empty channels failure;
                // an empty channel list otherwise needs a closer look; anything else shows the
                // grid.
                if (result.getChannelListCount() == 0) {
                    showGridFailure(getString(R.string.grid_empty_channels_fail_header), getString(R.string.grid_empty_channels_fail_body));
                    return;
                } else if (result.getChannels().size() == 0) {
                    // The favorites and TV Go screens, when only their own filter is on, get a
                    // dedicated handling instead of the clear filter message. Favorites shows its
                    // empty panel, TV Go only turns its filter back on.
                    if (isOnlyFilterEnabled(Filters.FAVORITES) || isOnlyFilterEnabled(Filters.TVGO_SECRET)) {
                        if (isInFavoriteChannels()) {
                            currentFilterValues.setOn(Filters.FAVORITES, true);
                            displayFavoriteChannelsEmptyState();
                        } else if (isInTvGoChannels()) {
                            currentFilterValues.setOn(Filters.TVGO_SECRET, true);
                        }
                    } else {
                        showGridFailure(getString(R.string.grid_empty_channels_clear_filter_header), getString(R.string.grid_empty_channels_clear_filter_body));
                        // The return skips the loaded announcement below, as does the return after
                        // the first failure branch.
                        return;
                    }
                } else {
                    loadingIndicator.setVisibility(View.GONE);
                    GridFragment.this.onDataReceived(result);
                    gridView.setVisibility(View.VISIBLE);
                    errorDisplay.setVisibility(View.GONE);
                }
                accessibilityController.triggerTalkBackLoaded(true, getString(R.string.sub_section_title_all_channels));
            }

            @Override
            public void onChannelAndShapeLoaded(GridDataSource result) {
                // An earlier callback with channels and layout: data goes to the adapter and the
                // grid is shown when it has channels, but the spinner stays until onPostExecute or
                // onError.
                GridFragment.this.onDataReceived(result);

                if (result.getChannels().size() > 0) {
                    gridView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                accessibilityController.killLoading();
                loadingIndicator.setVisibility(View.GONE);

                // displayedContent tells whether the grid still holds earlier data. Only when it
                // holds none is the full failure panel shown.
                boolean displayedContent = true;
                if (!gridAdapter.dataIsAvailable()) {
                    showGridFailure(getString(R.string.grid_total_fail_header), getString(R.string.grid_total_fail_body));
                    displayedContent = false;
                }

                if (isInFavoriteChannels()) {
                    // On the favorites screen the favorites panel takes over, hiding the failure
                    // panel that may just have been shown.
                    displayFavoriteChannelsErrorState(displayedContent, e);
                }
            }
        }, favoriteItemsManager);
    }

    /**
     * True only if the given filter is on and every other Filters value is off. For example, with
     * FAVORITES and TVGO_SECRET both on, the result is false for each.
     */
    protected boolean isOnlyFilterEnabled(Filters filter) {
        FilterSettings currentFilterSettings = getFilterValues();
        for (Filters f : Filters.values()) {
            if (f != filter) {
                if (currentFilterSettings.isOn(f)) {
                    return false;
                }
            }
        }
        return currentFilterSettings.isOn(filter);
    }

    protected void displayFavoriteChannelsEmptyState() {
        // modify the error state

        isInEmptyState = true;
        // Hides the grid, failure panel and spinner so that only the favorites panel is visible.
        gridView.setVisibility(View.GONE);
        errorDisplay.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
        favoritesErrorView.setVisibility(View.VISIBLE);

        // set title and description
        TextView favoritesEmptyErrorTitle = (TextView) favoritesErrorView.findViewById(R.id.general_empty_error_state_title);
        TextView favoritesEmptyErrorDescription = (TextView) favoritesErrorView.findViewById(R.id.general_empty_error_state_description);

        favoritesEmptyErrorTitle.setText(R.string.favorite_channels_empty_state_header);
        // The description depends on whether the user is only TVE entitled; the header is the same
        // either way.
        if (xtvUserManager.getUserSettings().isOnlyTveEntitled()) {
            favoritesEmptyErrorDescription.setText(R.string.favorite_channels_empty_state_description_for_tve);
        } else {
            favoritesEmptyErrorDescription.setText(R.string.favorite_channels_empty_state_description);
        }
    }

    /**
     * Shares the same container and text views as the empty state but fills them with error text
     * chosen by displayedContent, and reports the shown texts to analytics.
     */
    protected void displayFavoriteChannelsErrorState(boolean displayedContent, Exception e){
        // modify the error state
        gridView.setVisibility(View.GONE);
        errorDisplay.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
        favoritesErrorView.setVisibility(View.VISIBLE);

        // set title and description
        TextView favoritesErrorTitle = (TextView) favoritesErrorView.findViewById(R.id.general_empty_error_state_title);
        TextView favoritesErrorDescription = (TextView) favoritesErrorView.findViewById(R.id.general_empty_error_state_description);

        if (displayedContent) {
            favoritesErrorTitle.setText(R.string.favorite_channels_error_state_default_header);
            favoritesErrorDescription.setText(R.string.favorite_channels_error_state_default_description);
            analyticsManager.reportError(getString(R.string.favorite_channels_error_state_default_header),
                    getString(R.string.favorite_channels_error_state_default_description), this.getClass().getName(), e, true);
        } else {
            favoritesErrorTitle.setText(R.string.favorite_channels_error_state_unable_to_load_header);
            favoritesErrorDescription.setText(R.string.favorite_channels_error_state_unable_to_load_description);
            analyticsManager.reportError(getString(R.string.favorite_channels_error_state_unable_to_load_header),
                    getString(R.string.favorite_channels_error_state_unable_to_load_description), this.getClass().getName(), e, true);
        }
    }

    /**
     * Called when receiving new data from the grid provider. Either due to a filter/favorites change or a time advance. Either way, we'll
     * need to restore our grid back to the pre-data-set change state.
     */
    protected void onDataReceived(GridDataSource result) {

        // An empty result leaves the adapter and the saved state untouched.
        if (result.getChannels().size() == 0) {
            return;
        }

        LinearChannel channel = null;

        // After a filter change the view jumps to the first channel of the new result, provided a
        // grid was already shown; the flag is cleared so this happens once per change.
        if (gridAdapter.dataIsAvailable() && dataSetChanged) {
            dataSetChanged = false;
            channel = result.getChannels().get(0);
        }

        // The program matcher comes from currentGridFilter, so the adapter matches programs with
        // the same filter used for the request.
        gridAdapter.setDataSource(result, currentGridFilter.getProgramMatcher());

        /*
         * Preserve the last channel and time if it exists.
         */
        GridViewState lastGridViewState = gridViewStateManager.getLastGridViewState();
        String channelId;
        // With no saved state the time shown defaults to 0.
        long timeShowing = 0l;

        if (lastGridViewState != null) {
            timeShowing = lastGridViewState.getTimeShowing();
        }
        // Channel choice: the first new channel after a filter change, else the saved channel,
        // else the channel first visible right now. The saved detail id is dropped and stored as
        // null.
        if (channel != null) {
            channelId = channel.getId();
        } else {
            if (lastGridViewState != null) {
                channelId = lastGridViewState.getChannelId();
            } else {
                channelId = gridView.getFirstVisibleChannelId();
            }
        }
        GridViewState gridViewState = new GridViewState(channelId, null, timeShowing);
        gridViewStateManager.setLastGridViewState(gridViewState);
        gridView.restoreState();
    }

    public boolean isInTvGoChannels() {
        // Reads the flag set by buildTvGoOnlyJumpBundle; missing arguments count as false.
        return getArguments() != null && getArguments().getBoolean(JUMP_TO_TV_GO, false);
    }

    public abstract GridView.OnItemClickListener getGridViewOnItemClickListener();

    public boolean isInFavoriteChannels() {
        return getArguments() != null && getArguments().getBoolean(JUMP_TO_FAVORITE_CHANNELS, false);
    }

    public void showDatePickerDialog() {
        // The picker opens at the grid's visible start time and targets this fragment with request
        // code 0; onPause removes it by this same tag.
        GridDateTimePickerFragment dateTimePickerFragment = GridDateTimePickerFragment.newInstance(gridView.getVisibleStartTime());
        dateTimePickerFragment.setTargetFragment(this, 0);
        dateTimePickerFragment.show(getFragmentManager(), GridDateTimePickerFragment.TAG);
    }

    public void moveViewToTime(long millis) {
        gridView.jumpToTime(millis);
        GridViewState gridViewState = gridViewStateManager.getLastGridViewState();
        if (gridViewState != null) {
            // Keeps the saved channel and detail id and replaces only the time. With no saved
            // state nothing is stored and only the grid moves.
            gridViewState = new GridViewState(gridViewState.getChannelId(), gridViewState.getDetailId(), millis);
            gridViewStateManager.setLastGridViewState(gridViewState);
        }
    }

    /*
     * Let the gridView handle back pressed.
     */
    @Override
    public boolean handleBackPressed() {
        // The fragment adds nothing of its own: the grid view's result decides whether the press
        // was consumed.
        return gridView.handleBackPressed();
    }

    /**
     * Update the UI based on filter settings, and if the filter actually affects our currently displayed data set re-request for grid
     * data.
     */
    @Override
    public void onFiltersUpdated() {
        FilterSettings updatedFilterSettings = getFilterValues();
        // currentGridFilter is null until the first load, so updates before that never start a
        // reload.
        if (currentGridFilter != null) {
            if (updatedFilterSettings.hasChanged(currentGridFilter.getFilterMap())) {
                dataSetChanged = true;
                loadDataForVisibleRange(gridView.getVisibleInterval(), false);
            }
        }

        // The filter button and breadcrumb appearance are refreshed on every update, whether or
        // not the data was reloaded.
        viewControlBarDelegate.updateFiltersAppearance(updatedFilterSettings, getAvailableFilters());
    }

    @Override
    public void onFiltersChanged(FilterSettings filtersController) {
        FilterSettings updatedFilterSettings = getFilterValues();
        if (currentGridFilter != null && updatedFilterSettings.hasChanged(currentGridFilter.getFilterMap())) {
            dataSetChanged = true;
            // Unlike onFiltersUpdated, this stops any running scroll first, so a scroll
            // destination callback does not start a load for a range the user left.
            gridView.forceStopScrolling();
            loadDataForVisibleRange(gridView.getVisibleInterval(), false);
        }
    }

    @Override
    public void onFiltersExited() {
        filtersButton.setActivated(false);
        // Restores the grid to accessibility once the filter list closes; onFiltersOpened hides it
        // and its children while the list is open.
        gridView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    @Override
    public void onFiltersOpened() {
        gridView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    @Override
    public FilterSettings getFilterValues() {
        // Filter settings live in the user settings, so this fragment and the filter list read and
        // change the same object.
        return userManager.getUserSettings().getFilterSettings();
    }

    /**
     * Required Arguments for the Jump
     */
    private static final String JUMP_TO_TV_GO = "JUMP_TO_TV_GO";
    /**
     * Argument keys read by isInTvGoChannels and isInFavoriteChannels; each builder below sets
     * exactly one of them.
     */
    private static final String JUMP_TO_FAVORITE_CHANNELS = "JUMP_TO_FAVORITE_CHANNELS";

    /**
     * Do this TVGo only.
     */
    public static Bundle buildTvGoOnlyJumpBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(JUMP_TO_TV_GO, true);
        return bundle;
    }

    /**
     * Do this Favorite Channels Only.
     */
    public static Bundle buildFavoriteChannelsOnlyJumpBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(JUMP_TO_FAVORITE_CHANNELS, true);
        return bundle;
    }

    public GridView getGridView() {
        return gridView;
    }

    public ViewControlBarDelegate getViewControlBarDelegate() {
        return viewControlBarDelegate;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public FlowController getFlowController() {
        return flowController;
    }

    @Override
    public void onFavoriteToggled(ChannelView channelView) {
        // The view is toggled first, then the favorite store is checked by the channel's self
        // link: a current favorite is removed and reported as false, otherwise it is added and
        // reported as true.
        channelView.toggleFavorite();

        LinearChannel channel = channelView.getChannel();
        String channelId = channel.getSelfLink();
        if (favoriteItemsManager.isFavoriteItem(channelId)) {
            favoriteItemsManager.deleteFavoriteItem(channelId);
            analyticsManager.reportFavoriteChannelToggle(channel, false);
        } else {
            favoriteItemsManager.addFavoriteItem(channelId);
            analyticsManager.reportFavoriteChannelToggle(channel, true);
        }
    }

    /**
     * Shows the general failure panel with the given texts and hides the grid, spinner and
     * favorites panel.
     */
    private void showGridFailure(String failMessageHeader, String failMessageDetails) {
        gridView.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
        favoritesErrorView.setVisibility(View.GONE);
        errorDisplay.setVisibility(View.VISIBLE);
        TextView header = (TextView) errorDisplay.findViewById(R.id.grid_failure_header);
        TextView body = (TextView) errorDisplay.findViewById(R.id.grid_failure_body);
        header.setText(failMessageHeader);
        body.setText(failMessageDetails);
    }
}
