/*
 * Wraps a delegate task with an in-memory cache of two slots, cachedResult and staleResult, both
 * set together after each non-null result from the delegate. invalidateCachedResult clears only
 * cachedResult, so the next execute reruns the delegate while getStaleResultIfAvailable still
 * offers the old value. clearCachedResult empties both. Both calls are then passed on to the
 * delegate.
 */
package com.comcast.cim.taskexecutor.task;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Keeps the delegate's last non-null result in memory until it is invalidated; after an
 * invalidation it stays available as the stale result.
 */
public class SimpleCachingTask<T> implements Task<T> {

    private final Task<T> delegate;
    /**
     * Guards the two fields apart from executeLock, so reads are not blocked while the delegate
     * runs.
     */
    private final Object resultLock = new Object();
    /**
     * Serialises execute so concurrent callers run the delegate once: the second waits, then finds
     * the first one's cached result.
     */
    private final Object executeLock = new Object();

    private T cachedResult;
    private T staleResult;

    public SimpleCachingTask(Task<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getCachedResultIfAvailable() {
        synchronized (resultLock) {
            return cachedResult;
        }
    }

    @Override
    public T getStaleResultIfAvailable() {
        synchronized (resultLock) {
            // Asks the delegate only when this task has no stale result of its own.
            return staleResult != null ? staleResult : delegate.getStaleResultIfAvailable();
        }
    }

    @Override
    public T getSecondLevelStaleResultIfAvailable() {
        T stale = getStaleResultIfAvailable();
        return stale != null ? stale : delegate.getSecondLevelStaleResultIfAvailable();
    }

    @Override
    public T execute() {
        synchronized (executeLock) {
            T cached = getCachedResultIfAvailable();
            if (cached != null) {
                return cached;
            }
            T result = delegate.execute();
            // A null result is returned but not kept, so the next call runs the delegate again.
            if (result != null) {
                synchronized (resultLock) {
                    cachedResult = result;
                    staleResult = result;
                }
            }
            return result;
        }
    }

    @Override
    public void invalidateCachedResult() {
        synchronized (resultLock) {
            cachedResult = null;
        }
        delegate.invalidateCachedResult();
    }

    @Override
    public void clearCachedResult() {
        synchronized (resultLock) {
            cachedResult = null;
            staleResult = null;
        }
        delegate.clearCachedResult();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("delegate", delegate).toString();
    }
}
