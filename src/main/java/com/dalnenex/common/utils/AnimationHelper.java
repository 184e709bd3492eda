package com.dalnenex.common.utils;

import android.view.ViewConfiguration;

public class AnimationHelper {
    private final ViewConfiguration viewConfiguration;

    public AnimationHelper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    /**
     * Caps the given release velocity in both directions at the scaled maximum fling velocity.
     *
     * @return release velocity capped at the maxVelocity
     */
    public float constrainToMaxVelocity(float releaseVelocity) {
        // Zero fails both tests and is returned unchanged. Example: with a maximum of 8000, 9000
        // becomes 8000, -9000 becomes -8000 and 300 stays 300.
        if (releaseVelocity > 0) {
            releaseVelocity = Math.min(releaseVelocity, viewConfiguration.getScaledMaximumFlingVelocity());
        } else if (releaseVelocity < 0){
            releaseVelocity = Math.max(releaseVelocity, -viewConfiguration.getScaledMaximumFlingVelocity());
        }
        return releaseVelocity;
    }
}
