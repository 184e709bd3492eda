package com.comcast.cim.taskexecutor.task;

/**
 * A unit of work whose result may be kept. execute() does the work (it blocks, so it runs off the
 * main thread); the accessors return what is kept, or null.
 */
public interface Task<T> {

    /**
     * A result still good to use, or null when execute() must run.
     */
    T getCachedResultIfAvailable();

    /**
     * An earlier result that may be out of date, for showing until a fresh one arrives.
     */
    T getStaleResultIfAvailable();

    /**
     * Like getStaleResultIfAvailable, but may also look in slower places such as a disk cache.
     */
    T getSecondLevelStaleResultIfAvailable();

    T execute();

    /**
     * The next execute() fetches again; a stale result may be kept.
     */
    void invalidateCachedResult();

    /**
     * Drops the cached and the stale result.
     */
    void clearCachedResult();
}
