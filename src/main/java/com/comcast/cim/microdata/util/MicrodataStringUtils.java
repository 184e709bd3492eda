/*
 * Checks for a string that is non-null and not only whitespace or control characters.
 */
package com.comcast.cim.microdata.util;

public final class MicrodataStringUtils {

    private MicrodataStringUtils() {
    }

    public static boolean isNotBlank(String value) {
        return value != null && value.trim().length() > 0;
    }
}
