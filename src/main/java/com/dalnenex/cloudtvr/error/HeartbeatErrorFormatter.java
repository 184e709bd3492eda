/*
 * Turns heartbeat failures into user-facing title and description strings. It handles only a
 * `HeartbeatException` whose cause is an `XtvHttpException`, and picks the message by comparing
 * the cause's sub code against four fixed strings. Every result passes null and false as the last
 * two `FormattedError` arguments, and any other input yields null.
 */
package com.dalnenex.cloudtvr.error;

import android.content.res.Resources;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.player.HeartbeatException;
import com.dalnenex.common.http.XtvHttpException;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

/**
 * ErrorFormatter that produces heartbeat messaging.
 */
public class HeartbeatErrorFormatter implements ErrorFormatter {
    private final Resources resources;

    public HeartbeatErrorFormatter(Resources resources) {
        this.resources = resources;
    }

    /**
     * {@inheritDoc}
     *
     * <p>Strings used:
     * <ul>
     *     <li>{@link com.dalnenex.cloudtvr.R.string#heartbeat_playback_failure_error_title}</li>
     *     <li>{@link com.dalnenex.cloudtvr.R.string#recording_checked_out_error_description}</li>
     *     <li>{@link com.dalnenex.cloudtvr.R.string#not_entitled_to_station_error_description}</li>
     *     <li>{@link com.dalnenex.cloudtvr.R.string#max_concurrent_streams_error_description}</li>
     *     <li>{@link com.dalnenex.cloudtvr.R.string#playback_lock_blackout_error_title}</li>
     *     <li>{@link com.dalnenex.cloudtvr.R.string#playback_lock_blackout_error_description}</li>
     * </ul>
     * </p>
     */
    @Override
    public FormattedError formatError(Throwable throwable) {
        // Both checks must hold. A `HeartbeatException` with no cause, or with a cause of another
        // type, falls through to null, as does an `XtvHttpException` thrown directly.
        if(throwable instanceof HeartbeatException && throwable.getCause() instanceof XtvHttpException) {
            XtvHttpException cause = ((XtvHttpException) throwable.getCause());
            if(cause.getSubCode().equals("403-4")) {
                return new FormattedError(resources.getString(R.string.heartbeat_playback_failure_error_title),
                        resources.getString(R.string.recording_checked_out_error_description), null, false);
            } else if(cause.getSubCode().equals("403-5")) {
                return new FormattedError(resources.getString(R.string.heartbeat_playback_failure_error_title),
                        resources.getString(R.string.max_concurrent_streams_error_description), null, false);
            } else if(cause.getSubCode().equals("403-12")) {
                return new FormattedError(resources.getString(R.string.heartbeat_playback_failure_error_title),
                        resources.getString(R.string.not_entitled_to_station_error_description), null, false);
            } else if(cause.getSubCode().equals("403-17")) {
                // Only this sub code uses a different title; the other three share the
                // playback-failure title and differ only in description.
                return new FormattedError(resources.getString(R.string.playback_lock_blackout_error_title),
                        resources.getString(R.string.playback_lock_blackout_error_description), null, false);
            }
        }
        // Also reached when the sub code matches none of the four strings, for example "403-6".
        return null;
    }
}
