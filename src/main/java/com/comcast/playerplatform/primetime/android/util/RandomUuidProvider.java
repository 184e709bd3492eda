package com.comcast.playerplatform.primetime.android.util;

import java.util.UUID;

/**
 * Implementation of {@link UuidProvider} backed by {@link java.util.UUID#randomUUID}
 */
public class RandomUuidProvider implements com.comcast.playerplatform.primetime.android.util.UuidProvider {

    @Override
    public String generateUuid() {
        // Each call returns a new random version 4 UUID as a 36-character hyphenated string.
        return UUID.randomUUID().toString();
    }

}
