package com.comcast.playerplatform.primetime.android.util;

/**
 * Kept behind an interface so the source of UUID strings can be swapped.
 */
public interface UuidProvider {

    /**
     * Generates a UUID.
     * @return String   String version of the UUID.
     */
    String generateUuid();
}
