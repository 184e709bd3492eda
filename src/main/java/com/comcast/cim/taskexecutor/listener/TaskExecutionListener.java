package com.comcast.cim.taskexecutor.listener;

/**
 * Hears how a TaskExecutor runs a task. Every call comes on the executor's foreground thread
 * (or on the caller's thread, for what is known before the task is started).
 */
public interface TaskExecutionListener<T> {

    /**
     * An earlier result is shown while a fresh one is fetched.
     */
    void onStaleResultAvailable(T result);

    /**
     * The task is about to run in the background.
     */
    void onPreAsynchronousExecute();

    void onPostExecute(T result);

    void onError(Exception e);
}
