/*
 * Base for multi-step tasks that report progress, error, cancel and finish to a replaceable
 * listener while tracking a TaskState. Subclasses call the report methods as they go and check
 * isCanceling at each step, because attemptCancel only sets a flag unless the task is already in
 * error. A task in error can resume through the continuation passed to reportError.
 */
package com.dalnenex.common.webservice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ContainableTask {

    private static final Logger LOG = LoggerFactory.getLogger(ContainableTask.class);

    private boolean shouldCancel;
    private Exception currentException;
    private TaskListener currentListener;
    private String progressMessage;
    private TaskState currentState = TaskState.IN_PROGRESS;

    private Runnable retryContinuation;

    public ContainableTask(TaskListener currentListener) {
        // This calls an overridable method, so a subclass override runs before the subclass
        // constructor body.
        setCurrentListener(currentListener);
    }

    public abstract void beginTask();

    public void setCurrentListener(TaskListener currentListener) {
        this.currentListener = currentListener;
    }

    protected void reportProgress(String currentProgressMessage) {
        this.progressMessage = currentProgressMessage;
        if( currentListener != null) {
            currentListener.taskProgress(progressMessage);
        }
    }

    protected void reportCanceled() {
        currentState = TaskState.CANCELED;
        if(currentListener != null) {
            currentListener.taskCanceled();
        }
    }

    /**
     * A null continuation makes attemptRetry do nothing for this error.
     */
    protected void reportError(Exception error, Runnable forceRetryContinuation) {
        currentState = TaskState.IN_ERROR;
        currentException = error;
        retryContinuation = forceRetryContinuation;
        if(currentListener != null) {
            currentListener.taskError(currentException);
        }
    }

    protected void reportFinished() {
        currentState = TaskState.FINISHED;
        if(currentListener != null) {
            currentListener.taskFinished();
        }
    }

    /**
     * From IN_ERROR the cancel takes effect at once. From any other state it only sets the flag
     * for the subclass to act on.
     */
    public void attemptCancel() {
        shouldCancel = true;
        if(currentState == TaskState.IN_ERROR) {
            currentState = TaskState.CANCELED;
            reportCanceled();
        }
    }

    /**
     * The state moves back to IN_PROGRESS before the continuation runs, so the continuation may
     * report a new error or finish.
     */
    public void attemptRetry() {
        if( currentState == TaskState.IN_ERROR && retryContinuation != null) {
            currentState = TaskState.IN_PROGRESS;
            retryContinuation.run();
        }
    }

    protected boolean isCanceling() {
        return shouldCancel;
    }

    public TaskState getCurrentState() {
        return currentState;
    }

    public String getProgressMessage() {
        return progressMessage;
    }

    public Exception getCurrentException() {
        return currentException;
    }

    public static enum TaskState {IN_PROGRESS, IN_ERROR, CANCELED, FINISHED}

    public static interface TaskListener {
        void taskProgress(String progressMessage);
        void taskError(Exception e);
        void taskCanceled();
        void taskFinished();
    }
}
