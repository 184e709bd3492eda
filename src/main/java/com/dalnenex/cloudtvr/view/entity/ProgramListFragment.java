/*
 * Loads an entity and the parental controls settings together on each resume, then lists the rows
 * a subclass derives from the entity. When there are no rows, it shows the subclass's empty text
 * instead. A failure opens an error dialog whose retry loads again and whose cancel pops the
 * fragment. Each program row is locked or not before the subclass words it. Subclasses supply the
 * injection, the empty text, the rows and the wording.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundleId;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A list of one entity's programs (its episodes, upcoming airings, replays...). Subclasses pick
 * the rows from the loaded entity, programs and String headers between them, and word each
 * program; a program that isn't locked plays when tapped.
 */
public abstract class ProgramListFragment extends AuthenticatingFragment {

    /**
     * The key under which entityArguments stores the id and from which load reads it.
     */
    static final String ARG_ENTITY_ID = "entityId";

    /**
     * Filled in by the component passed to inject during onAttach; none of these fields can be
     * used before then.
     */
    @Inject
    DownloadManager downloadManager;
    @Inject
    Bus messageBus;
    @Inject
    @Default
    ErrorFormatter errorFormatter;
    @Inject
    TaskExecutorFactory taskExecutorFactory;
    @Inject
    EntityRepository entityRepository;
    @Inject
    Task<ParentalControlsSettings> parentalControlsSettingsTask;
    @Inject
    RecordingTaskExecutorFactory recordingTaskExecutorFactory;
    @Inject
    ArtImageLoaderFactory artImageLoaderFactory;
    @Inject
    XtvAnalyticsManager analyticsManager;

    protected ArtImageLoader artImageLoader;
    /**
     * The attaching activity, cast in onAttach, so the activity must implement FlowController.
     */
    protected FlowController flowController;

    /**
     * The current load, disposed on pause and before each new load.
     */
    private Disposable disposable;
    private RecyclerView listView;
    private View loadingDots;
    private TextView emptyView;

    /**
     * load reads the id back from these arguments, so a fragment built without them has no id to
     * load.
     */
    protected static Bundle entityArguments(String entityId) {
        Bundle args = new Bundle();
        args.putString(ARG_ENTITY_ID, entityId);
        return args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection comes first because artImageLoaderFactory, used two lines down, is one of the
        // injected fields.
        inject(((XtvApplication) activity.getApplication()).getApplicationComponent());
        flowController = (FlowController) activity;
        artImageLoader = artImageLoaderFactory.create(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.entity_program_list, container, false);
        listView = view.findViewById(R.id.entity_program_list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingDots = view.findViewById(R.id.entity_program_list_loading_dots);
        emptyView = view.findViewById(R.id.entity_program_list_empty);
        emptyView.setText(getEmptyTextId());
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Loads again on every resume, so data that changed while the fragment was paused is
        // fetched anew.
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the load on pause keeps results and error dialogs from arriving while the
        // fragment isn't resumed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void load() {
        // Dropping any previous load first means only one load at a time can update the list.
        if (disposable != null) {
            disposable.dispose();
        }
        // zipWith pairs each entity with the settings emission of the same index. Nothing is shown
        // until both have arrived, and an error from either goes to the error handler.
        disposable = entityRepository.getEntity(new EntityBundleId(getArguments().getString(ARG_ENTITY_ID)))
                .zipWith(loadParentalControlsSettings(), Tuple::new)
                .subscribe(tuple -> show(getRows(tuple.e1.getEntityResource()), tuple.e2), e -> {
                    LOG.error("Entity programs fetch error", e);
                    FormattedError formattedError = errorFormatter.formatError(e);
                    // Retry calls load again, and cancel pops this fragment from the flow by its
                    // tag.
                    new DefaultErrorDialog.Builder(formattedError)
                            .setRetryListener(this::load)
                            .setCancelListener(dialog -> flowController.pop(getTag()))
                            .build()
                            .show(getFragmentManager(), DefaultErrorDialog.TAG);
                    analyticsManager.reportError(getClass().getName(), e, true, formattedError);
                });
    }

    /**
     * A subclass may override this to supply the settings another way; by default it turns the
     * injected task into an Observable.
     */
    protected Observable<ParentalControlsSettings> loadParentalControlsSettings() {
        return Tasks.toObservable(parentalControlsSettingsTask);
    }

    private void show(List<?> rows, ParentalControlsSettings settings) {
        loadingDots.setVisibility(View.GONE);
        // Example: zero rows show the empty text and hide the list, while three rows hide the
        // empty text and show the list. The loading dots go away in both cases.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is made for each load, and the copy turns the List<?> into the
        // List<Object> the adapter takes.
        listView.setAdapter(new ProgramAdapter(new ArrayList<>(rows), settings));
    }

    protected abstract void inject(ApplicationComponent component);

    protected abstract int getEmptyTextId();

    /**
     * The rows to list, in the order shown: programs, and Strings for headers.
     */
    protected abstract List<?> getRows(EntityResource entityResource);

    /**
     * Words a program's row: its title line and the two detail lines under it.
     */
    protected abstract void bindProgram(ProgramViewHolder holder, PlayableProgram program, boolean locked);

    static class ProgramViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details1;
        final TextView details2;

        ProgramViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.entity_program_title);
            details1 = view.findViewById(R.id.entity_program_details1);
            details2 = view.findViewById(R.id.entity_program_details2);
        }
    }

    /**
     * Rows are told apart by type. A String is a header, and anything else must be a
     * PlayableProgram, or the cast in onBindViewHolder throws.
     */
    private class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_HEADER = 0;
        private static final int VIEW_TYPE_PROGRAM = 1;

        private final List<Object> rows;
        private final ParentalControlsSettings settings;

        ProgramAdapter(List<Object> rows, ParentalControlsSettings settings) {
            this.rows = rows;
            this.settings = settings;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? VIEW_TYPE_HEADER : VIEW_TYPE_PROGRAM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_HEADER) {
                // An anonymous subclass, since RecyclerView.ViewHolder is abstract. The header
                // layout's root must be a TextView for onBindViewHolder's cast.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.entity_program_list_header, parent, false)) { };
            }
            return new ProgramViewHolder(inflater.inflate(R.layout.entity_program_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            PlayableProgram program = (PlayableProgram) row;
            // A program is locked only when the controls are enabled and also lock it; with the
            // controls off, isLocked is never consulted.
            boolean locked = settings.isEnabled() && settings.isLocked(program);
            bindProgram((ProgramViewHolder) holder, program, locked);
            // The listener is set or cleared on every bind because a recycled holder would
            // otherwise keep the previous program's listener.
            holder.itemView.setOnClickListener(locked ? null : v -> flowController.playProgram(program));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
