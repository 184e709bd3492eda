package com.dalnenex.common.view;

/**
 * An orientation strategy scheme implementation will tell you what orientation is appropriate for a certain
 * scenario.
 */
public interface OrientationStrategy {
    /**
     * @return an android orientation in accordance with the Android orientation scheme for the implementation at hand
     *
     * @see android.content.pm.ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE
     */
    int getAppropriateOrientation();
}
