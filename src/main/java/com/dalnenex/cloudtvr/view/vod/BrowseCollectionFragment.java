package com.dalnenex.cloudtvr.view.vod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.webservice.HalObjectClientFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Provider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An on-demand collection as a grid of poster tiles. The collection is named by its browse
 * template, or, from a deep link, by its alias; the title comes from the menu section that opened
 * it. It is loaded on every resume.
 */
public class BrowseCollectionFragment extends AuthenticatingFragment {

    public static final String TAG = "BrowseCollectionFragment";
    private static final Logger LOG = LoggerFactory.getLogger(BrowseCollectionFragment.class);
    private static final String ARG_TITLE = "title";
    private static final String ARG_TOP_LEVEL = "topLevel";
    private static final String ARG_BROWSE_TEMPLATE = "browseTemplate";
    private static final String ARG_ALIAS = "alias";
    private static final String ARG_NODE_ID = "nodeId";

    ArtImageLoaderFactory artImageLoaderFactory;
    TaskExecutorFactory taskExecutorFactory;
    BrowseCollectionRepository browseCollectionRepository;
    ParentalControlsSettingsTask parentalControlsSettingsTask;
    InternetConnection connection;
    Bus messageBus;
    XtvUserManager userManager;
    XtvAnalyticsManager analyticsManager;
    RestrictionsManager restrictionsManager;
    DownloadManager downloadManager;
    Task<Root> rootResourceCache;
    DateTimeUtils dateTimeUtils;
    HalObjectClientFactory<PlayNowDetails> playNowDetailHalObjectClientFactory;
    Task<NetworkMapResource> networkMapResourceTask;
    Provider<HalStore> halStoreProvider;
    ResumePointManager resumePointManager;
    Task<ResumePointResource> resumePointResourceTask;
    FeatureManager featureManager;
    AuthManager authManager;
    ResourceProvider resourceProvider;

    private FlowController flowController;
    private ActionBarController actionBarController;
    private VodProgramGridAdapter adapter;
    private View loadingIndicator;
    private TextView emptyView;
    private Disposable disposable;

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

    public static BrowseCollectionFragment newInstance(String title, UriTemplate browseUriTemplate, boolean isTopLevel) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_TOP_LEVEL, isTopLevel);
        args.putSerializable(ARG_BROWSE_TEMPLATE, browseUriTemplate == null ? null
                : new String[]{browseUriTemplate.getBaseUrl(), browseUriTemplate.getHref(), String.valueOf(browseUriTemplate.getTemplated())});
        BrowseCollectionFragment fragment = new BrowseCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        flowController = (FlowController) activity;
        actionBarController = (ActionBarController) activity;
        adapter = new VodProgramGridAdapter(artImageLoaderFactory.create(activity), flowController);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browse_collection, container, false);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        emptyView = (TextView) view.findViewById(R.id.browse_collection_empty);
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.browse_collection_grid);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.browse_gridview_num_columns)));
        grid.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        String title = getArguments().getString(ARG_TITLE);
        analyticsManager.reportLocalyticsTagScreen("Browse: " + title);
        actionBarController.setTitle(title);
        actionBarController.showActionBarAsUpEnabled(!getArguments().getBoolean(ARG_TOP_LEVEL));
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private Observable<BrowseCollectionResource> collection() {
        String[] template = (String[]) getArguments().getSerializable(ARG_BROWSE_TEMPLATE);
        if (template != null) {
            return browseCollectionRepository.getBrowseCollection(new UriTemplate(template[0], template[1], Boolean.parseBoolean(template[2])));
        }
        String alias = getArguments().getString(ARG_ALIAS);
        return alias != null ? browseCollectionRepository.getBrowseCollectionByAlias(alias) : browseCollectionRepository.getRootBrowseCollection();
    }

    private void load() {
        if (disposable != null) {
            disposable.dispose();
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        emptyView.setText(R.string.browse_collection_empty);
        disposable = collection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> {
                    loadingIndicator.setVisibility(View.GONE);
                    adapter.setPrograms(collection.getPrograms());
                    emptyView.setVisibility(collection.getPrograms().isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    LOG.error("Browse collection failed to load", e);
                    loadingIndicator.setVisibility(View.GONE);
                    emptyView.setText(connection.isConnected() ? R.string.browse_collection_error : R.string.browse_collection_offline);
                    emptyView.setVisibility(View.VISIBLE);
                });
    }
}
