/*
 * Runs a two-page search screen: page 0 lists results for the free-text query typed into the
 * action-bar SearchView, and page 1 lists the contents of a channel collection picked from those
 * results. Each text change goes to attemptSearchQuery, which switches the pager, clears stale
 * lists and hands the query to the matching SearchBy object. Both SearchBy kinds share one task
 * executor and listener pair, so only one request runs at a time; a free-text query typed
 * meanwhile is parked in upcomingQuery and replayed by resetTaskExecutor when the running task
 * ends. Results reach showResults and are drawn through the SearchViewHolder stored as the tag of
 * each page view. Clicks on a row either go back, open a collection search, or hand the item to
 * the click handler or the subscription flow.
 */
package com.dalnenex.common.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.search.SearchResultItem;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.halrepository.xtvapi.vod.SearchableBrowseCollection;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.AuthManagerUtils;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.StopGapSubscriptionDialog;
import com.dalnenex.common.analytics.LocalyticsScreen;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.injection.halstore.PerResponse;
import com.dalnenex.common.model.SubscribeSource;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.FavoritesSyncIntentService;
import com.dalnenex.common.view.AndroidTvMenuController;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.BackButtonHandler;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.LoadingDots;
import com.dalnenex.common.view.NullAndroidTvMenuController;
import com.dalnenex.common.view.X1RemoteButtonVisibilityRequest;
import com.dalnenex.common.view.widget.DividerItemDecoration;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.SearchByChannelCollectionTask;
import com.dalnenex.common.webservice.SearchByTermTask;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Back presses are always consumed and passed to the flow controller, and the screen reports a
 * fixed analytics name.
 */
public class SearchResultsFragment extends AuthenticatingFragment implements LocalyticsScreen, BackButtonHandler {
    public static final String TAG = SearchResultsFragment.class.getSimpleName();

    @Inject
    AuthManager authManager;
    @Inject
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    @Inject
    SearchResultOnClickHandler searchResultOnClickHandler;
    @Inject
    ArtImageLoaderFactory artImageLoaderFactory;
    @Inject
    SearchUrlProviderFactory searchUrlProviderFactory;
    @PerResponse @Inject
    Provider<HalStore> halStoreProvider;
    @Inject
    HalObjectClientFactory<SearchResults> searchResultsHalObjectClientFactory;
    @Inject
    TaskExecutorFactory taskExecutorFactory;
    @Inject
    FavoriteItemsManager favoriteItemsManager;
    @Inject
    Task<LinearChannelResource> linearChannelResourceTask;
    @Inject
    XtvAnalyticsManager analyticsManager;
    @Inject
    Bus messageBus;
    @Inject @Default
    ErrorFormatter errorFormatter;

    /**
     * Page positions in the pager and also indices into searchBy; instantiateItem, getHolderById
     * and the SearchBy constructors all rely on these two values matching.
     */
    private final int SEARCH_BY_QUERY = 0;
    private final int SEARCH_BY_CHANNEL = 1;
    /**
     * Bundle key under which the last free-text query survives re-creation of the view.
     */
    private final String PREVIOUS_SEARCH = "previous_search";
    private AndroidTvMenuController androidTvMenuController = new NullAndroidTvMenuController();
    private SearchView searchView;
    private ArrayList<SearchBy> searchBy;
    private FlowController flowController;
    /**
     * Latest free-text query typed while a search task was still running; overwritten by each
     * newer one, so only the last is replayed.
     */
    private String upcomingQuery;
    private boolean backKeyPressed = false;
    private MenuItem searchMenuItem;
    /**
     * Query passed in the fragment arguments; it is used once and then set to null.
     */
    private String deepLinkingQuery;

    /**
     * The two page views live in fields rather than in the layout, so a re-created view reuses
     * them together with their adapters and shown results.
     */
    private View searchResults;
    private View searchResultsChannel;
    private ViewPager searchViewPager;

    /**
     * Non-null while a search of either kind is in flight; that is how each attemptSearch decides
     * whether to start a request or not. resetTaskExecutor sets both back to null.
     */
    private TaskExecutor<SearchResults> searchResultsTaskExecutor = null;
    private TaskExecutionListener<SearchResults> searchResultsTaskExecutionListener = null;
    /**
     * Name of the last collection row clicked; it becomes the label of the back row on the channel
     * page.
     */
    private String collectionTitle = "";
    private ArtImageLoader artImageLoader;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection comes first because the fields it fills are used in every later callback; the
        // casts require the Application to provide the injector and the Activity to be a
        // FlowController, otherwise a ClassCastException is thrown here.
        CommonModuleInjectorProvider injectorProvider = (CommonModuleInjectorProvider)activity.getApplication();
        injectorProvider.getInjector().inject(this);
        flowController = (FlowController)activity;

        setHasOptionsMenu(true);

        // Built here because it needs the Activity; the row view holders use it to load poster
        // art.
        artImageLoader = artImageLoaderFactory.create(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only read in onCreate; onCreateView runs it once when there is no saved state.
            deepLinkingQuery = bundle.getString("deep_linking_query");
        } else {
            deepLinkingQuery = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.search, container, false);

        searchViewPager = (ViewPager) view.findViewById(R.id.search_view_pager);

        // Set Up The PagerAdapter
        SearchPagerAdapter adapter = new SearchPagerAdapter();
        searchViewPager.setAdapter(adapter);

        // Built once per fragment instance; after onDestroyView the same page views are handed to
        // the new pager, and instantiateItem first detaches them from their old parent.
        if (searchResults == null) {
            searchResults = setupSearchView(inflater);
        }

        if (searchResultsChannel == null) {
            searchResultsChannel = setupSearchView(inflater);
        }

        // Populate The Search Type Definitions
        if (searchBy == null) {
            // Insertion order must match SEARCH_BY_QUERY (0) and SEARCH_BY_CHANNEL (1), because
            // both constants are used as list indices.
            searchBy = new ArrayList<>(2);

            searchBy.add(new SearchByQuery());
            searchBy.add(new SearchByChannel(linearChannelResourceTask));
        }

        // On load nothing should be selected and the keyboard should pop up
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With HIDE_IMPLICIT_ONLY the toggle shows the keyboard if it is hidden.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        // The bundle here is the saved state. A null saved query reaches SearchByQuery as null,
        // which shows an empty list without a no-results message. A restored query equal to the
        // current lastQuery, ignoring case, starts no new request.
        if (bundle != null) {
            attemptSearchQuery(SEARCH_BY_QUERY, bundle.getString(PREVIOUS_SEARCH));
        }

        // Runs only once, when nothing was restored above, so a re-created view keeps the
        // user's own query.
        if (bundle == null && deepLinkingQuery != null) {
            attemptSearchQuery(SEARCH_BY_QUERY, deepLinkingQuery);
            deepLinkingQuery = null;
        }

        return view;
    }

    public void onResumeInternal() {
        super.onResumeInternal();
        analyticsManager.reportLocalyticsTagScreen(getLocalyticsScreenName());
        // hide the X1 remote button
        flowController.toggleX1RemoteButton(X1RemoteButtonVisibilityRequest.OFF);
        // onPause only cancels notifications, so a search still in flight is left with its
        // executor; calling execute again with the same listener lets its result reach this screen
        // after resume.
        if (searchResultsTaskExecutor != null && searchResultsTaskExecutionListener != null) {
            searchResultsTaskExecutor.execute(searchResultsTaskExecutionListener);
        }
    }

    public void onPause() {
        super.onPause();
        // Stops result callbacks from touching the views while paused; the executor and listener
        // fields are kept for onResumeInternal.
        cancelCurrentSearchListener();

        // A favorites sync service is started on every pause, whether or not anything changed.
        Intent intent = new Intent(getActivity(), FavoritesSyncIntentService.class);
        getActivity().startService(intent);
    }

    public void cancelCurrentSearchListener() {
        if (searchResultsTaskExecutor != null && searchResultsTaskExecutionListener != null) {
            searchResultsTaskExecutor.cancelNotificationsFor(searchResultsTaskExecutionListener);
        }
    }

    /**
     * Requires onCreateView to have built searchBy, since the query text is restored from
     * searchBy[0] below.
     */
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);

        searchMenuItem = menu.findItem(R.id.search);

        searchView = (SearchView)searchMenuItem.getActionView();

        searchView.setQueryHint(getString(R.string.search_hint));

        // Collapsing the search box pops the back stack at once, so closing the action view closes
        // this screen; close() relies on this.
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                View searchView = MenuItemCompat.getActionView(item);
                searchView.requestFocus();
                searchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                getFragmentManager().popBackStackImmediate();
                return true;
            }
        });
        searchMenuItem.expandActionView();
        // Expanding empties the search box; its text watcher comes after, so that emptying starts
        // no empty search in place of the results shown (a deep link's query among them).
        setupSearchView();

        // false sets the text without submitting. The text watcher still fires, but
        // attemptSearchQuery drops it because the text equals lastQuery; for example "News"
        // against a lastQuery of "News" starts nothing.
        searchView.setQuery(searchBy.get(SEARCH_BY_QUERY).lastQuery, false);

        // Paired with the false event posted from onDetach, so subscribers know whether the search
        // menu is showing.
        messageBus.post(new SearchMenuEvent(true));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the free-text query is saved; the channel page is rebuilt empty after re-creation.
        outState.putString(PREVIOUS_SEARCH, searchBy.get(SEARCH_BY_QUERY).lastQuery);
    }

    private void setupSearchView() {
        // D-pad wiring: down moves from the box to the result pages, and right moves to the clear
        // button.
        searchView.setNextFocusDownId(R.id.search_view_pager);
        searchView.setNextFocusRightId(com.comcast.helio.R.id.search_close_btn);

        EditText search_text = (EditText) searchView.findViewById(com.comcast.helio.R.id.search_src_text);

        ImageView closeIcon = (ImageView) searchView.findViewById(com.comcast.helio.R.id.search_close_btn);

        if (closeIcon != null) {
            // The clear button keeps focus when moving right, goes back to the box on left, and
            // goes down into the result list.
            closeIcon.setNextFocusRightId(com.comcast.helio.R.id.search_close_btn);
            closeIcon.setNextFocusLeftId(searchView.getId());
            closeIcon.setNextFocusDownId(R.id.search_list_view);
            closeIcon.setImageResource(R.drawable.icn_clear);
        }

        // Every keystroke triggers a search with trimmed text. While a task runs, newer text only
        // replaces upcomingQuery: typing "a" then "ab" sends "a", stores "ab", and
        // resetTaskExecutor sends "ab" after "a" returns.
        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence q, int start, int before, int count) {
                attemptSearchQuery(SEARCH_BY_QUERY, q.toString().trim());
            }
        });

        search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null KeyEvent is possible for IME actions, so it is checked before reading the
                // key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchView.clearFocus();
                }
                // Returning false leaves the event unconsumed, so the SearchView still runs its
                // own handling after focus is cleared.
                return false;
            }
        });

        // Same restore as in onCreateOptionsMenu; the text equals lastQuery, so the watcher starts
        // no request.
        if (searchBy != null && searchBy.get(0) != null) {
            searchView.setQuery(searchBy.get(0).lastQuery, false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both callbacks return false, leaving the SearchView's default handling in place;
        // searches keep coming from the text watcher on the edit text, not from this listener.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String q) {
                return false;
            }
        });
    }

    /**
     * The int parameter shadows the searchBy list, which is why the list is reached through this.
     * The pager always moves to the requested page, even when the query is unchanged. A new
     * free-text query resets both pages and both lastQuery values; a new channel query clears only
     * the channel list.
     */
    private void attemptSearchQuery(int searchBy, String query) {
        SearchBy s = this.searchBy.get(searchBy);
        SearchViewHolder mC = getHolderById(searchBy);

        searchViewPager.setCurrentItem(searchBy, true);

        // The case-insensitive comparison makes "news" after "News" a no-op, and a null lastQuery
        // means any query counts as new.
        if (s.getLastQuery() == null || !s.getLastQuery().equalsIgnoreCase(query)) {
            if (searchBy == SEARCH_BY_QUERY) {
                resetAdapters();
            } else {
                mC.searchResultsAdapter.clear();
            }

            s.attemptSearch(query);
        }
    }

    /**
     * Builds one result page and stores its SearchViewHolder as the view tag; getHolderById and
     * resetAdapters read the holder back from that tag.
     */
    private View setupSearchView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.search_results, null);

        SearchViewHolder mC = new SearchViewHolder();
        mC.searchResultsAdapter = new SearchResultsAdapter();
        mC.searchInProgress = view.findViewById(R.id.searching_spinner);
        mC.loadingDots = (LoadingDots) view.findViewById(R.id.loading_dots);
        // The loading dots take focus during a channel search. Left, right and down point to the
        // dots themselves, and up points to the search box when one exists.
        mC.loadingDots.setFocusable(true);
        mC.loadingDots.setNextFocusLeftId(mC.loadingDots.getId());
        mC.loadingDots.setNextFocusRightId(mC.loadingDots.getId());
        mC.loadingDots.setNextFocusDownId(mC.loadingDots.getId());
        // On the first call the menu has not been created yet, so searchView is null and up also
        // points to the dots.
        mC.loadingDots.setNextFocusUpId(searchView != null ? searchView.getId() : mC.loadingDots.getId());
        // Swallows every key event, so while the dots hold focus no key press moves focus or
        // reaches other handlers, whatever the next-focus ids say.
        mC.loadingDots.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return true;
            }
        });
        
        mC.searchNoResults = (TextView)view.findViewById(R.id.no_results_text);

        mC.searchResultsList = (RecyclerView) view.findViewById(R.id.search_list_view);
        mC.searchResultsList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        mC.itemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.list_item_divider));
        mC.searchResultsList.addItemDecoration(mC.itemDecoration);
        mC.searchResultsList.setAdapter(mC.searchResultsAdapter);

        view.setTag(mC);

        return view;
    }

    /**
     * Frees the shared executor so the next attemptSearch can start. If a free-text query was
     * parked, it is replayed through attemptSearchQuery and the method returns true. The retry
     * button uses that result to avoid sending the old query on top of the replayed one.
     */
    private synchronized boolean resetTaskExecutor() {
        cancelCurrentSearchListener();

        searchResultsTaskExecutor = null;
        searchResultsTaskExecutionListener = null;

        // The replay goes through the lastQuery comparison, so a parked query equal to the one
        // just shown, ignoring case, starts nothing.
        if (upcomingQuery != null) {
            attemptSearchQuery(SEARCH_BY_QUERY, upcomingQuery);
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleBackPressed() {
        flowController.attemptCloseSearch();

        // Always true: the press counts as handled here, and the flow controller decides how
        // search closes.
        return true;
    }

    public void onDetach() {
        super.onDetach();
        messageBus.post(new SearchMenuEvent(false));
    }

    public void close() {
        // The keyboard is hidden before collapsing, because collapse pops this fragment off the
        // back stack through the expand listener.
        hideKeyboard();
        if (searchMenuItem != null) {
            MenuItemCompat.collapseActionView(searchMenuItem);
        }
    }

    private void hideKeyboard() {
        if (searchView != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        }
    }

    protected void showProgress(int id) {
        SearchViewHolder mC = getHolderById(id);
        // Any no-results message from the last search is hidden while the new one runs.
        mC.searchInProgress.setVisibility(View.VISIBLE);
        mC.loadingDots.start();
        mC.searchNoResults.setVisibility(View.GONE);
    }

    protected void showResults(int id, List<SearchResultItem> searchResultsList, String nullTooltip) {
        SearchViewHolder mC = getHolderById(id);
        // Focus is read before the dots stop; if the dots had it, focus moves to the list instead
        // of being lost with the spinner.
        boolean hasFocus = mC.loadingDots.isFocused();

        mC.searchInProgress.setVisibility(View.GONE);
        mC.loadingDots.stop();
        mC.searchResultsAdapter.clear();
        mC.searchResultsAdapter.addAll(searchResultsList);
        if (hasFocus) {
            mC.searchResultsList.requestFocus();
        }

        // The message appears only for an empty list with a non-null query; for example 0 results
        // for "zz" show the no-results text formatted with "zz", while an empty query shows
        // nothing.
        if (searchResultsList.size() == 0 && nullTooltip != null) {
            mC.searchNoResults.setText(getString(R.string.search_no_results_text, nullTooltip));
            mC.searchNoResults.setVisibility(View.VISIBLE);
        } else {
            mC.searchNoResults.setVisibility(View.GONE);
        }
    }

    /**
     * Any id other than SEARCH_BY_CHANNEL maps to the free-text page.
     */
    private SearchViewHolder getHolderById(int id) {
        SearchViewHolder mC;

        if (id == SEARCH_BY_CHANNEL) {
            mC = (SearchViewHolder)(searchResultsChannel.getTag());
        } else {
            mC = (SearchViewHolder)(searchResults.getTag());
        }

        return mC;
    }

    /**
     * Clearing both lastQuery values makes the next attemptSearchQuery of either kind start a
     * request. The channel page is left holding only a back row; getString needs an attached
     * Activity, so that row is skipped when detached.
     */
    public void resetAdapters() {
        ((SearchViewHolder)(searchResultsChannel.getTag())).searchResultsAdapter.clear();
        ((SearchViewHolder)(searchResults.getTag())).searchResultsAdapter.clear();
        for (SearchBy s: searchBy) {
            s.clearLastQuery();
        }

        // Push a "Go Back!" item
        if (getActivity() != null) {
            SpoofedSearchResultItem search = new SpoofedSearchResultItem(getString(R.string.search_no_collections_selected));
            ((SearchViewHolder)(searchResultsChannel.getTag())).searchResultsAdapter.add(search);
        }
    }

    private class SearchPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Always two pages, so instantiateItem only ever sees positions 0 and 1 and parent is
            // never null.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View parent = null;

            switch (position) {
                case SEARCH_BY_QUERY: {
                    parent = searchResults;
                    break;
                }

                case SEARCH_BY_CHANNEL: {
                    parent = searchResultsChannel;
                    break;
                }
            }

            // A View can have only one parent, and addView throws IllegalStateException otherwise;
            // the kept page view may still sit in the pager of a destroyed view.
            if (parent.getParent() instanceof ViewGroup) {
                ((ViewGroup) parent.getParent()).removeView(parent);
            }
            container.addView(parent);

            return parent;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * viewId is the page index the subclass draws into. lastQuery is the query last started or
     * shown on that page, and null means none, so any next query counts as new.
     */
    private abstract class SearchBy {
        protected int viewId = 0;
        protected String lastQuery;

        public String getLastQuery() {
            return lastQuery;
        }

        public void clearLastQuery() {
            lastQuery = null;
        }

        public abstract void attemptSearch(String query);
    }

    private class SearchByQuery extends SearchBy {
        public SearchByQuery() {
            super();
            viewId = SEARCH_BY_QUERY;
        }

        /**
         * When an executor already exists the query is only parked. Otherwise lastQuery is set
         * before the request starts, so duplicate keystrokes are filtered while it runs.
         */
        public synchronized void attemptSearch(final String query) {
            if (searchResultsTaskExecutor == null) {
                lastQuery = query;
                upcomingQuery = null;

                final int  viewId = this.viewId;

                if (query != null && !query.equals("")) {
                    // Only the first character is checked, against letters, digits, '.', '?' and
                    // space. "#news" fails, so an empty list with the no-results text for "#news"
                    // is shown and no request is sent; "?news" passes.
                    Pattern pattern = Pattern.compile("[a-zA-Z0-9.? ]*");
                    Matcher matcher = pattern.matcher(query.substring(0, 1));

                    // do not allow non-searchable symbol as the first character
                    if (!matcher.matches()) {
                        showResults(viewId, new ArrayList<SearchResultItem>(), lastQuery);

                        return;
                    }

                    showProgress(viewId);

                    final HalUrlProvider urlProvider = searchUrlProviderFactory.createSearchByTermUrl(query);
                    searchResultsTaskExecutor = taskExecutorFactory.create(
                            new SearchByTermTask(searchResultsHalObjectClientFactory, urlProvider, halStoreProvider, linearChannelResourceTask)
                    );
                    searchResultsTaskExecutionListener = new DefaultTaskExecutionListener<SearchResults>() {
                        @Override
                        public void onPostExecute(SearchResults results) {
                            // Results are shown before resetTaskExecutor, so a replayed query's
                            // showProgress comes after this showResults and is not hidden by it.
                            showResults(viewId, results.getSearchResults(), lastQuery);

                            resetTaskExecutor();
                        }

                        @Override
                        public void onError(final Exception e) {
                            // The executor stays set while the dialog is open, so text typed
                            // meanwhile is parked, not sent.
                            final FormattedError formattedError = errorFormatter.formatError(e);
                            DefaultErrorDialog.Builder dialogBuilder = new DefaultErrorDialog.Builder(formattedError)
                                    .setRetryListener(new DefaultErrorDialog.TryAgainListener() {
                                        @Override
                                        public void tryAgain() {
                                            // A replayed parked query takes the place of the
                                            // retry; the same query is sent again only when
                                            // nothing was parked.
                                            if (!resetTaskExecutor()) {
                                                attemptSearch(query);
                                            }
                                        }
                                    })
                                    .setCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            // Cancelling counts as a search with no results: the
                                            // list empties and the no-results text names the
                                            // query.
                                            showResults(viewId, new ArrayList<SearchResultItem>(), lastQuery);

                                            resetTaskExecutor();
                                        }
                                    });

                            dialogBuilder.build().show(getFragmentManager(), DefaultErrorDialog.TAG);

                            analyticsManager.reportError(getClass().getName(), e, true, formattedError);
                        }
                    };

                    searchResultsTaskExecutor.execute(searchResultsTaskExecutionListener);
                }
                else {
                    // An empty or null query clears lastQuery and shows an empty list, and with a
                    // null tooltip no no-results text appears.
                    lastQuery = null;
                    showResults(viewId, new ArrayList<SearchResultItem>(), lastQuery);
                }
            }
            else {
                // The earlier parked query, if any, is dropped.
                upcomingQuery = query;
            }
        }
    }

    // Placeholder item shown as the back entry of the channel collection list
    private class SpoofedSearchResultItem implements SearchResultItem {
        private String name;

        public SpoofedSearchResultItem(String title) {
            // The prefix and title become the row label; both getters below return null, so
            // isBackItem treats this row as a back row and setImage hides its picture.
            name = "<   " + title;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public SearchableBrowseCollection getBrowseCollection() {
            return null;
        }

        @Override
        public CreativeWork getCreativeWork() {
            return null;
        }

        @Override
        public String getSubtitle() {
            // An empty subtitle makes setTitles hide the subtitle view for this row.
            return "";
        }
    }

    /**
     * Lists the items of one collection; the query is the id of the clicked collection row and
     * must not be null. While a task runs the request is not parked: nothing runs.
     */
    private class SearchByChannel extends SearchBy {
        private final Task<LinearChannelResource> linearChannelResourceTask;

        public SearchByChannel(Task<LinearChannelResource> linearChannelResourceTask) {
            super();
            this.linearChannelResourceTask = linearChannelResourceTask;
            viewId = SEARCH_BY_CHANNEL;
        }

        public synchronized void attemptSearch(String query) {
            if (searchResultsTaskExecutor == null) {
                lastQuery = query;

                final int viewId = this.viewId;

                if (query.equals("")) {
                    lastQuery = null;
                    showResults(viewId, new ArrayList<SearchResultItem>(), lastQuery);
                    return;
                }

                showProgress(viewId);

                // Focus is parked on the key-swallowing dots until onPostExecute moves it to the
                // list.
                getHolderById(viewId).loadingDots.requestFocus();

                final HalUrlProvider urlProvider = searchUrlProviderFactory.createSearchByEntityUrl(query);

                searchResultsTaskExecutor = taskExecutorFactory.create(
                        new SearchByChannelCollectionTask(
                                searchResultsHalObjectClientFactory,
                                linearChannelResourceTask,
                                urlProvider,
                                halStoreProvider
                        )
                );

                searchResultsTaskExecutionListener = new DefaultTaskExecutionListener<SearchResults>() {
                    @Override
                    public void onPostExecute(SearchResults results) {
                        // The back row comes first, labelled with the collection name; for a
                        // collection "Kids" the list starts with "<   Kids" followed by the
                        // results.
                        SearchResultItem chImage = new SpoofedSearchResultItem(collectionTitle);
                        List<SearchResultItem> searchResultsList = new ArrayList<>();

                        searchResultsList.add(chImage); // Add back button to list view above collections
                        searchResultsList.addAll(results.getSearchResults());

                        showResults(viewId, searchResultsList, lastQuery);
                        getHolderById(viewId).searchResultsList.requestFocus();

                        resetTaskExecutor();
                    }

                    @Override
                    public void onError(Exception e) {
                        // Unlike the free-text search, a failure shows no dialog: the page just
                        // shows an empty list with the no-results text, and the executor is freed.
                        showResults(viewId, new ArrayList<SearchResultItem>(), lastQuery);

                        resetTaskExecutor();

                        analyticsManager.reportError(getClass().getName(), e, false, null);
                    }
                };

                searchResultsTaskExecutor.execute(searchResultsTaskExecutionListener);
            }
        }
    }

    /**
     * Views and adapter of one result page, stored as that page's view tag.
     */
    private static class SearchViewHolder {
        SearchResultsAdapter searchResultsAdapter;
        RecyclerView.ItemDecoration itemDecoration;
        View searchInProgress;
        LoadingDots loadingDots;
        TextView searchNoResults;
        RecyclerView searchResultsList;
    }

    /**
     * Holds its own list of items; each mutation calls notifyDataSetChanged, so the whole list is
     * redrawn.
     */
    private class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsItemViewHolder> {
        private final List<SearchResultItem> searchResultItems;

        public SearchResultsAdapter() {
            searchResultItems = new ArrayList<>();

        }

        @Override
        public SearchResultsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item, parent, false);

            return new SearchResultsItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchResultsItemViewHolder holder, int position) {
            final SearchResultItem item = searchResultItems.get(position);

            holder.setTitles(item);
            holder.setImage(item);

            // A new listener is set on every bind, so a recycled row always acts on the item it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order of checks matters: back rows have neither a work nor a collection,
                    // and a collection (ORGANIZATION) row is also a creative work, so it must be
                    // matched before the generic creative-work branch.
                    if (holder.isBackItem(item)) {
                        searchViewPager.setCurrentItem(SEARCH_BY_QUERY, true);
                    } else if (item.getCreativeWork() != null && item.getCreativeWork().getCreativeWorkType() == CreativeWorkType.ORGANIZATION) {
                        // Stored before the search so the back row built in onPostExecute carries
                        // this name.
                        collectionTitle = item.getName();
                        attemptSearchQuery(SEARCH_BY_CHANNEL, item.getCreativeWork().getMerlinId());
                    } else if (item.getBrowseCollection() != null) {
                        searchResultOnClickHandler.onClickSearchResult(v, item.getBrowseCollection(), flowController);
                    } else if (item.getCreativeWork() != null) {
                        // if not entitled, prompt for subscription and return
                        if (item.getCreativeWork().getCreativeWorkType() == CreativeWorkType.NETWORK &&
                                item.getCreativeWork().getChannel() != null &&
                                !item.getCreativeWork().getChannel().isEntitled()) {
                            handleUnentitledChannelAction(item.getCreativeWork());
                        } else {
                            // otherwise, perform the default action.
                            searchResultOnClickHandler.onClickSearchResult(v, item.getCreativeWork(), flowController);
                        }
                    } else {
                        LOG.error("OnItemClick ... invalid entity");
                    }
                }
            });

            holder.itemView.setNextFocusRightId(holder.itemView.getId());
            holder.itemView.setNextFocusLeftId(holder.itemView.getId());
            // The last row points down to itself so the D-pad cannot leave the list at the bottom;
            // other rows are given 0, overwriting a self target a recycled holder got when it was
            // last.
            if (position == searchResultItems.size() - 1) {
                holder.itemView.setNextFocusDownId(holder.itemView.getId());
            } else {
                holder.itemView.setNextFocusDownId(0);
            }
        }

        @Override
        public int getItemCount() {
            return searchResultItems.size();
        }

        public void clear() {
            searchResultItems.clear();

            notifyDataSetChanged();
        }

        public void addAll(List<SearchResultItem> searchResultItemList) {
            searchResultItems.addAll(searchResultItemList);

            notifyDataSetChanged();
        }

        public void add(SearchResultItem item) {
            searchResultItems.add(item);

            notifyDataSetChanged();
        }
    }

    private class SearchResultsItemViewHolder extends RecyclerView.ViewHolder {
        ArtView image;
        TextView searchTitle;
        TextView searchSubtitle;

        public SearchResultsItemViewHolder(View itemView) {
            super(itemView);
            image = (ArtView)itemView.findViewById(R.id.search_item_image);
            searchTitle = (TextView)itemView.findViewById(R.id.search_item_title);
            searchSubtitle = (TextView)itemView.findViewById(R.id.search_item_subtitle);
        }

        public void setTitles(SearchResultItem item) {
            String name = item.getName();

            CreativeWork work = item.getCreativeWork();

            if (work != null && work.getCreativeWorkType() == CreativeWorkType.NETWORK && work.getChannel() != null) {

                // The TV-go symbol wins over the beta symbol when both flags are set; for example
                // a TVE channel "News" becomes the symbol, a space, then "News".
                if (work.getChannel().isTve()) {
                    name =
                            String.format("%s %s", SearchResultsFragment.this.getString(R.string.symbol_brand_tvgo),
                                    name);
                } else if (work.getChannel().isBeta()) {
                    name = String.format("%s %s", SearchResultsFragment.this.getString(R.string.symbol_beta), name);
                }
            }

            if (searchTitle != null) {
                searchTitle.setText(name);
            }

            // A null or empty subtitle hides the view, so rows without one take no extra space.
            if (item.getSubtitle() == null || item.getSubtitle().isEmpty()) {
                searchSubtitle.setVisibility(View.GONE);
            }
            else {
                searchSubtitle.setText(item.getSubtitle());
                searchSubtitle.setVisibility(View.VISIBLE);
            }
        }

        public void setImage(SearchResultItem item) {
            // Rows are recycled, so the image is reset to its placeholder before this item's art
            // is applied.
            image.resetToPlaceholderState("");

            CreativeWork work = item.getCreativeWork();
            SearchableBrowseCollection browseCollection = item.getBrowseCollection();

            image.setVisibility(View.VISIBLE);

            // Back rows show no image. A collection gets an icon only when it has an image, a
            // NETWORK work gets a play icon, and other works load poster art when they have a
            // poster or background template. A collection (ORGANIZATION) work gets its icon first,
            // which the loaded art can replace.
            if (isBackItem(item)) {
                image.setVisibility(View.GONE);
            }
            else if (browseCollection != null) {
                if (browseCollection.getImage() != null) {
                    image.setCoverArtImage(R.drawable.icon_browse_collection_with_background);
                }
            }
            else if (work != null) {
                if (work.getCreativeWorkType() == CreativeWorkType.NETWORK) {
                    image.setCoverArtImage(R.drawable.icon_search_play_with_background);
                }
                else {
                    if (work.getCreativeWorkType() == CreativeWorkType.ORGANIZATION) {
                        image.setCoverArtImage(R.drawable.icon_channel_collection_with_background);
                    }

                    if (image != null &&
                            (work.getPosterArtUrlTemplate() != null ||
                                    work.getBackgroundImageUrlTemplate() != null)) {
                        // The two size arguments are fixed for every row; no listener or extra
                        // options are passed.
                        artImageLoader.loadArtFromCreativeWork(work, 96, 128, image, null, null);
                    }
                }
            }
        }

        boolean isBackItem(SearchResultItem item) {
            // True for SpoofedSearchResultItem rows, and for any item with neither a creative work
            // nor a browse collection.
            return item.getCreativeWork() == null && item.getBrowseCollection() == null;
        }
    }

    private void handleUnentitledChannelAction(CreativeWork creativeWork) {
        LinearChannel channel = creativeWork.getChannel();

        // With an offer link, the purchase flow runs through the transaction handler, tagged as a
        // direct tune from search.
        if (channel.getOfferLink() != null) {
            String offerLink = channel.getOfferLink();
            SubscribeSource source = new SubscribeSource(SubscribeSource.Where.SEARCH, SubscribeSource.What.DIRECT_TUNE);
            transactionActionHandlerFactory.createTransactionLinkHandler(offerLink, SimpleUpsellSubscriptionDialog.SimpleUpsellOrigin.DIRECT_TUNE, creativeWork, source).handle(getView());
        } else {
            final String callSign = channel.getCallSignForAccessibility();
            FragmentManager fragmentManager = getFragmentManager();
            Fragment existingDialog = fragmentManager.findFragmentByTag(StopGapSubscriptionDialog.TAG);
            // Without an offer link, a fallback subscription dialog is shown, but only when one is
            // not already showing and the channel has a call sign; otherwise the click does
            // nothing.
            if (existingDialog == null && callSign != null) {
                StopGapSubscriptionDialog upsellDialog = StopGapSubscriptionDialog.newInstance(callSign, AuthManagerUtils.isInstantTvUser(authManager), () -> null);
                upsellDialog.show(fragmentManager, StopGapSubscriptionDialog.TAG);
            }
        }
    }

    @Override
    public String getLocalyticsScreenName() {
        // Fixed name reported on every resume through onResumeInternal.
        return "Search";
    }
}
