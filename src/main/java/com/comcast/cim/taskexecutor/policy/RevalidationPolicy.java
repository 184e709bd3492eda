package com.comcast.cim.taskexecutor.policy;

/**
 * Decides when a kept result must be fetched again. A result is stored with the version current
 * when it was fetched.
 */
public interface RevalidationPolicy<V> {

    V getCurrentVersion();

    /**
     * True when a result stored at this version (null: none stored) must be fetched again.
     */
    boolean shouldRevalidate(V cachedVersion);

    /**
     * True when, a fetch having failed, the result stored at this version may be served instead.
     */
    boolean shouldFallBackToLastCached(V cachedVersion);
}
