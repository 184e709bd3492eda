/*
 * Declares ad playback callbacks, each taking an ITrackable: start, quartiles, end and error for
 * one ad, and start and end of an ad break.
 */
package com.evtetec.datg.videoplatforms.sdk.analytics;

public interface IAdTracker extends ITracker {
    void trackAdStart(ITrackable trackable);

    void trackAdFirstQuartile(ITrackable trackable);

    void trackAdMidpoint(ITrackable trackable);

    void trackAdThirdQuartile(ITrackable trackable);

    void trackAdEnd(ITrackable trackable);

    void trackAdError(ITrackable trackable);

    void trackAdBreakStart(ITrackable trackable);

    void trackAdBreakEnd(ITrackable trackable);
}
