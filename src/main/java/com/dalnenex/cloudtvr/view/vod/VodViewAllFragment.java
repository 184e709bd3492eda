package com.dalnenex.cloudtvr.view.vod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.model.vod.BrowseCollectionType;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.FlowController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Every on-demand program of one kind from the root collection: movies, TV (series and
 * episodes), or the user's favourites. Other kinds show the whole collection.
 */
public class VodViewAllFragment extends AuthenticatingFragment {

    private static final Logger LOG = LoggerFactory.getLogger(VodViewAllFragment.class);
    private static final String ARG_TYPE = "collectionType";

    ArtImageLoaderFactory artImageLoaderFactory;
    Task<Root> rootTask;
    Task<ParentalControlsSettings> pcSettingsTask;
    BrowseCollectionRepository browseCollectionRepository;
    XtvUserManager userManager;
    InternetConnection connection;
    Bus messageBus;
    XtvAnalyticsManager analyticsManager;
    DateTimeUtils dateTimeUtils;
    FeatureManager featureManager;

    private FlowController flowController;
    private ActionBarController actionBarController;
    private VodProgramGridAdapter adapter;
    private View loadingIndicator;
    private TextView emptyView;
    private Disposable disposable;

    public static String getFragmentTag(BrowseCollectionType type) {
        return "VodViewAllFragment_" + type.name();
    }

    public static VodViewAllFragment createInstance(BrowseCollectionType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        VodViewAllFragment fragment = new VodViewAllFragment();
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
        String title = getString(titleOf(getType()));
        analyticsManager.reportLocalyticsTagScreen("View All: " + title);
        actionBarController.setTitle(title);
        actionBarController.showActionBarAsUpEnabled(false);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private BrowseCollectionType getType() {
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
                return R.string.vod_view_all_everything;
        }
    }

    private void load() {
        if (disposable != null) {
            disposable.dispose();
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        final BrowseCollectionType type = getType();
        final Map<String, String> favorites = userManager.getUserSettings().getFavorites();
        disposable = browseCollectionRepository.getRootBrowseCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> {
                    List<VodProgram> programs = new ArrayList<>();
                    for (VodProgram program : collection.getPrograms()) {
                        if (isOfType(program, type, favorites)) {
                            programs.add(program);
                        }
                    }
                    loadingIndicator.setVisibility(View.GONE);
                    adapter.setPrograms(programs);
                    emptyView.setText(R.string.browse_collection_empty);
                    emptyView.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    LOG.error("View all failed to load", e);
                    loadingIndicator.setVisibility(View.GONE);
                    emptyView.setText(connection.isConnected() ? R.string.browse_collection_error : R.string.browse_collection_offline);
                    emptyView.setVisibility(View.VISIBLE);
                });
    }

    private static boolean isOfType(VodProgram program, BrowseCollectionType type, Map<String, String> favorites) {
        CreativeWork creativeWork = program.getCreativeWork();
        CreativeWorkType workType = creativeWork == null ? null : creativeWork.getCreativeWorkType();
        switch (type) {
            case MOVIES:
                return workType == CreativeWorkType.MOVIE;
            case TV_SERIES:
                return workType == CreativeWorkType.TV_SERIES || workType == CreativeWorkType.TV_EPISODE;
            case FAVORITES:
                return (creativeWork != null && favorites.containsKey(creativeWork.getEntityCreativeWorkLink()))
                        || favorites.containsKey(program.getSelfLink());
            default:
                return true;
        }
    }
}
