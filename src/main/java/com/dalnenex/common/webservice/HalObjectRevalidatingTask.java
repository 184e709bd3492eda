/*
 * Caches one HAL resource fetched through an object client and judges its freshness with a
 * revalidation policy, using the version recorded when the resource was stored. execute runs
 * fetches one at a time under fetchLock, while reads and writes of the cached, stale and version
 * fields happen under resourceLock, so readers never wait on a network fetch. If a fetch fails,
 * the policy can allow the last cached value to be returned; otherwise the exception propagates.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.taskexecutor.policy.RevalidationPolicy;
import com.comcast.cim.taskexecutor.task.Task;

import javax.inject.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class HalObjectRevalidatingTask<R, V> implements Task<R> {
    private final Object resourceLock = new Object();
    private final Object fetchLock = new Object();

    /**
     * Fresh copy returned by getCachedResultIfAvailable; invalidateCachedResult nulls it, but
     * staleResource keeps its value until clearCachedResult.
     */
    private R cachedResource;
    private R staleResource;
    /**
     * Policy version captured at the last successful fetch; it stays null until then and is passed
     * to both policy checks.
     */
    private V cacheVersion;

    private HalObjectClient<R> objectClient;
    private final RevalidationPolicy<V> revalidationPolicy;
    private final Provider<HalStore> halStoreProvider;
    private final Class<R> clazz;

    public HalObjectRevalidatingTask(HalObjectClient<R> objectClient, RevalidationPolicy<V> revalidationPolicy, Provider<HalStore> halStoreProvider, Class<R> clazz) {
        this.objectClient = objectClient;
        this.revalidationPolicy = revalidationPolicy;
        this.halStoreProvider = halStoreProvider;
        this.clazz = clazz;
    }

	@Override
	public R getCachedResultIfAvailable() {
		synchronized(resourceLock) {
            // Null tells the caller to run execute; a cached value whose version the policy wants
            // revalidated counts as absent.
            if (cachedResource == null || revalidationPolicy.shouldRevalidate(cacheVersion)) {
                return null;
            }
            return cachedResource;
		}
	}

    @Override
    public R getStaleResultIfAvailable() {
        synchronized(resourceLock) {
            return staleResource;
        }
    }

    @Override
    public R getSecondLevelStaleResultIfAvailable() {
        R staleResult = getStaleResultIfAvailable();
        if (staleResult != null) {
            return staleResult;
        }
        // Only when this task holds no stale copy does it ask the client for its own stale lookup
        // in a fresh store from the provider.
        return objectClient.getStaleResource(halStoreProvider.get());
    }

    @Override
	public R execute() {
        synchronized (fetchLock) {
            // Checked again inside fetchLock, so a thread that waited behind another fetch reuses
            // that result instead of fetching again.
            R localResult = getCachedResultIfAvailable();

            if (localResult == null) {
                R result;
                try {
                    result = objectClient.getResource(halStoreProvider.get());
                } catch (RuntimeException e) {
                    synchronized (resourceLock) {
                        // Fallback needs both the policy's consent and a non-null cachedResource;
                        // after invalidateCachedResult the field is null, so the exception is
                        // rethrown.
                        if (revalidationPolicy.shouldFallBackToLastCached(cacheVersion)) {
                            if (cachedResource != null) {
                                return cachedResource;
                            }
                        }
                    }
                    throw e;
                }
                synchronized (resourceLock) {
                    cachedResource = result;
                    staleResource = result;
                    cacheVersion = revalidationPolicy.getCurrentVersion();
                    return cachedResource;
                }
            } else {
                return localResult;
            }
        }
	}

	@Override
	public void invalidateCachedResult() {
        synchronized(resourceLock) {
            cachedResource = null;
        }
	}

    @Override
    public void clearCachedResult() {
        synchronized(resourceLock) {
            cachedResource = null;
            staleResource = null;
        }
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("class", clazz).toString();
    }
}
