/*
 * Shows an on-demand browse collection in the shared grid screen, which loads it on every resume
 * and asks this class which request to make, which programs go to the grid and whether rows
 * replace the grid. The request is chosen from arguments set by one of two factory methods: one
 * stores a browse template flattened into three strings, the other a deep-link alias. When the
 * loaded collection has sub-collections, each becomes a gallery row with its programs, external
 * links and a view-all tile that dives into a full grid of that sub-collection. Actions can also
 * be queued until the fragment is resumed.
 */
package com.dalnenex.cloudtvr.view.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.halrepository.xtvapi.vod.BrowseExternalLink;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.GalleryItemViewModel;
import com.dalnenex.cloudtvr.view.saved.ProgramGalleryItemViewModel;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource;
import com.dalnenex.cloudtvr.view.DeferredAction;
import com.dalnenex.cloudtvr.view.DeferredActionQueue;
import com.dalnenex.cloudtvr.view.saved.EndpointReferralType;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.common.webservice.HalObjectClientFactory;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * An on-demand collection as a grid of poster tiles. The collection is named by its browse
 * template, or, from a deep link, by its alias; the title comes from the menu section that opened
 * it. It is loaded on every resume.
 */
public class BrowseCollectionFragment extends VodGridFragment implements DeferredAction {

    public static final String TAG = "BrowseCollectionFragment";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TOP_LEVEL = "topLevel";
    /**
     * Stored as a String array of base URL, href and templated flag; collection() rebuilds the
     * UriTemplate from it in that order.
     */
    private static final String ARG_BROWSE_TEMPLATE = "browseTemplate";
    private static final String ARG_ALIAS = "alias";
    private static final String ARG_NODE_ID = "nodeId";

    /**
     * Filled in by inject(), alongside the fields declared on VodGridFragment.
     */
    TaskExecutorFactory taskExecutorFactory;
    ParentalControlsSettingsTask parentalControlsSettingsTask;
    RestrictionsManager restrictionsManager;
    DownloadManager downloadManager;
    Task<Root> rootResourceCache;
    HalObjectClientFactory<PlayNowDetails> playNowDetailHalObjectClientFactory;
    Task<NetworkMapResource> networkMapResourceTask;
    Provider<HalStore> halStoreProvider;
    ResumePointManager resumePointManager;
    Task<ResumePointResource> resumePointResourceTask;
    AuthManager authManager;
    ResourceProvider resourceProvider;

    /**
     * Each action is handed over with the current resumed state; whatever it holds pending is run
     * from onResumeInternal.
     */
    private final DeferredActionQueue deferredActions = new DeferredActionQueue();

    /**
     * A collection reached from a deep link by its alias (or node id).
     */
    public static BrowseCollectionFragment newInstance(String title, boolean isTopLevel, String alias, boolean isNodeId) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_TOP_LEVEL, isTopLevel);
        args.putString(ARG_ALIAS, alias);
        args.putBoolean(ARG_NODE_ID, isNodeId);
        BrowseCollectionFragment fragment = new BrowseCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null template stores null, so collection() falls back to the alias, and, since this
     * factory stores no alias, to the root collection.
     */
    public static BrowseCollectionFragment newInstance(String title, UriTemplate browseUriTemplate, boolean isTopLevel) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_TOP_LEVEL, isTopLevel);
        // Flattened to three strings, for example {baseUrl, href, "true"}; collection() parses the
        // third back with Boolean.parseBoolean.
        args.putSerializable(ARG_BROWSE_TEMPLATE, browseUriTemplate == null ? null
                : new String[]{browseUriTemplate.getBaseUrl(), browseUriTemplate.getHref(), String.valueOf(browseUriTemplate.getTemplated())});
        BrowseCollectionFragment fragment = new BrowseCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * VodGridFragment.onAttach calls this before it reads artImageLoaderFactory, so the injection
     * must fill the base class's fields as well as this class's.
     */
    @Override
    protected void inject() {
        ((XtvApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected String getTitle() {
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    protected String getAnalyticsPrefix() {
        return "Browse: ";
    }

    /**
     * A top-level collection gets no up arrow; the base class applies this on every resume.
     */
    @Override
    protected boolean isUpEnabled() {
        return !getArguments().getBoolean(ARG_TOP_LEVEL);
    }

    @Override
    protected Observable<BrowseCollectionResource> collection() {
        // Order of preference is the browse template, then the alias, then the root collection.
        String[] template = (String[]) getArguments().getSerializable(ARG_BROWSE_TEMPLATE);
        if (template != null) {
            return browseCollectionRepository.getBrowseCollection(new UriTemplate(template[0], template[1], Boolean.parseBoolean(template[2])));
        }
        String alias = getArguments().getString(ARG_ALIAS);
        return alias != null ? browseCollectionRepository.getBrowseCollectionByAlias(alias) : browseCollectionRepository.getRootBrowseCollection();
    }

    /**
     * Only the collection's own programs go to the grid; the programs of sub-collections are shown
     * by showRows.
     */
    @Override
    protected List<VodProgram> select(BrowseCollectionResource collection) {
        return collection.getPrograms();
    }

    /**
     * Each sub-collection as a gallery row: its programs, its external links and a view-all tile
     * that opens the sub-collection's grid.
     */
    @Override
    protected boolean showRows(BrowseCollectionResource collection, ViewGroup rows) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // One row per sub-collection in the collection's order; load() clears rows before calling
        // this, so reloads do not stack rows.
        for (final BrowseCollectionResource child : collection.getCollections()) {
            List<GalleryItemViewModel> items = new ArrayList<>();
            for (VodProgram program : child.getPrograms()) {
                // Each tile carries the resume position and restriction state read at load time,
                // so they refresh only on the next resume.
                items.add(new ProgramGalleryItemViewModel(program, resumePointManager.getLatestResumePosition(program),
                        restrictionsManager.resourceIsRestricted(program), dateTimeUtils));
            }
            for (BrowseExternalLink link : child.getExternalLinks()) {
                items.add(new BrowseExternalLinkGalleryViewModel(child, link));
            }
            // The view-all tile comes after the programs and links and is given the
            // sub-collection's program count.
            items.add(new ViewAllRowViewModel(child, child.getPrograms().size()));
            // Inflated without attaching so the row gets the container's layout params, then added
            // once by hand.
            GalleryRow row = (GalleryRow) inflater.inflate(R.layout.gallery_row, rows, false);
            rows.addView(row);
            row.bind(child.getTitle(), items, GalleryRow.TileType.POSTER, artImageLoader, this, flowController, EndpointReferralType.BROWSE,
                    new GalleryRow.OnViewAllListener() {
                        @Override
                        public void onViewAll(GalleryRow row) {
                            // The new grid is tagged by the sub-collection's title, so two
                            // sub-collections with the same title share one tag.
                            flowController.dive(VodViewAllFragment.createInstance(child.getTitle(), child.getBrowseUriTemplate()),
                                    VodViewAllFragment.getFragmentTag(child.getTitle()));
                        }
                    });
        }
        // True whenever there is at least one sub-collection, even if every one is empty; the base
        // class then hides the grid, shows the rows and keeps the empty text hidden.
        return !collection.getCollections().isEmpty();
    }

    @Override
    public void runWhenResumed(Runnable action) {
        deferredActions.runWhenResumed(isResumed(), action);
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Runs after the base resume has set the title and started load(), so pending actions run
        // in that order.
        deferredActions.runPending();
    }
}
