/*
 * Static helpers for unchecked casts and for creating objects reflectively.
 */
package com.comcast.cim.core;

public final class CommonUtils {

    private CommonUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T uncheckedCast(Object object) {
        // There is no runtime check here; a wrong type shows up as a ClassCastException where the
        // result is used.
        return (T) object;
    }

    /**
     * A new instance of the class, made with its no-argument constructor.
     */
    public static <T> T getNewInstanceOfOverrideableClass(Class<T> clazz) {
        try {
            // getConstructor finds only a public no-argument constructor. A missing constructor,
            // or an exception thrown by the constructor itself, ends up as an
            // IllegalStateException.
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate " + clazz.getName(), e);
        }
    }
}
