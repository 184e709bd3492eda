/*
 * Shows, for one filter value passed in the arguments, the channels whose program on now carries
 * that filter, one row each. On each resume it tags the screen in analytics, sets the activity
 * title, shows the spinner and asks a task executor for the grid chunks at the current moment. The
 * listener then hides the spinner and either fills the adapter through findMatchingPrograms or
 * shows the formatted error in the empty view, and onPause detaches that listener. The injection
 * and FlowController cast in onAttach and the views found in onCreateView must be in place before
 * onResumeInternal runs.
 */
package com.dalnenex.cloudtvr.view.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.linear.GridChunkForIntervalTaskFactory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Live TV narrowed to one kind of program (kids, sports, movies): the programs on now whose
 * filters name it, one row per channel in guide order. Choosing a row tunes to its channel.
 */
public class FilteredLinearFragment extends AuthenticatingFragment {

    /**
     * Bundle keys written by newInstance and read on every resume, match and bind, so the fragment
     * must be created through newInstance or the first read finds no arguments.
     */
    private static final String ARG_FILTER = "filter";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FILTER_TYPE = "filterType";
    /**
     * Filter type that matches against the filters the listing carries.
     */
    static final String FILTER_TYPE_FILTER = "filter";

    /**
     * Package-private so the injector class in this package can assign them; they are expected to
     * be filled by the inject call in onAttach and are read from onResumeInternal onward.
     */
    TaskExecutorFactory providerFactory;
    GridChunkForIntervalTaskFactory gridChunkForIntervalTaskFactory;
    DateTimeUtils dateTimeUtils;
    ErrorFormatter errorFormatter;
    XtvUserManager userManager;
    ArtImageLoaderFactory artImageLoaderFactory;
    DownloadManager downloadManager;
    RestrictionsManager restrictionsManager;
    XtvAnalyticsManager analyticsManager;
    FavoriteItemsManager favoriteItemsManager;
    BestWatchOptionManager bestWatchOptionManager;
    ResumePointManager resumePointManager;
    FeatureManager featureManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;

    /**
     * Taken from the host activity in onAttach; each row click plays its channel through it.
     */
    private FlowController flowController;
    /**
     * Created once with the fragment, so its rows outlive a recreated view and are handed to each
     * new list.
     */
    private final Adapter adapter = new Adapter();
    private View progressView;
    private TextView emptyView;
    /**
     * Executor and listener of the latest load, kept so onPause can detach that listener; both are
     * replaced on every resume.
     */
    private TaskExecutor<List<GridChunk>> taskExecutor;
    private TaskExecutionListener<List<GridChunk>> listener;

    /**
     * The filter type must equal FILTER_TYPE_FILTER for any row to match; with any other type
     * every load ends with an empty list and the empty text.
     */
    public static FilteredLinearFragment newInstance(String filter, String title, String filterType) {
        FilteredLinearFragment fragment = new FilteredLinearFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILTER, filter);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_FILTER_TYPE, filterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs here, before onCreateView and onResumeInternal read the injected fields;
        // the cast throws ClassCastException unless the host activity implements FlowController.
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
        flowController = (FlowController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the progress and empty views that loadPrograms and its listener toggle, and gives
        // the list the fragment's single adapter.
        View view = inflater.inflate(R.layout.filtered_linear, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.filtered_linear_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        progressView = view.findViewById(R.id.filtered_linear_progress);
        emptyView = (TextView) view.findViewById(R.id.filtered_linear_empty);
        return view;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // The title comes from the arguments, so a title of "Kids" tags the screen as "Live TV:
        // Kids".
        analyticsManager.reportLocalyticsTagScreen("Live TV: " + getArguments().getString(ARG_TITLE));
        if (getActivity() != null) {
            getActivity().setTitle(getArguments().getString(ARG_TITLE));
        }
        // Reloads on every resume, so the rows follow the time of the latest resume.
        loadPrograms();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until the first resume has started a load; after that, the executor is asked to
        // stop notifying the last load's listener.
        if (taskExecutor != null) {
            taskExecutor.cancelNotificationsFor(listener);
        }
    }

    private void loadPrograms() {
        // One timestamp serves both the request interval and the on-now test, so the chunks
        // fetched and the programs kept agree on the moment.
        final long now = System.currentTimeMillis();
        // Hiding the empty view here clears any text left by an earlier empty result or error
        // before the new request goes out.
        progressView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // Requests the chunks for the interval from now to one millisecond later.
        taskExecutor = providerFactory.create(gridChunkForIntervalTaskFactory.create(new Interval(now, now + 1)));
        // The listener returned by execute is stored for onPause.
        listener = taskExecutor.execute(new DefaultTaskExecutionListener<List<GridChunk>>() {
            @Override
            public void onPostExecute(List<GridChunk> chunks) {
                progressView.setVisibility(View.GONE);
                List<Row> rows = findMatchingPrograms(chunks, now);
                adapter.setRows(rows);
                // The empty text shows only when no channel has a matching program on now;
                // otherwise it stays hidden from loadPrograms.
                if (rows.isEmpty()) {
                    emptyView.setText(R.string.filtered_linear_empty);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                // The adapter is left as it was, so rows from an earlier load stay listed while
                // the error text shows.
                progressView.setVisibility(View.GONE);
                FormattedError formattedError = errorFormatter.formatError(e);
                emptyView.setText(formattedError.getDescription());
                emptyView.setVisibility(View.VISIBLE);
                analyticsManager.reportError(getClass().getName(), e, true, formattedError);
            }
        });
    }

    /**
     * Walks the chunks in order and each chunk's channel map entries, keeping for each channel the
     * first program that is on now and matches the filter. The seen set stops a channel already
     * matched in an earlier chunk from getting a second row. Channels without a match get no row,
     * and an empty chunk list gives an empty list.
     */
    List<Row> findMatchingPrograms(List<GridChunk> chunks, long now) {
        List<Row> rows = new ArrayList<>();
        Set<LinearChannel> seen = new LinkedHashSet<>();
        for (GridChunk chunk : chunks) {
            for (Map.Entry<LinearChannel, List<GridProgram>> entry : chunk.getData().entrySet()) {
                if (seen.contains(entry.getKey())) {
                    continue;
                }
                for (GridProgram program : entry.getValue()) {
                    // Seconds become milliseconds in long arithmetic and the test is start <= now
                    // < end: start 1000 s and end 2800 s cover now = 1,500,000 ms, while a program
                    // ending exactly at now is left out.
                    if (program.getStartTimeInSecs() * 1000L <= now && now < program.getEndTimeInSecs() * 1000L
                            && matches(program)) {
                        seen.add(entry.getKey());
                        rows.add(new Row(entry.getKey(), program));
                        // Stops at the first match, so a channel gets one row even if several of
                        // its programs pass the test.
                        break;
                    }
                }
            }
        }
        return rows;
    }

    /**
     * Any filter type other than FILTER_TYPE_FILTER matches nothing; otherwise the program's
     * filters must contain the argument filter string.
     */
    private boolean matches(GridProgram program) {
        return FILTER_TYPE_FILTER.equals(getArguments().getString(ARG_FILTER_TYPE))
                && program.getFilters().contains(getArguments().getString(ARG_FILTER));
    }

    /**
     * Pairs a channel with the one program picked for it; both are fixed at construction.
     */
    static class Row {
        final LinearChannel channel;
        final GridProgram program;

        Row(LinearChannel channel, GridProgram program) {
            this.channel = channel;
            this.program = program;
        }
    }

    private class Adapter extends RecyclerView.Adapter<RowHolder> {
        private List<Row> rows = new ArrayList<>();

        /**
         * Keeps the given list itself, not a copy, and redraws every item.
         */
        void setRows(List<Row> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filtered_linear_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            final Row row = rows.get(position);
            holder.title.setText(row.program.getTitle());
            // Channel text is the call sign, a space and the number, e.g. WXYZ and 12 give "WXYZ
            // 12".
            holder.channel.setText(row.channel.getCallSign() + " " + row.channel.getNumber());
            if (row.program.getStartTime() != null) {
                holder.airtime.setText(dateTimeUtils.getFormattedAirtimeRange(row.program.getStartTime(), row.program.getDuration()));
            } else {
                // Clearing the text keeps a recycled holder from showing the previous row's
                // airtime.
                holder.airtime.setText("");
            }
            // The listener is replaced on each bind and captures this row, so a recycled item
            // plays the channel of the row it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowController.playChannel(row.channel);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Finds the three text views once per item view, so binds do not search the layout again.
     */
    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView channel;
        final TextView airtime;

        RowHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.filtered_linear_item_title);
            channel = (TextView) itemView.findViewById(R.id.filtered_linear_item_channel);
            airtime = (TextView) itemView.findViewById(R.id.filtered_linear_item_airtime);
        }
    }
}
