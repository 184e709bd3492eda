package com.comcast.cim.taskexecutor.policy;

/**
 * Versions are the fetch times in milliseconds; a result is fetched again once it is at least the
 * minimum interval old. After a failed fetch the last result is served, however old.
 */
public class MinimumIntervalRevalidationPolicy implements RevalidationPolicy<Long> {

    private final long minimumIntervalInMillis;

    public MinimumIntervalRevalidationPolicy(long minimumIntervalInMillis) {
        this.minimumIntervalInMillis = minimumIntervalInMillis;
    }

    @Override
    public Long getCurrentVersion() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean shouldRevalidate(Long cachedVersion) {
        return cachedVersion == null || System.currentTimeMillis() - cachedVersion >= minimumIntervalInMillis;
    }

    @Override
    public boolean shouldFallBackToLastCached(Long cachedVersion) {
        return cachedVersion != null;
    }
}
