/*
 * Base class for the program detail screens. onAttach has the subclass inject its fields and takes
 * the host activity as the FlowController. onCreateView binds the shared views. A subclass calls
 * load once the views exist. load shows the progress view, runs the program task and the parental
 * controls task through one executor, and passes the result to show or the failure to showError.
 * onPause cancels the listener's notifications, so a result that arrives after a pause never
 * touches the views.
 */
package com.dalnenex.cloudtvr.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.FlowController;

/**
 * What the full-screen detail of one program shares: the program_detail layout (title, a second
 * line, description, progress, watch, record and more-info buttons), a close button that pops the screen
 * by its class name, and loading the program together with the parental controls settings, which
 * a pause stops from reaching the screen.
 */
public abstract class ProgramDetailFragment<T> extends AuthenticatingFragment {

    protected FlowController flowController;
    protected TextView titleView;
    protected TextView subtitleView;
    protected TextView descriptionView;
    protected View progressView;
    protected View watchButton;
    protected View moreInfoButton;
    protected View recordButton;
    /**
     * The executor and listener of the latest load. Both stay null until load first runs, and
     * onPause uses them to cancel notifications.
     */
    private TaskExecutor<Tuple<T, ParentalControlsSettings>> taskExecutor;
    private TaskExecutionListener<Tuple<T, ParentalControlsSettings>> listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inject(((XtvApplication) activity.getApplication()).getApplicationComponent());
        // The host activity must implement FlowController; any other host makes this cast throw
        // ClassCastException.
        flowController = (FlowController) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.program_detail, container, false);
        titleView = (TextView) view.findViewById(R.id.program_detail_title);
        // The second line is bound to the airtime view, which subclasses fill as they choose;
        // PlayNowDetailFragment puts the provider name there.
        subtitleView = (TextView) view.findViewById(R.id.program_detail_airtime);
        descriptionView = (TextView) view.findViewById(R.id.program_detail_description);
        progressView = view.findViewById(R.id.program_detail_progress);
        watchButton = view.findViewById(R.id.program_detail_watch);
        moreInfoButton = view.findViewById(R.id.program_detail_more_info);
        recordButton = view.findViewById(R.id.program_detail_record);
        view.findViewById(R.id.program_detail_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops by the concrete subclass's class name. For PlayNowDetailFragment that name
                // equals its TAG. If no fragment carries that tag, pop falls back to popping the
                // top back stack entry.
                flowController.pop(ProgramDetailFragment.this.getClass().getName());
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when load never ran, for example on the offline path of PlayNowDetailFragment.
        if (taskExecutor != null) {
            taskExecutor.cancelNotificationsFor(listener);
        }
    }

    /**
     * Must come after onCreateView, since progressView is used at once. Each call replaces the
     * stored executor and listener, so onPause cancels only the latest load.
     */
    protected void load(TaskExecutorFactory taskExecutorFactory, Task<T> programTask,
                        Task<ParentalControlsSettings> parentalControlsSettingsTask) {
        progressView.setVisibility(View.VISIBLE);
        taskExecutor = taskExecutorFactory.create(programTask, parentalControlsSettingsTask);
        listener = taskExecutor.execute(new DefaultTaskExecutionListener<Tuple<T, ParentalControlsSettings>>() {
            @Override
            public void onPostExecute(Tuple<T, ParentalControlsSettings> result) {
                progressView.setVisibility(View.GONE);
                // e1 carries the program and e2 the parental controls settings, matching the order
                // of the tasks passed to create.
                show(result.e1, result.e2);
            }

            @Override
            public void onError(Exception e) {
                // The progress view is hidden before the subclass renders the error, just as on
                // success.
                progressView.setVisibility(View.GONE);
                showError(e);
            }
        });
    }

    protected abstract void inject(ApplicationComponent component);

    protected abstract void show(T program, ParentalControlsSettings settings);

    protected abstract void showError(Exception e);
}
