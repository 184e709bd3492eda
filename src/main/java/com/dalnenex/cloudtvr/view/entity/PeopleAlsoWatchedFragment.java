/*
 * Shows an entity's "people also watched" row, with the layout and info views supplied by
 * subclasses, and acts as the program-options target for that entity. On each resume with an
 * "entityId" argument, loadResources fetches the entity bundle and the parental-control settings
 * together and caches both in fields. When both values arrive, the options delegate is built and
 * update fills the view. If the view is created after that data is cached, it is filled at once;
 * otherwise loading dots show until the fetch completes. A failed fetch opens an error dialog that
 * can retry the load or pop the fragment.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched;
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatchedSearchResult;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.DefaultPlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundleId;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsProvider;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.view.ActionBarController;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public abstract class PeopleAlsoWatchedFragment extends AuthenticatingFragment implements PlayableProgramOptionsTarget, ParentalControlsSettingsProvider {

    /**
     * Set only by the success callback in loadResources; null until the first fetch completes, and
     * onCreateView checks it for that reason.
     */
    private ParentalControlsSettings parentalControlsSettings;

    @Inject
    TaskExecutorFactory taskExecutorFactory;
    @Inject
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    @Inject
    RecordingTaskExecutorFactory recordingTaskExecutorFactory;
    @Inject
    @Default
    ErrorFormatter errorFormatter;
    @Inject
    Bus messageBus;
    @Inject
    ArtImageLoaderFactory artImageLoaderFactory;
    /**
     * Created in onAttach from the injected factory, so it is available to the adapter for as long
     * as the fragment is attached.
     */
    ArtImageLoader artImageLoader;
    @Inject
    XtvAnalyticsManager analyticsManager;
    @Inject
    EntityRepository entityRepository;
    /**
     * Subscription of the current load; kept so a new load or onPause can cancel it before its
     * callback touches fields or views.
     */
    private Disposable disposable;

    protected FlowController flowController;
    private ActionBarController actionBarController;
    private View contentContainer;
    private View loadingDots;
    /**
     * Built together with the entity and settings in loadResources; every
     * PlayableProgramOptionsTarget method forwards to it, so calling those methods before a
     * successful load reaches a null reference.
     */
    private PlayableProgramOptionsTarget playableProgramOptionsTargetDelegate;
    protected EntityResource entityResource;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        // The hosting activity must implement both FlowController and ActionBarController;
        // otherwise these casts throw ClassCastException during attach.
        flowController = (FlowController) activity;
        actionBarController = (ActionBarController) activity;
        artImageLoader = artImageLoaderFactory.create(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        actionBarController.showSearchItem(true);

        contentContainer = view.findViewById(R.id.people_also_watched_content);
        loadingDots = view.findViewById(R.id.people_also_watched_loading_dots);

        // Both values are cached from an earlier load when the view is recreated, for example on
        // returning from the back stack, so the content can render without waiting for the next
        // fetch.
        if(entityResource != null && parentalControlsSettings != null) {
            update(view);
        }
        else {
            // Before the first load finishes, only the loading dots show; the success callback
            // later calls update, which swaps the two visibilities.
            contentContainer.setVisibility(View.GONE);
            loadingDots.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Reloads on every resume, so data stays current after returning to the screen; without an
        // entity id there is nothing to fetch and the loading state remains.
        if (getArguments() != null && getArguments().containsKey("entityId")) {
            loadResources();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops a callback that arrives after pause from updating views or opening
        // a dialog.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadResources() {
        // Drops any load still running so that two callbacks never race to write the cached
        // fields.
        if (disposable != null) {
            disposable.dispose();
        }

        PeopleAlsoWatchedFragment fragment = this;

        // zipWith pairs the entity with the settings task's result, so the success callback runs
        // only once both are available, with e1 the bundle and e2 the settings.
        disposable = entityRepository.getEntity(new EntityBundleId(getArguments().getString("entityId")))
                .zipWith(Tasks.toObservable(parentalControlsSettingsTask), Tuple::new)
                .subscribe(tuple -> {
                    EntityBundle entityBundle = tuple.e1;
                    entityResource = entityBundle.getEntityResource();
                    parentalControlsSettings = tuple.e2;
                    // Rebuilt on each successful load so that it always wraps the entity and
                    // settings just fetched.
                    playableProgramOptionsTargetDelegate = new DefaultPlayableProgramOptionsTarget(
                            entityResource,
                            fragment.getActivity(),
                            fragment.getFragmentManager(),
                            parentalControlsSettings,
                            recordingTaskExecutorFactory,
                            errorFormatter,
                            messageBus,
                            analyticsManager,
                            entityBundle);
                    fragment.update(fragment.getView());
                },
                e -> {
                    LOG.error("Entity fetch error", e);
                    FormattedError formattedError = errorFormatter.formatError(e);
                    // Retry runs the whole load again, and cancel removes this fragment from the
                    // flow by its tag.
                    new DefaultErrorDialog.Builder(formattedError)
                            .setRetryListener(() -> loadResources())
                            .setCancelListener((dialog) -> {
                                ((FlowController) getActivity()).pop(fragment.getTag());
                            })
                            .build()
                            .show(getFragmentManager(), DefaultErrorDialog.TAG);
                    // The runtime class name is reported, so analytics identifies the concrete
                    // subclass rather than this base class.
                    analyticsManager.reportError(PeopleAlsoWatchedFragment.this.getClass().getName(), e, true, formattedError);
                });
    }

    /**
     * Expects the view to contain both the content container and the loading dots found in
     * onCreateView; it fills the content and then reveals it.
     */
    protected void update(View view) {
        setupInfoView(view);
        showMoreInfoHeader(view);
        contentContainer.setVisibility(View.VISIBLE);
        loadingDots.setVisibility(View.GONE);
    }

    private void showMoreInfoHeader(View view) {
            // These views are looked up in the view that was passed in, so they come from the same
            // layout as the content container.
            TextView moreInformationView = (TextView)view.findViewById(R.id.people_also_watched_title);
            RecyclerView peopleAlsoWatchedView = (RecyclerView) view.findViewById(R.id.people_also_watched_scrollview);
            peopleAlsoWatchedView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            PeopleAlsoWatched peopleAlsoWatched = entityResource.getPeopleAlsoWatched();
            // The row and its title are made visible only when at least one result exists, and
            // then the adapter is bound.
            if(peopleAlsoWatched != null && peopleAlsoWatched.getResults().size() > 0) {
                moreInformationView.setVisibility(View.VISIBLE);
                peopleAlsoWatchedView.setVisibility(View.VISIBLE);
                peopleAlsoWatchedView.setAdapter(new PeopleAlsoWatchedAdapter(peopleAlsoWatched.getResults()));
            }
    }

    @Override
    public List<PlayableProgram> getWatchablesList(String cwTitle) {
        return playableProgramOptionsTargetDelegate.getWatchablesList(cwTitle);
    }

    @Override
    public List<Recording> getDeletableModifiableList(String cwTitle) {
        return playableProgramOptionsTargetDelegate.getDeletableModifiableList(cwTitle);
    }

    @Override
    public void delete(Recording program) {
        playableProgramOptionsTargetDelegate.delete(program);
    }

    @Override
    public void modify(Recording program) {
        playableProgramOptionsTargetDelegate.modify(program);
    }

    @Override
    public List<DownloadableProgram> getDownloadablePrograms(String cwTitle) {
        return playableProgramOptionsTargetDelegate.getDownloadablePrograms(cwTitle);
    }

    /**
     * Returns null until loadResources has succeeded once.
     */
    public PlayableProgramOptionsTarget getPlayableProgramOptionsTargetDelegate() {
       return  playableProgramOptionsTargetDelegate;
    }

    @Override
    public ParentalControlsSettings getParentalControlSettings() {
        return parentalControlsSettings;
    }

    /**
     * used to get the layout for the fragment
     * @return int - layout id resource
     */
    protected abstract int getLayoutId();

    /**
     * setup any views with specific details about the program.
     */
    protected abstract void setupInfoView(View view);

    /**
     * Horizontal list of related titles; it keeps the result list it is given and does not copy
     * it, so the list must not change while it is shown.
     */
    private class PeopleAlsoWatchedAdapter extends RecyclerView.Adapter<PeopleAlsoWatchedAdapter.PeopleAlsoWatchedViewHolder> {
        private final List<PeopleAlsoWatchedSearchResult> peopleAlsoWatchedList;

        public PeopleAlsoWatchedAdapter(List<PeopleAlsoWatchedSearchResult> peopleAlsoWatchedList) {
            this.peopleAlsoWatchedList = peopleAlsoWatchedList;
        }

        @Override
        public PeopleAlsoWatchedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.entity_people_also_watched_item, parent, false);

            return new PeopleAlsoWatchedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PeopleAlsoWatchedViewHolder holder, int position) {
            // Each bind resets the recycled art view to its placeholder first, so a reused row
            // does not keep the previous item's image while the new one loads.
            final PeopleAlsoWatchedSearchResult peopleAlsoWatchedResource = peopleAlsoWatchedList.get(position);
            holder.entityImage.resetToPlaceholderState(peopleAlsoWatchedResource.getName());
            // Source image size comes from integer resources, so it can change per device
            // configuration without code changes.
            int width = getResources().getInteger(R.integer.entity_people_also_watched_src_width);
            int height = getResources().getInteger(R.integer.entity_people_also_watched_src_height);
            holder.entityImage.setTitle(peopleAlsoWatchedResource.getCreativeWork().getEntityTitle());
            artImageLoader.loadArtFromCreativeWork(peopleAlsoWatchedResource.getCreativeWork(), width, height, holder.entityImage);
            // The listener captures this position's result, so a tap on a recycled row opens the
            // item currently bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flowController.showEntityDetail(peopleAlsoWatchedResource.getCreativeWork().getEntityCreativeWorkLink(), peopleAlsoWatchedResource.getCreativeWork().getCreativeWorkType());
                }
            });
            holder.entityImage.setTitle(peopleAlsoWatchedResource.getName());
            String contentDescription = peopleAlsoWatchedResource.getName();
            holder.itemView.setContentDescription(contentDescription);
        }

        @Override
        public int getItemCount() {
            return peopleAlsoWatchedList.size();
        }

        class PeopleAlsoWatchedViewHolder extends RecyclerView.ViewHolder {
            private ArtView entityImage;
            public PeopleAlsoWatchedViewHolder(View view) {
                super(view);
                entityImage = (ArtView) view.findViewById(R.id.entity_more_image);
            }
        }
    }
}
