/*
 * Marker for app-level trackers; adds nothing beyond ITracker's getName.
 */
package com.evtetec.datg.videoplatforms.sdk.analytics;

public interface IAppTracker extends ITracker {
}
