/*
 * Loads the recent resource when the view is created and lists the titles of its programs in a
 * plain list. The load runs through a task executor made from the history manager's task. Its
 * listener fills the list or shows the empty label, and onDestroyView cancels that listener's
 * notifications. Injection in onAttach must come first, because onViewCreated reads the injected
 * factory and manager.
 */
package com.dalnenex.cloudtvr.view.player;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.comcast.cim.halrepository.xtvapi.program.Program;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The programs the user watched lately, by title.
 */
public class HistoryFragment extends Fragment {
    private static final Logger LOG = LoggerFactory.getLogger(HistoryFragment.class);

    /**
     * Set by the injector in onAttach; onViewCreated reads taskExecutorFactory and historyManager.
     */
    ArtImageLoaderFactory artImageLoaderFactory;
    TaskExecutorFactory taskExecutorFactory;
    HistoryManager historyManager;
    Bus messageBus;
    DownloadManager downloadManager;
    InternetConnection internetConnection;
    XtvAnalyticsManager analyticsManager;

    /**
     * Kept so that onDestroyView can cancel the callbacks bound to this view.
     */
    private TaskExecutor<RecentResource> recentExecutor;
    private DefaultTaskExecutionListener<RecentResource> recentListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ListView list = view.findViewById(R.id.history_list);
        // A new executor and a new load start with every view, so returning to the fragment
        // reloads the history.
        recentExecutor = taskExecutorFactory.create(historyManager.getRecentResourceTask());
        recentListener = recentExecutor.execute(new DefaultTaskExecutionListener<RecentResource>() {
            @Override
            public void onPostExecute(RecentResource result) {
                List<String> titles = new ArrayList<>();
                // Only Programs with a title are listed, in the order returned. With three assets
                // of which one lacks a title, two rows appear.
                for (ResumableProgram program : result.getAllResumableAssets()) {
                    if (program instanceof Program && ((Program) program).getTitle() != null) {
                        titles.add(((Program) program).getTitle());
                    }
                }
                list.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, titles));
                // The empty label shows only when no title was kept, and hides once there is one.
                view.findViewById(R.id.history_empty).setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Exception e) {
                LOG.error("Failed to load the history", e);
                // A failed load leaves the list without an adapter and shows the empty label.
                view.findViewById(R.id.history_empty).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super, so a late result no longer touches the views that this listener
        // captured.
        recentExecutor.cancelNotificationsFor(recentListener);
        super.onDestroyView();
    }
}
