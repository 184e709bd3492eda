/*
 * Base for screens that load one program of type T and show its detail. onAttach runs the
 * subclass's inject hook and takes the activity as FlowController. onCreateView hides the content
 * and finds the loading indicator. load shows the indicator, starts the task, and keeps the
 * executor and its listener so onPause can stop their callbacks. load reads loadingIndicator, so
 * it must run after onCreateView.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.FlowController;

/**
 * What the detail screens of one saved program share: the recording detail layout, its content
 * hidden until the program is bound, a loading indicator while the program loads, and the load
 * kept from reaching the screen once paused.
 */
abstract class SavedProgramDetailFragment<T> extends AuthenticatingFragment {

    protected FlowController flowController;
    protected View loadingIndicator;
    private TaskExecutor<T> executor;
    private DefaultTaskExecutionListener<T> listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inject();
        // The activity must implement FlowController, or this cast throws ClassCastException.
        flowController = (FlowController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recording_detail, container, false);
        view.findViewById(R.id.recording_detail_content).setVisibility(View.GONE);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Executor and listener stay null until load runs once, for example when the screen is
        // paused before any load.
        if (executor != null) {
            executor.cancelNotificationsFor(listener);
        }
    }

    protected void load(TaskExecutorFactory taskExecutorFactory, Task<T> programTask, DefaultTaskExecutionListener<T> programListener) {
        loadingIndicator.setVisibility(View.VISIBLE);
        executor = taskExecutorFactory.create(programTask);
        // The listener returned by execute, not the one passed in, is what onPause hands to
        // cancelNotificationsFor.
        listener = executor.execute(programListener);
    }

    protected abstract void inject();
}
