package com.dalnenex.common.task;

import com.dalnenex.common.webservice.ContainableTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores a {@link ContainableTask} by a {@link String} key.  This allows
 * progress and cancellation of some task (download, async, etc) that survives
 * the lifecycle of an {@link android.app.Activity}/View. possibly a {@link android.app.Fragment}
 */
public class ProgressableTaskContainer {

    /**
     * Volatile only publishes the map reference; the HashMap itself is unsynchronized, so callers
     * on several threads must coordinate their own access.
     */
    private volatile Map<String, ContainableTask> taskMap;

    public ProgressableTaskContainer() {
        taskMap = new HashMap<String, ContainableTask>();
    }

    /**
     * gets a {@link ContainableTask} using the specified key
     *
     * @param key the string identifier
     * @return The {@link ContainableTask} object
     */
    public ContainableTask getTask(String key) {
        // Returns null when nothing was stored under the key.
        return taskMap.get(key);
    }

    /**
     * sets a {@link ContainableTask} with the specified key
     *
     * @param key  the key use to index the {@link ContainableTask}
     * @param task the {@link ContainableTask} to store
     */
    public void setTask(String key, ContainableTask task) {
        // A second call with the same key replaces the earlier task.
        taskMap.put(key, task);
    }
}
