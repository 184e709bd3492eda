/*
 * Coordinates one task with any number of listeners. execute first asks the task for a cached
 * result and, if there is one, reports it on the caller's thread and returns. Otherwise it reports
 * any stale result, records the listener in waitingListeners, signals the pre-execute step and
 * submits task.execute to the background executor. The outcome is posted to the foreground
 * executor, where stopWaiting removes the listener and delivery happens only if it was still
 * recorded. Whichever of cancelNotificationsFor and delivery removes the listener first decides
 * whether it hears the outcome.
 */
package com.comcast.cim.taskexecutor.executor;

import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one task for listeners. A cached result is handed over at once; otherwise any stale result
 * is shown, the task runs on the background executor, and its result or failure is delivered on
 * the foreground executor.
 */
public class TaskExecutor<T> {
    private static final Logger LOG = LoggerFactory.getLogger(TaskExecutor.class);

    private final Task<T> task;
    private final Executor backgroundExecutor;
    private final Executor foregroundExecutor;
    /**
     * An identity-based set, so listeners with their own equals are still told apart; a listener
     * passed to execute again while its first run is pending is held once, and only the first
     * outcome to arrive reaches it.
     */
    private final Set<TaskExecutionListener<T>> waitingListeners =
            Collections.newSetFromMap(new IdentityHashMap<TaskExecutionListener<T>, Boolean>());

    public TaskExecutor(Task<T> task, Executor backgroundExecutor, Executor foregroundExecutor) {
        this.task = task;
        this.backgroundExecutor = backgroundExecutor;
        this.foregroundExecutor = foregroundExecutor;
    }

    /**
     * Returns the listener given, so callers can keep it for cancelNotificationsFor.
     */
    public <L extends TaskExecutionListener<T>> L execute(final L listener) {
        T cached = task.getCachedResultIfAvailable();
        if (cached != null) {
            LOG.debug("Cached result for {}", task);
            // This path never touches waitingListeners, so cancelling afterwards has no effect.
            listener.onPostExecute(cached);
            return listener;
        }

        T stale = task.getStaleResultIfAvailable();
        if (stale != null) {
            listener.onStaleResultAvailable(stale);
        }
        // The listener is added before the run is submitted; otherwise a fast background run could
        // reach stopWaiting first, find nothing and drop the result.
        synchronized (waitingListeners) {
            waitingListeners.add(listener);
        }
        listener.onPreAsynchronousExecute();

        // Each call submits its own run, so two listeners waiting at once make the task execute
        // twice.
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.execute();
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (stopWaiting(listener)) {
                                listener.onPostExecute(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    LOG.debug("Execution of {} failed", task, e);
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (stopWaiting(listener)) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        });
        return listener;
    }

    /**
     * The listener hears nothing more from executions already started; the task itself runs on.
     */
    public void cancelNotificationsFor(TaskExecutionListener<T> listener) {
        // The boolean is ignored; cancelling a listener that was never waiting, or has already
        // been told, does nothing.
        stopWaiting(listener);
    }

    private boolean stopWaiting(TaskExecutionListener<T> listener) {
        synchronized (waitingListeners) {
            return waitingListeners.remove(listener);
        }
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("task", task).toString();
    }
}
