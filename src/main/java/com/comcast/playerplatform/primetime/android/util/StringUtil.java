/*
 * Static null-safe emptiness check; a whitespace string like " " still counts as non-empty.
 */
package com.comcast.playerplatform.primetime.android.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNotNullOrEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
