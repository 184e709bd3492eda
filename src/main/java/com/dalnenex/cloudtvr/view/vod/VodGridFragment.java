/*
 * Base for the on-demand grid screens. onAttach injects dependencies and builds the image loader
 * and the adapter, onCreateView finds the views, and each resume sets the analytics tag, title and
 * up arrow and then loads. A load disposes any earlier subscription, fetches the subclass's
 * collection on the io scheduler and, on the main thread, gives the selected programs to the
 * adapter and lets the subclass fill rows in place of the grid. The subscription is disposed on
 * pause, so a result arriving later is dropped. The host activity must act as both
 * ActionBarController and FlowController.
 */
package com.dalnenex.cloudtvr.view.vod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.FlowController;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * What the on-demand grids share: poster tiles of programs from a browse collection, loaded on
 * every resume under the screen's title, with a line for an empty collection or a failed load.
 */
abstract class VodGridFragment extends AuthenticatingFragment {

    private static final Logger LOG = LoggerFactory.getLogger(VodGridFragment.class);

    /**
     * Package-visible so the static injectors in this package can set them.
     */
    ArtImageLoaderFactory artImageLoaderFactory;
    BrowseCollectionRepository browseCollectionRepository;
    InternetConnection connection;
    Bus messageBus;
    XtvUserManager userManager;
    XtvAnalyticsManager analyticsManager;
    DateTimeUtils dateTimeUtils;
    FeatureManager featureManager;

    /**
     * Protected so subclasses can bind gallery rows with the same loader and navigation.
     */
    protected ArtImageLoader artImageLoader;
    protected FlowController flowController;
    private ActionBarController actionBarController;
    private VodProgramGridAdapter adapter;
    private RecyclerView grid;
    private ViewGroup rows;
    private View loadingIndicator;
    private TextView emptyView;
    /**
     * The load in flight; replaced by each load() and disposed on pause.
     */
    private Disposable disposable;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must come first: the lines below read artImageLoaderFactory.
        inject();
        // Both casts throw ClassCastException if the activity does not play that role.
        actionBarController = (ActionBarController) activity;
        artImageLoader = artImageLoaderFactory.create(activity);
        flowController = (FlowController) activity;
        // Built once per attach rather than per view, so the adapter and its programs outlive view
        // recreation.
        adapter = new VodProgramGridAdapter(artImageLoader, flowController);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browse_collection, container, false);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        emptyView = (TextView) view.findViewById(R.id.browse_collection_empty);
        rows = (ViewGroup) view.findViewById(R.id.browse_collection_rows);
        grid = (RecyclerView) view.findViewById(R.id.browse_collection_grid);
        // The column count comes from resources, so it can vary by screen configuration.
        grid.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.browse_gridview_num_columns)));
        grid.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        String title = getTitle();
        // For example the prefix "Browse: " and the title "Movies" give the tag "Browse: Movies".
        analyticsManager.reportLocalyticsTagScreen(getAnalyticsPrefix() + title);
        actionBarController.setTitle(title);
        actionBarController.showActionBarAsUpEnabled(isUpEnabled());
        // Loads again on every resume even if programs are already showing, so the screen reflects
        // current data and settings.
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null before the first load.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    protected void load() {
        // Cancels an earlier load so a stale result cannot overwrite a newer one;
        // VodViewAllFragment calls load() again whenever filters or sort change.
        if (disposable != null) {
            disposable.dispose();
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        // Restores the empty-collection text that an earlier failure may have replaced.
        emptyView.setText(R.string.browse_collection_empty);
        emptyView.setVisibility(View.GONE);
        disposable = collection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> {
                    List<VodProgram> programs = select(collection);
                    loadingIndicator.setVisibility(View.GONE);
                    adapter.setPrograms(programs);
                    // Cleared before showRows so each load starts with no rows.
                    rows.removeAllViews();
                    boolean showsRows = showRows(collection, rows);
                    // Rows and grid are exclusive: rows shown means grid hidden, and the reverse.
                    grid.setVisibility(showsRows ? View.GONE : View.VISIBLE);
                    ((View) rows.getParent()).setVisibility(showsRows ? View.VISIBLE : View.GONE);
                    // The empty text appears only when there are no programs and no rows.
                    emptyView.setVisibility(programs.isEmpty() && !showsRows ? View.VISIBLE : View.GONE);
                }, e -> {
                    LOG.error("{} failed to load", getClass().getSimpleName(), e);
                    loadingIndicator.setVisibility(View.GONE);
                    // The connection is checked at failure time: connected shows the error text,
                    // otherwise the offline text.
                    emptyView.setText(connection.isConnected() ? R.string.browse_collection_error : R.string.browse_collection_offline);
                    emptyView.setVisibility(View.VISIBLE);
                });
    }

    protected abstract void inject();

    protected abstract String getTitle();

    /**
     * Put before the title in the screen's analytics tag.
     */
    protected abstract String getAnalyticsPrefix();

    protected abstract boolean isUpEnabled();

    /**
     * Called afresh on each load and subscribed on the io scheduler.
     */
    protected abstract Observable<BrowseCollectionResource> collection();

    /**
     * The collection's programs this grid shows, in order.
     */
    protected abstract List<VodProgram> select(BrowseCollectionResource collection);

    /**
     * Fills the rows in place of the grid, when the collection is shown as rows.
     */
    protected boolean showRows(BrowseCollectionResource collection, ViewGroup rows) {
        // By default the collection is shown as a grid only.
        return false;
    }
}
