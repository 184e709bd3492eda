package com.comcast.cim.core.initializer;

/**
 * Brings an object to its starting state; may run on the same object more than once.
 */
public interface Initializer<T> {

    void initialize(T object);
}
