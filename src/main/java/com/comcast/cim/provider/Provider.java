/*
 * Supplies a value of type T each time get is called.
 */
package com.comcast.cim.provider;

public interface Provider<T> {

    T get();

}
