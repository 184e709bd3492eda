/*
 * Contract for turning JSON text into an object of a given subtype of T.
 */
package com.dalnenex.common.utils;

public interface JsonDeserializer<T> {
    public T deserialize(String stringData, Class<? extends T> stClass);
}
