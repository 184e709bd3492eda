package com.evtetec.datg.videoplatforms.sdk.analytics;

/**
 * This is the core interface that all analytics tracking is based on. All trackers should derive from
 * this base interface so that it's clear that a class is providing analytics related functionality.
 */
public interface ITracker {
    /**
     * All tracker implementations should implement this interface so that it's possible to identify
     * the tracker implementation that is being used.
     *
     * @return The name of the tracker implementation.
     */
    String getName();
}
