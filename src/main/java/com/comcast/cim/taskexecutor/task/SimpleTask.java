package com.comcast.cim.taskexecutor.task;

/**
 * A task that keeps nothing: every execution does the work again.
 */
public abstract class SimpleTask<T> implements Task<T> {

    @Override
    public T getCachedResultIfAvailable() {
        return null;
    }

    @Override
    public T getStaleResultIfAvailable() {
        return null;
    }

    @Override
    public T getSecondLevelStaleResultIfAvailable() {
        return null;
    }

    @Override
    public void invalidateCachedResult() {
    }

    @Override
    public void clearCachedResult() {
    }
}
