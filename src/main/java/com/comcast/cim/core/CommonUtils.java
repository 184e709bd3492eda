package com.comcast.cim.core;

public final class CommonUtils {

    private CommonUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T uncheckedCast(Object object) {
        return (T) object;
    }

    /**
     * A new instance, made with the no-argument constructor, of the class named by the system
     * property that bears defaultClass's name, or of defaultClass when that property is unset.
     */
    public static Object getNewInstanceOfOverrideableClass(Class<?> defaultClass) {
        String overrideName = System.getProperty(defaultClass.getName());
        try {
            Class<?> clazz = overrideName != null ? Class.forName(overrideName) : defaultClass;
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate " + (overrideName != null ? overrideName : defaultClass.getName()), e);
        }
    }
}
