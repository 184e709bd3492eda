/*
 * Shows a compact bar for the program the PlayableAssetProvider currently reports, with its title,
 * its art and a progress bar of how far into it the user is. onFinishInflate injects dependencies,
 * finds the child views and wires the play button, so refresh must not run before inflation
 * finishes. refresh draws the progress at once from the ResumePointManager, then runs the resume
 * point task and redraws from the manager when it finishes. Each refresh replaces the executor and
 * listener, and detaching stops notifications, so only the latest run can redraw the bar.
 */
package com.dalnenex.cloudtvr.view.shared;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.ViewExtKt;

/**
 * A bar for the program last handed to the player: its art, title and how far the user got, with
 * a button that plays it again from there. Hidden while there is no such program.
 */
public class PlayerMinibar extends LinearLayout {

    /**
     * Package-private, not private, so PlayerMinibar_MembersInjector in this package can set these
     * fields during inject.
     */
    ArtImageLoaderFactory artImageLoaderFactory;
    PlayableAssetProvider playableAssetProvider;
    ResumePointManager resumePointManager;
    Task<ResumePointResource> resumePointResourceTask;
    TaskExecutorFactory taskExecutorFactory;
    XtvAnalyticsManager analyticsManager;

    private ArtImageLoader artImageLoader;
    private ArtView artView;
    private TextView titleView;
    private ProgressBar progressBar;
    private TaskExecutor<ResumePointResource> executor;
    private DefaultTaskExecutionListener<ResumePointResource> listener;

    public PlayerMinibar(Context context) {
        super(context);
    }

    public PlayerMinibar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerMinibar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((XtvApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        Activity activity = ViewExtKt.findActivityContext(this);
        // Without an Activity no image loader is made. refresh then skips loading art instead of
        // failing.
        if (activity != null) {
            artImageLoader = artImageLoaderFactory.create(activity);
        }
        artView = (ArtView) findViewById(R.id.player_minibar_art);
        titleView = (TextView) findViewById(R.id.player_minibar_title);
        progressBar = (ProgressBar) findViewById(R.id.player_minibar_progress);
        findViewById(R.id.player_minibar_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the program again at click time instead of using the one last drawn, so a
                // tap plays whatever the provider reports now. Nothing happens if there is no
                // program or the host activity is not a FlowController.
                PlayableProgram program = playableAssetProvider.getPlayableProgram();
                Activity host = ViewExtKt.findActivityContext(PlayerMinibar.this);
                if (program != null && host instanceof FlowController) {
                    ((FlowController) host).playProgram(program);
                }
            }
        });
    }

    /**
     * Shows the current program, first with the position known locally, then again once the
     * resume points are refreshed.
     */
    public void refresh() {
        final PlayableProgram program = playableAssetProvider.getPlayableProgram();
        if (program == null) {
            // GONE rather than INVISIBLE, so the bar takes no layout space while there is nothing
            // to show.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        titleView.setText(program.getTitle());
        if (artImageLoader != null) {
            artImageLoader.loadArtFromCreativeWork(program.getCreativeWork(), artView.getLayoutParams().width,
                    artView.getLayoutParams().height, artView);
        }
        // Draws progress from what the manager knows now, so the bar is filled in while the task
        // runs.
        showProgress(program);
        // Stops the previous run from calling back, so an older, slower result cannot redraw the
        // bar after a newer refresh.
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
        executor = taskExecutorFactory.create(resumePointResourceTask);
        listener = executor.execute(new DefaultTaskExecutionListener<ResumePointResource>() {
            @Override
            public void onPostExecute(ResumePointResource result) {
                // The task result itself is not read. The bar is redrawn from the manager for the
                // program captured when this refresh began.
                showProgress(program);
            }
        });
    }

    private void showProgress(PlayableProgram program) {
        long position = resumePointManager.getLatestResumePosition(program);
        long durationMillis = ResumePointManager.getDurationMillis(program);
        // Progress is a percentage of the duration, capped at 100. A position of 1800000 with a
        // duration of 3600000 gives 50, a position past the end gives 100, and a zero or negative
        // duration shows 0 instead of dividing by zero.
        progressBar.setProgress(durationMillis > 0 ? (int) Math.min(100, position * 100 / durationMillis) : 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels notifications so a task that finishes after the view has left the window does
        // not redraw it.
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
    }
}
