package com.comcast.cim.core.initializer;

/**
 * Leaves the object as it is.
 */
public class NullInitializer<T> implements Initializer<T> {

    @Override
    public void initialize(T object) {
    }
}
