/*
 * Keyed store of T: test for a key, write under it, read it back.
 */
package com.comcast.playerplatform.primetime.android.util;

public interface Cache<T> {
    boolean exists(String key);

    void write(String key, T data);

    T read(String key);
}
