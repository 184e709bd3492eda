/*
 * Fetches one HAL resource on every execute call and keeps the latest result only as a stale copy,
 * never reporting a cached one. Invalidating or clearing empties that copy and sets a flag that
 * makes the next execute bypass the client's cache. execute reads and resets the flag under
 * resultLock before fetching, and holds fetchLock so fetches run one at a time.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.taskexecutor.task.Task;

import javax.inject.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class HalObjectTask<R> implements Task<R> {
    private R result;
    private boolean forceRefresh;

    private final Object resultLock = new Object();
    private final Object fetchLock = new Object();

    private HalObjectClient<R> objectClient;
    private final Provider<HalStore> halStoreProvider;
    private final Class<R> clazz;

	public HalObjectTask(HalObjectClient<R> objectClient, Provider<HalStore> halStoreProvider, Class<R> clazz) {
        this.objectClient = objectClient;
        this.halStoreProvider = halStoreProvider;
        this.clazz = clazz;
	}

    @Override
    public R getCachedResultIfAvailable() {
        // Always null, so callers cannot skip execute by reading a cached value.
        return null;
    }

    @Override
    public R getStaleResultIfAvailable() {
        synchronized(resultLock) {
            return result;
        }
    }

    @Override
    public R getSecondLevelStaleResultIfAvailable() {
        R staleResult = getStaleResultIfAvailable();
        if (staleResult != null) {
            return staleResult;
        }
        return objectClient.getStaleResource(halStoreProvider.get());
    }

    @Override
	public R execute() {
        synchronized (fetchLock) {
            R localResult;
            boolean shouldForce;
            synchronized(resultLock) {
                // Read and reset together under the lock, so one invalidation forces exactly one
                // uncached fetch; the flag is already cleared if that fetch then throws.
                shouldForce = forceRefresh;
                forceRefresh = false;
            }

            HalStore halStore = halStoreProvider.get();
            if (shouldForce) {
                localResult = objectClient.getResourceIgnoringCache(halStore);
            } else {
                localResult = objectClient.getResource(halStore);
            }

            // Stored only after the fetch returns; an exception leaves the previous value in
            // place.
            synchronized(resultLock) {
                result = localResult;
            }

            return localResult;
        }
	}

	@Override
	public void invalidateCachedResult() {
        synchronized(resultLock) {
            // Behaves exactly like clearCachedResult.
            result = null;
            forceRefresh = true;
        }
	}

    @Override
    public void clearCachedResult() {
        synchronized(resultLock) {
            result = null;
            forceRefresh = true;
        }
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("class", clazz).toString();
    }
}
