/*
 * Turns a time in milliseconds into text for a media position. getDisplayTime and
 * getScrubberProgressDisplayTime build clock strings such as 1:02:05 or 02:05, and getSpokenTime
 * builds a phrase from localized string and plural resources. Each method first clamps negative
 * input to zero, then splits the whole seconds into hours, minutes and seconds in the same way.
 */
package com.comcast.cim.utils;

import android.content.Context;

import ca.shaw.freerangetv.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UIPresentationUtil {

    public static String getDisplayTime(int totalMilliseconds, int totalDurationMilliseconds) {
        if(totalMilliseconds < 0) {
            totalMilliseconds = 0;
        }
        int totalSeconds = totalMilliseconds / 1000;

        int hours = totalSeconds / 3600;
        // Example: 3,725,000 ms is 3725 s, which gives 1 hour, (3725 - 3600) / 60 = 2 minutes and
        // 3725 - 3600 - 120 = 5 seconds.
        int minutes = (totalSeconds - hours * 60 * 60) / 60;
        int secondsDisplay = totalSeconds - hours * 3600 - minutes * 60;

        String timeDisplay;
        // The format depends on the total duration, not the position, so every time shown for an
        // item of an hour or more has an hours field, e.g. 0:02:05.
        if (totalDurationMilliseconds >= 60 * 60 * 1000) {
            timeDisplay = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secondsDisplay);
        } else {
            timeDisplay = String.format(Locale.getDefault(), "%02d:%02d", minutes, secondsDisplay);
        }

        return timeDisplay;
    }

    public static String getSpokenTime(Context context, int totalMilliseconds, int totalDurationMilliseconds){
        if(totalMilliseconds < 0){
            totalMilliseconds = 0;
        }
        int totalSeconds = totalMilliseconds/1000;

        int hours = totalSeconds/3600;
        int minutes = (totalSeconds - hours*60*60)/60;
        int secondsDisplay = totalSeconds - hours*3600 - minutes*60;

        String timeDisplay;
        if(totalDurationMilliseconds >= 60*60*1000){
            // Each number is paired with its unit word, picked from the plurals resources by that
            // same count.
            timeDisplay = context.getString(R.string.access_duration_hours_minutes_seconds, hours, context.getResources().getQuantityString(R.plurals.hours, hours), minutes, context.getResources().getQuantityString(R.plurals.minutes, minutes), secondsDisplay, context.getResources().getQuantityString(R.plurals.seconds, secondsDisplay));
        } else {
            timeDisplay = context.getString(R.string.access_duration_minutes_seconds, minutes, context.getResources().getQuantityString(R.plurals.minutes, minutes), secondsDisplay, context.getResources().getQuantityString(R.plurals.seconds, secondsDisplay));
        }
        return timeDisplay;
    }

    public static String getScrubberProgressDisplayTime(int totalMilliseconds) {
        if (totalMilliseconds < 0) {
            totalMilliseconds = 0;
        }
        int totalSeconds = totalMilliseconds / 1000;

        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds - hours * 60 * 60) / 60;
        int secondsDisplay = totalSeconds - hours * 3600 - minutes * 60;

        String timeDisplay;
        // Here the position itself chooses the format: below 3,600,000 ms it prints MM:SS, and
        // from one hour on it prints H:MM:SS.
        if (TimeUnit.MILLISECONDS.toHours(totalMilliseconds) < 1) {
            timeDisplay = String.format(Locale.getDefault(), "%02d:%02d", minutes, secondsDisplay);
        } else {
            timeDisplay = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secondsDisplay);
        }

        return timeDisplay;
    }
}
