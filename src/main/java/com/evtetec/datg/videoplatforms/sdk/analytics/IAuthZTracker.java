package com.evtetec.datg.videoplatforms.sdk.analytics;

/**
 * Unlike the other tracker interfaces, this one does not extend ITracker, so it has no getName.
 */
public interface IAuthZTracker {
    /**
     * Report when authorization has started.
     */
    void trackAuthZStarted(ITrackable authZ);

    /**
     * Report when authorization has succeeded.
     */
    void trackAuthZSuccess(ITrackable authZ);

    /**
     * Report when authorization has failed.
     */
    void trackAuthZFailure(ITrackable authZ);
}
