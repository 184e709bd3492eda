package com.comcast.playerplatform.primetime.android.util;

/**
 * Utility class for {@link android.os.Parcelable} related operations.
 */
public class ParcelableUtils {

    /**
     * Private so the class cannot be instantiated or subclassed.
     */
    private ParcelableUtils() {
        // Suppress default constructor for noninstantiability
    }
}
