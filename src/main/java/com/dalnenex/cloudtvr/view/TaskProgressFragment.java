/*
 * A dialog showing a ContainableTask's progress. The task is kept in the ProgressableTaskContainer
 * under getTaskKey, so a recreated dialog finds it again instead of starting over. onResume
 * creates and begins a task when the slot is empty; otherwise it takes over as the listener and
 * replays any finished, canceled or failed state it missed. onPause detaches the listener. A
 * finished or canceled task empties its slot and dismisses the dialog through the overridable
 * hooks.
 */
package com.dalnenex.cloudtvr.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.task.ProgressableTaskContainer;
import com.dalnenex.common.webservice.ContainableTask;

/**
 * Shows the progress of a {@link ContainableTask} kept in the {@link ProgressableTaskContainer},
 * so the task goes on and is picked up again when the screen is recreated. On an error the user
 * may retry or cancel.
 */
public abstract class TaskProgressFragment extends DialogFragment implements ContainableTask.TaskListener {

    /**
     * Injected shared store; the task lives there, not in this fragment, which is why it outlasts
     * recreation.
     */
    ProgressableTaskContainer taskContainer;

    /**
     * Set in every onResume from the container, or newly created; the retry and cancel buttons act
     * on it.
     */
    private ContainableTask task;
    private TextView messageView;
    private View progressView;
    private View retryButton;

    protected abstract String getTaskKey();

    protected abstract ContainableTask createTask(ContainableTask.TaskListener listener);

    /**
     * By default the exception's own message is shown; subclasses may override to word it for the
     * user.
     */
    protected String getErrorMessage(Exception e) {
        return e.getMessage();
    }

    protected void onTaskFinished() {
        // dismissAllowingStateLoss is used because a finish can be replayed or delivered after the
        // state is saved, when a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    protected void onTaskCanceled() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps can't close the dialog, so the cancel button (through
        // attemptCancel) is the user's only way out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_progress, container, false);
        messageView = (TextView) view.findViewById(R.id.task_progress_message);
        progressView = view.findViewById(R.id.task_progress_bar);
        retryButton = view.findViewById(R.id.task_progress_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress view comes back and the retry button hides before the retry begins,
                // using the task's current message.
                showInProgress(task.getProgressMessage());
                task.attemptRetry();
            }
        });
        view.findViewById(R.id.task_progress_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task.attemptCancel();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A task found under the key means one was started by an earlier instance; this one
        // reattaches to it.
        task = taskContainer.getTask(getTaskKey());
        if (task == null) {
            // The task is stored before beginTask, so even if this dialog is recreated at once,
            // the next onResume finds the running task rather than starting a second one.
            task = createTask(this);
            taskContainer.setTask(getTaskKey(), task);
            showInProgress(null);
            task.beginTask();
            return;
        }
        task.setCurrentListener(this);
        // Replays a state reached while no listener was attached. For example, a task that
        // finished during a rotation makes taskFinished clear the slot and dismiss.
        switch (task.getCurrentState()) {
            case IN_ERROR:
                taskError(task.getCurrentException());
                break;
            case CANCELED:
                taskCanceled();
                break;
            case FINISHED:
                taskFinished();
                break;
            // Any other state is treated as running and shows the task's latest progress message.
            default:
                showInProgress(task.getProgressMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (task != null) {
            // The paused dialog gets no more callbacks; the task stays in the container for the
            // next onResume.
            task.setCurrentListener(null);
        }
    }

    private void showInProgress(String message) {
        messageView.setText(message);
        progressView.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void taskProgress(String progressMessage) {
        showInProgress(progressMessage);
    }

    @Override
    public void taskError(Exception e) {
        messageView.setText(getErrorMessage(e));
        progressView.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void taskCanceled() {
        // Emptying the slot means the next onResume under this key starts a new task instead of
        // replaying the cancel.
        taskContainer.setTask(getTaskKey(), null);
        onTaskCanceled();
    }

    @Override
    public void taskFinished() {
        taskContainer.setTask(getTaskKey(), null);
        onTaskFinished();
    }
}
