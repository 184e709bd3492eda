package com.comcast.helio.mm;

/**
 * A Manipulation is an object instance which allows modification of some other object instance.
 */
public interface Manipulation<T> {

}
