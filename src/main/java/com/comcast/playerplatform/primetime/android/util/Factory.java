/*
 * Creates a T on demand through the no-argument newInstance.
 */
package com.comcast.playerplatform.primetime.android.util;

public interface Factory<T> {
    T newInstance();
}
