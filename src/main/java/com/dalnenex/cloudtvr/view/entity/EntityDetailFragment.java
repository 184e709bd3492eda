/*
 * Shows one entity's detail screen and keeps it in step with the loaded data. Arguments from
 * newInstance carry the id, the type and a title to show before loading. onCreateView adds the
 * child sections once and either renders cached data or shows loading dots. Each resume registers
 * on the message bus and calls loadEntity, which zips the entity with the parental controls
 * settings and hands the pair to update; a recordings change event evicts the entity and reloads
 * it. onPause unregisters and cancels the load, so results arrive only between resume and pause.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundleId;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.event.RecordingsDataChangedEvent;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The detail screen of one entity (a movie, series, team...). It shows the title it was opened
 * with at once, then the entity's header, description and credits once the entity and the
 * parental controls settings have loaded. A locked title keeps its description hidden.
 */
public class EntityDetailFragment extends AuthenticatingFragment {

    public static final String TAG = EntityDetailFragment.class.getName();

    /**
     * Keys of the arguments bundle written by the factory methods below.
     */
    static final String ARG_ENTITY_ID = "entityId";
    static final String ARG_ENTITY_TYPE = "entityType";
    static final String ARG_TITLE = "title";
    static final String ARG_PLAYBACK_START_TIME_MS = "playbackStartTimeMs";
    static final String ARG_EPISODE_PARENT_ID = "episodeParentId";

    /**
     * Joins the parts of the subtitle.
     */
    private static final String SEPARATOR = " · ";

    /**
     * Filled in onAttach, before any view or load code reads them.
     */
    @Inject
    TaskExecutorFactory taskExecutorFactory;
    @Inject
    EntityRepository entityRepository;
    @Inject
    @Default
    ErrorFormatter errorFormatter;
    @Inject
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    @Inject
    RecordingTaskExecutorFactory deleteRecordingExecutorFactory;
    @Inject
    XtvAnalyticsManager analyticsManager;
    @Inject
    Bus messageBus;
    @Inject
    FeatureManager featureManager;

    /**
     * The live load. Each loadEntity call replaces it and onPause disposes it, so at most one load
     * reports back at a time.
     */
    private Disposable disposable;
    /**
     * Ensures the bus gets at most one registration and that only a registration made here is
     * undone.
     */
    private boolean registeredOnBus;
    /**
     * Last loaded entity and settings, kept on the fragment so a recreated view can render them
     * without waiting for a new load.
     */
    private EntityResource entityResource;
    private ParentalControlsSettings parentalControlsSettings;

    /**
     * Looked up again in every onCreateView, so update must run only while a view exists.
     */
    private View loadingDots;
    private View content;
    private TextView titleView;
    private TextView subtitleView;
    private TextView descriptionView;
    private TextView creditsView;

    public static EntityDetailFragment newInstance(String id, CreativeWorkType type, String title, Long playbackStartTimeMs) {
        Bundle args = new Bundle();
        args.putString(ARG_ENTITY_ID, id);
        args.putSerializable(ARG_ENTITY_TYPE, type);
        args.putString(ARG_TITLE, title);
        // The start time is stored only when given, so a null leaves the key out of the bundle.
        if (playbackStartTimeMs != null) {
            args.putLong(ARG_PLAYBACK_START_TIME_MS, playbackStartTimeMs);
        }
        EntityDetailFragment fragment = new EntityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the series (grandParentId) of an episode, keeping the episode's parent to show within
     * it.
     */
    public static EntityDetailFragment newEpisodeInstance(String grandParentId, String parentId) {
        // No title argument is given, so the title view stays empty until the entity loads.
        EntityDetailFragment fragment = newInstance(grandParentId, CreativeWorkType.TV_SERIES, null, null);
        fragment.getArguments().putString(ARG_EPISODE_PARENT_ID, parentId);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection happens right after attaching, so every injected field is set before
        // onCreateView and onResumeInternal run.
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.entity_detail, container, false);
        loadingDots = view.findViewById(R.id.entity_detail_loading_dots);
        content = view.findViewById(R.id.entity_detail_content);
        titleView = view.findViewById(R.id.entity_title);
        subtitleView = view.findViewById(R.id.entity_subtitle);
        descriptionView = view.findViewById(R.id.entity_body_details);
        creditsView = view.findViewById(R.id.entity_detail_credits);

        // Checking the child manager first keeps a restored section from being added a second time
        // when the view is recreated.
        if (getChildFragmentManager().findFragmentById(R.id.entity_detail_section) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.entity_detail_section, createSection(getEntityId(), getEntityType()))
                    .commit();
        }
        // Series and episodes also get watch information in a second container, since their
        // section is the episode list.
        if ((getEntityType() == CreativeWorkType.TV_SERIES || getEntityType() == CreativeWorkType.TV_EPISODE)
                && getChildFragmentManager().findFragmentById(R.id.entity_detail_info) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.entity_detail_info, EntityInfoFragment.newInstance(getEntityId()))
                    .commit();
        }

        // With both results cached the screen is filled at once. Otherwise only the title argument
        // shows, with loading dots, until loadEntity completes.
        if (entityResource != null && parentalControlsSettings != null) {
            update();
        } else {
            titleView.setText(getArguments().getString(ARG_TITLE));
            content.setVisibility(View.GONE);
            loadingDots.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Each resume also reloads the entity, so the screen is refreshed whenever the user
        // returns to it.
        if (!registeredOnBus) {
            messageBus.register(this);
            registeredOnBus = true;
        }
        loadEntity();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (registeredOnBus) {
            messageBus.unregister(this);
            registeredOnBus = false;
        }
        // Disposing stops a pending load from calling update or showing an error dialog after the
        // fragment is paused.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A recording of this entity may have been added or deleted, so the cached entity is dropped
     * and loaded again.
     */
    @Subscribe
    public void onRecordingsDataChanged(RecordingsDataChangedEvent event) {
        // Eviction must come before the load, or loadEntity could be answered with the same entity
        // again.
        entityRepository.evictEntity(getEntityId());
        loadEntity();
    }

    public String getEntityId() {
        return getArguments().getString(ARG_ENTITY_ID);
    }

    public CreativeWorkType getEntityType() {
        return (CreativeWorkType) getArguments().getSerializable(ARG_ENTITY_TYPE);
    }

    /**
     * What goes under the header: a series (or an episode's, opened by its link) lists its episodes
     * (under its watch information), a team its details, anything else its watch information.
     */
    static Fragment createSection(String entityId, CreativeWorkType type) {
        // An episode id goes to the episode list as is.
        if (type == CreativeWorkType.TV_SERIES || type == CreativeWorkType.TV_EPISODE) {
            return EpisodeListFragment.newInstance(entityId);
        } else if (type == CreativeWorkType.SPORTS_TEAM) {
            return EntitySportsInfoFragment.newInstance(entityId);
        }
        return EntityInfoFragment.newInstance(entityId);
    }

    private void loadEntity() {
        // Cancels any earlier load, so a retry or a change event never leaves two subscriptions
        // reporting.
        if (disposable != null) {
            disposable.dispose();
        }
        // zipWith pairs the entity with the parental controls settings, so update runs only once
        // both have arrived. An error from either source goes to the error branch.
        disposable = entityRepository.getEntity(new EntityBundleId(getEntityId()))
                .zipWith(Tasks.toObservable(parentalControlsSettingsTask), Tuple::new)
                .subscribe(tuple -> {
                    entityResource = tuple.e1.getEntityResource();
                    parentalControlsSettings = tuple.e2;
                    // Without a view the results are only stored, and the next onCreateView
                    // renders them.
                    if (getView() != null) {
                        update();
                    }
                }, e -> {
                    LOG.error("Entity fetch error", e);
                    FormattedError formattedError = errorFormatter.formatError(e);
                    // Retry reruns the whole load. Cancel asks the hosting activity, which must be
                    // a FlowController, to pop this fragment by its tag.
                    new DefaultErrorDialog.Builder(formattedError)
                            .setRetryListener(this::loadEntity)
                            .setCancelListener(dialog -> ((FlowController) getActivity()).pop(getTag()))
                            .build()
                            .show(getFragmentManager(), DefaultErrorDialog.TAG);
                    analyticsManager.reportError(EntityDetailFragment.class.getName(), e, true, formattedError);
                });
    }

    private void update() {
        CreativeWork creativeWork = entityResource.getCreativeWork();
        String title = creativeWork.getEntityTitle();
        // An empty entity title falls back to the title the screen was opened with.
        titleView.setText(TextUtils.isEmpty(title) ? getArguments().getString(ARG_TITLE) : title);
        setTextOrHide(subtitleView, subtitle(creativeWork));
        // Locking applies only while parental controls are on and this title is locked. In that
        // case the lock text replaces the description and the credits are hidden.
        if (parentalControlsSettings.isEnabled() && parentalControlsSettings.isTitleLocked(creativeWork)) {
            setTextOrHide(descriptionView, getString(R.string.access_lock));
            creditsView.setVisibility(View.GONE);
        } else {
            setTextOrHide(descriptionView, creativeWork.getDescription());
            // An empty credits list joins to an empty string, so the credits view is hidden.
            setTextOrHide(creditsView, TextUtils.join(", ", creativeWork.getCredits()));
        }
        content.setVisibility(View.VISIBLE);
        loadingDots.setVisibility(View.GONE);
    }

    private static String subtitle(CreativeWork creativeWork) {
        // Only non-empty parts are kept: year 2019 with rating PG-13 and no league gives "2019 ·
        // PG-13", and no parts at all gives an empty subtitle, which is then hidden.
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(creativeWork.getReleaseYear())) {
            parts.add(creativeWork.getReleaseYear());
        }
        if (creativeWork.getDetailedContentRating() != null) {
            parts.add(creativeWork.getDetailedContentRating().getName());
        }
        if (!TextUtils.isEmpty(creativeWork.getLeague())) {
            parts.add(creativeWork.getLeague());
        }
        return TextUtils.join(SEPARATOR, parts);
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        // Null and empty text both hide the view, and any other text shows it.
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
