/*
 * Shows every program of one collection in the shared grid, with a filter and sort bar. An
 * instance is built either from a browse template, with the title given, or from a collection
 * type, whose title comes from a string resource; every method that checks both prefers the
 * template. Requests go to the server with the user's filter values and sort type; with only a
 * type, the root collection is fetched first, re-requested through its own template, and select()
 * keeps programs of that type. Picking a sort saves it to the user settings, and each filter or
 * sort update refreshes the bar and calls load() again.
 */
package com.dalnenex.cloudtvr.view.vod;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.comcast.cim.halrepository.UriTemplate;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource;
import com.dalnenex.common.model.user.FilterSettings;
import com.dalnenex.common.model.user.Filters;
import com.dalnenex.common.model.vod.BrowseCollectionType;
import com.dalnenex.common.view.ViewControlBarDelegate;
import com.dalnenex.common.view.vod.FilterMultiSelectFragment;
import com.dalnenex.common.view.vod.VodSortType;
import com.dalnenex.common.view.widget.SortSingleSelectFragment;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Every on-demand program of one kind from the root collection: movies, TV (series and
 * episodes), or the user's favourites. Other kinds show the whole collection. A collection named
 * by its browse template shows all its programs. Either is filtered and sorted by the server as
 * the view control bar picks.
 */
public class VodViewAllFragment extends VodGridFragment implements FilterMultiSelectFragment.FilterMultiSelectTarget,
        SortSingleSelectFragment.SortSingleSelectTarget {

    private static final String ARG_TYPE = "collectionType";
    private static final String ARG_TITLE = "title";
    private static final String ARG_BROWSE_TEMPLATE = "browseTemplate";
    /**
     * Indexed by VodSortType ordinal, so its order must match the enum and it must have at least
     * as many entries as the enum has values.
     */
    private static final int[] SORT_LABELS = {R.string.sort_popular, R.string.sort_most_recent, R.string.sort_alpha};

    Task<Root> rootTask;
    Task<ParentalControlsSettings> pcSettingsTask;

    /**
     * Created in onCreateView; the filter and sort update callbacks use it and so need the view to
     * exist.
     */
    private ViewControlBarDelegate viewControlBarDelegate;

    public static String getFragmentTag(BrowseCollectionType type) {
        return "VodViewAllFragment_" + type.name();
    }

    /**
     * Two collections with the same title get the same tag.
     */
    public static String getFragmentTag(String collectionTitle) {
        return "VodViewAllFragment_" + collectionTitle;
    }

    /**
     * The template must not be null; it is dereferenced here.
     */
    public static VodViewAllFragment createInstance(String title, UriTemplate browseUriTemplate) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_BROWSE_TEMPLATE, new String[]{browseUriTemplate.getBaseUrl(), browseUriTemplate.getHref(),
                String.valueOf(browseUriTemplate.getTemplated())});
        VodViewAllFragment fragment = new VodViewAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No title is stored; getTitle derives it from the type.
     */
    public static VodViewAllFragment createInstance(BrowseCollectionType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        VodViewAllFragment fragment = new VodViewAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((XtvApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bar sits in the shared layout; this subclass shows it, and BrowseCollectionFragment
        // leaves it as the layout has it.
        view.findViewById(R.id.vod_view_control_bar).setVisibility(View.VISIBLE);
        viewControlBarDelegate = new ViewControlBarDelegate(getContext(), flowController, this, getFragmentManager(), null,
                (Button) view.findViewById(R.id.filters_button), (Button) view.findViewById(R.id.sort_button));
        viewControlBarDelegate.onCreate(savedInstanceState);
        viewControlBarDelegate.updateFiltersAppearance(getFilterValues(), getAvailableFilters());
        // The sort label is the SORT_LABELS entry at the current sort's ordinal.
        viewControlBarDelegate.updateSortAppearance(getString(SORT_LABELS[sortType().ordinal()]));
        return view;
    }

    @Override
    protected String getTitle() {
        // A template-built instance uses its stored title; otherwise the title follows the type.
        return getTemplate() != null ? getArguments().getString(ARG_TITLE) : getString(titleOf(getType()));
    }

    @Override
    protected String getAnalyticsPrefix() {
        return "View All: ";
    }

    @Override
    protected boolean isUpEnabled() {
        // The up arrow is always off for this screen.
        return false;
    }

    private BrowseCollectionType getType() {
        // Null for instances built from a template.
        return (BrowseCollectionType) getArguments().getSerializable(ARG_TYPE);
    }

    private static int titleOf(BrowseCollectionType type) {
        switch (type) {
            case MOVIES:
                return R.string.vod_view_all_movies;
            case TV_SERIES:
                return R.string.vod_view_all_tv;
            case FAVORITES:
                return R.string.vod_view_all_favorites;
            default:
                // Any other type gets the catch-all title, matching the unfiltered result select()
                // returns for it.
                return R.string.vod_view_all_everything;
        }
    }

    private UriTemplate getTemplate() {
        String[] template = (String[]) getArguments().getSerializable(ARG_BROWSE_TEMPLATE);
        // Rebuilt in the order the factory stored: base URL, href, flag; "true" parses to true and
        // any other string to false.
        return template == null ? null : new UriTemplate(template[0], template[1], Boolean.parseBoolean(template[2]));
    }

    private VodSortType sortType() {
        // Read from the user settings on each call, so a newly saved sort applies on the next
        // load.
        return userManager.getUserSettings().getVodBrowseSortType();
    }

    /**
     * The collection as filtered and sorted by the server; the root collection is asked again
     * through its own browse template.
     */
    @Override
    protected Observable<BrowseCollectionResource> collection() {
        // A template-built instance requests its own template directly.
        UriTemplate template = getTemplate();
        if (template != null) {
            return filteredAndSorted(template);
        }
        // The root is fetched, then asked again through its own template with filters and sort; a
        // root with no template is shown as first returned, unfiltered and unsorted.
        return browseCollectionRepository.getRootBrowseCollection().flatMap(root -> root.getBrowseUriTemplate() == null
                ? Observable.just(root) : filteredAndSorted(root.getBrowseUriTemplate()));
    }

    private Observable<BrowseCollectionResource> filteredAndSorted(UriTemplate template) {
        // The filter string is built only over the filters getAvailableFilters lists.
        return browseCollectionRepository.getBrowseCollection(template,
                getFilterValues().toUriStringForParams(getAvailableFilters()), sortType().getUriParameterString());
    }

    @Override
    protected List<VodProgram> select(BrowseCollectionResource collection) {
        // A template-built instance shows everything the server returned, with no type filtering.
        if (getTemplate() != null) {
            return collection.getPrograms();
        }
        BrowseCollectionType type = getType();
        // Favourites are looked up by key: an entity link or a program's own link.
        Map<String, String> favorites = userManager.getUserSettings().getFavorites();
        List<VodProgram> programs = new ArrayList<>();
        for (VodProgram program : collection.getPrograms()) {
            // Matching programs keep the server's order, so the server's sort survives.
            if (isOfType(program, type, favorites)) {
                programs.add(program);
            }
        }
        return programs;
    }

    private static boolean isOfType(VodProgram program, BrowseCollectionType type, Map<String, String> favorites) {
        CreativeWork creativeWork = program.getCreativeWork();
        // A program with no creative work has a null type, so it never counts as a movie or TV.
        CreativeWorkType workType = creativeWork == null ? null : creativeWork.getCreativeWorkType();
        switch (type) {
            case MOVIES:
                return workType == CreativeWorkType.MOVIE;
            case TV_SERIES:
                // Episodes count as TV along with series.
                return workType == CreativeWorkType.TV_SERIES || workType == CreativeWorkType.TV_EPISODE;
            case FAVORITES:
                // Favourite if either the entity link or the program's own link is a key; a
                // program with no creative work can still match by its own link.
                return (creativeWork != null && favorites.containsKey(creativeWork.getEntityCreativeWorkLink()))
                        || favorites.containsKey(program.getSelfLink());
            default:
                // Any other type keeps every program.
                return true;
        }
    }

    @Override
    public void onFiltersOpened() {
    }

    @Override
    public void onFiltersExited() {
        // Clears the filter button's activated state when the filter picker closes.
        getView().findViewById(R.id.filters_button).setActivated(false);
    }

    @Override
    public void onFiltersUpdated() {
        // The bar is refreshed first, then load() requests the collection with the updated
        // filters.
        viewControlBarDelegate.updateFiltersAppearance(getFilterValues(), getAvailableFilters());
        load();
    }

    /**
     * The filters an on-demand program can pass.
     */
    @Override
    public ArrayList<Filters> getAvailableFilters() {
        // A fresh list on each call: HD, CC, SAP and movies.
        return new ArrayList<>(Arrays.asList(Filters.HD, Filters.CC, Filters.SAP, Filters.MOVIES));
    }

    @Override
    public FilterSettings getFilterValues() {
        return userManager.getUserSettings().getFilterSettings();
    }

    @Override
    public RecyclerView.Adapter getSortOptionsAdapter(final SortSingleSelectFragment.OnSortSelectedListener onSortSelectedListener) {
        // One row per VodSortType value, labelled from SORT_LABELS, with the current sort shown as
        // activated.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_select_spinner_drop_down_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.item_text)).setText(SORT_LABELS[position]);
                // Read from the user settings on each bind, so reopening the list marks the sort
                // saved last.
                holder.itemView.setActivated(position == sortType().ordinal());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the adapter position at click time rather than the bound position,
                        // so a moved row reports where it is now.
                        onSortSelectedListener.onSortPositionSelected(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The row count is the number of sort types, which is also the range of positions
                // the rows report.
                return VodSortType.values().length;
            }
        };
    }

    @Override
    public void onSortOpened() {
    }

    @Override
    public void onSortItemClicked(int clickedItem) {
        // The clicked index maps to a sort type by ordinal, the same order SORT_LABELS uses; this
        // only saves, and the reload happens in onSortUpdated.
        userManager.getUserSettings().setVodBrowseSortType(VodSortType.values()[clickedItem]);
    }

    @Override
    public void onSortExited() {
    }

    @Override
    public void onSortUpdated() {
        // Refreshes the sort label from the saved sort, then reloads with it.
        viewControlBarDelegate.updateSortAppearance(getString(SORT_LABELS[sortType().ordinal()]));
        load();
    }
}
