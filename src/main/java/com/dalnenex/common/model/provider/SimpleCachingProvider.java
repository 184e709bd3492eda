/*
 * Caches a delegate provider's first non-null value for later get and execute calls, plus a stale
 * copy that survives invalidation. providerLock lets one thread at a time call the delegate.
 * resultLock guards the two fields, so readers never wait on a slow delegate call.
 */
package com.dalnenex.common.model.provider;

import com.comcast.cim.provider.Provider;
import com.comcast.cim.taskexecutor.task.Task;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class SimpleCachingProvider<T> implements Provider<T>, Task<T> {
    private final Provider<T> provider;

    private final Object resultLock = new Object();
    private final Object providerLock = new Object();

    private T cachedResult;
    private T staleResult;

    public SimpleCachingProvider(Provider<T> delegateProvider) {
        provider = delegateProvider;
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
            return staleResult;
        }
    }

    @Override
    public T getSecondLevelStaleResultIfAvailable() {
        // Only one stale level exists, so this returns the same value as
        // getStaleResultIfAvailable.
        return getStaleResultIfAvailable();
    }

    @Override
    public T execute() {
        synchronized (providerLock) {
            T result;
            synchronized (resultLock) {
                if (cachedResult != null) {
                    return cachedResult;
                }
            }
            // Runs outside resultLock; a thread that was waiting on providerLock then finds the
            // new cachedResult and skips the delegate.
            result = provider.get();
            synchronized (resultLock) {
                cachedResult = result;
                // A null result caches nothing, so the next call asks the delegate again, and it
                // overwrites any earlier stale value with null.
                staleResult = result;
            }
            return result;
        }
    }

    @Override
    public void invalidateCachedResult() {
        synchronized (resultLock) {
            // The stale copy is kept here, unlike in clearCachedResult.
            cachedResult = null;
        }
    }

    @Override
    public void clearCachedResult() {
        synchronized (resultLock) {
            cachedResult = null;
            staleResult = null;
        }
    }

    @Override
    public T get() {
        return execute();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("provider", provider)
                .toString();
    }
}
