package com.dalnenex.cloudtvr.view.vod;

import android.os.Bundle;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource;
import com.dalnenex.common.model.vod.BrowseCollectionType;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Every on-demand program of one kind from the root collection: movies, TV (series and
 * episodes), or the user's favourites. Other kinds show the whole collection.
 */
public class VodViewAllFragment extends VodGridFragment {

    private static final String ARG_TYPE = "collectionType";

    Task<Root> rootTask;
    Task<ParentalControlsSettings> pcSettingsTask;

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
    protected void inject() {
        ((XtvApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected String getTitle() {
        return getString(titleOf(getType()));
    }

    @Override
    protected String getAnalyticsPrefix() {
        return "View All: ";
    }

    @Override
    protected boolean isUpEnabled() {
        return false;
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

    @Override
    protected Observable<BrowseCollectionResource> collection() {
        return browseCollectionRepository.getRootBrowseCollection();
    }

    @Override
    protected List<VodProgram> select(BrowseCollectionResource collection) {
        BrowseCollectionType type = getType();
        Map<String, String> favorites = userManager.getUserSettings().getFavorites();
        List<VodProgram> programs = new ArrayList<>();
        for (VodProgram program : collection.getPrograms()) {
            if (isOfType(program, type, favorites)) {
                programs.add(program);
            }
        }
        return programs;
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
