package com.comcast.cim.taskexecutor.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ignores every notification but errors, which it logs; subclasses override the ones they need.
 */
public class DefaultTaskExecutionListener<T> implements TaskExecutionListener<T> {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultTaskExecutionListener.class);

    @Override
    public void onStaleResultAvailable(T result) {
    }

    @Override
    public void onPreAsynchronousExecute() {
    }

    @Override
    public void onPostExecute(T result) {
    }

    @Override
    public void onError(Exception e) {
        LOG.warn("Task failed", e);
    }
}
